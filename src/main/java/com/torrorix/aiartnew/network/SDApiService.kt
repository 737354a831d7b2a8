/*
 * Declares three POST calls to the image server, each sending a Gson-encoded body and suspending
 * until the decoded response arrives; img2img shares the txt2img response type.
 */
package com.torrorix.aiartnew.network

import com.torrorix.aiartnew.network.request.SDExtraSingleImageRequest
import com.torrorix.aiartnew.network.request.SDImg2ImgRequest
import com.torrorix.aiartnew.network.request.SDText2ImgRequest
import com.torrorix.aiartnew.network.response.SDExtraSingleImageResponse
import com.torrorix.aiartnew.network.response.SDText2ImgResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SDApiService {
    @POST("/sdapi/v1/txt2img")
    suspend fun text2img(@Body request: SDText2ImgRequest): SDText2ImgResponse

    @POST("/sdapi/v1/img2img")
    suspend fun img2img(@Body request: SDImg2ImgRequest): SDText2ImgResponse

    @POST("/sdapi/v1/extra-single-image")
    suspend fun extraSingleImage(@Body request: SDExtraSingleImageRequest): SDExtraSingleImageResponse

    companion object {
        /**
         * The paths start with a slash, so Retrofit resolves them from the host root and ignores
         * any path in the base URL.
         */
        fun create(): SDApiService = RetrofitService.retrofit.create(SDApiService::class.java)
    }
}
