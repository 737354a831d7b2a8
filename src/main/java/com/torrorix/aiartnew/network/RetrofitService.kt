/*
 * Builds a Retrofit client on first use of retrofit and reuses it afterwards; every request goes
 * through one OkHttp client with 120-second timeouts and a Gson converter.
 */
package com.torrorix.aiartnew.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitService {

    private val okHttp = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS).build()

    private const val BASE_URL = "https://api.sdserver.example:18000/"
    /** A system property that points the app at another server, such as the stand-in in stubs/. */
    const val BASE_URL_PROPERTY = "sdapi.baseUrl"
    var instance: Retrofit? = null

    val retrofit: Retrofit
        get() {
            if (instance == null) {
                // A set system property wins over BASE_URL, but it is read only while instance is
                // null, so later changes need instance reset.
                instance = Retrofit.Builder().baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BASE_URL)
                    .client(okHttp)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return instance!!
        }
}
