/*
 * Request body for text-to-image generation, serialized by Gson. prompt and modelPrompt are
 * transient, and each setter rebuilds the serialized sentPrompt as modelPrompt followed by prompt,
 * so they may be set in either order: prompt "a fox" then modelPrompt "cartoon style, " sends
 * "cartoon style, a fox".
 */
package com.torrorix.aiartnew.network.request

import com.google.gson.annotations.SerializedName

/**
 * The prompt that is sent is the model's style prefix (modelPrompt) followed by the user's prompt.
 */
open class SDText2ImgRequest {
    @Transient
    var prompt: String = ""
        set(value) {
            field = value
            sentPrompt = modelPrompt + value
        }

    @Transient
    var modelPrompt: String = ""
        set(value) {
            field = value
            sentPrompt = value + prompt
        }

    @SerializedName("prompt")
    private var sentPrompt: String = ""
    var width: Int = 1024
    var height: Int = 1024
    var steps: Int = 8
    @SerializedName("sampler_name")
    var samplerName: String = ""
    @SerializedName("cfg_scale")
    var cfgScale: Double = 2.0
    @SerializedName("override_settings")
    val overrideSettings = OverrideSettings()

    class OverrideSettings {
        @SerializedName("sd_model_checkpoint")
        var sdModelCheckPoint: String = ""
    }
}
