package com.torrorix.aiartnew.network.request

import com.google.gson.annotations.SerializedName

/**
 * The text-to-image fields plus the base64 images to start from.
 */
class SDImg2ImgRequest : SDText2ImgRequest() {
    @SerializedName("init_images")
    var initImages: List<String> = emptyList()
}
