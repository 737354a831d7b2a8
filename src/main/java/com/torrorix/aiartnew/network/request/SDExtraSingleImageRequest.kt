package com.torrorix.aiartnew.network.request

import com.google.gson.annotations.SerializedName

/**
 * [image] is base64; the server scales it by [upscalingResize].
 */
class SDExtraSingleImageRequest(
    val image: String,
    @SerializedName("upscaling_resize") val upscalingResize: Double
)
