/*
 * Each model entry bundles display resources with generation settings: a checkpoint string, a CFG
 * value, a sampler name, a step count and a prompt prefix. The constructor defaults (cfg 2.0,
 * "DPM++ 2M Karras", 8 steps, empty prefix) fill in any argument an entry leaves out. The
 * non-empty prefixes end with a comma and space, so other prompt text can follow them directly.
 */
package com.torrorix.aiartnew.datamodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrorix.aiart.dall.R

enum class SDModel(@StringRes val titleRes:Int,
                   @DrawableRes val thumbnailRes:Int,
                   val checkpoint:String,
                   val cfg:Double = 2.0,
                   val samplerName:String = "DPM++ 2M Karras",
                   val steps:Int = 8,
                   val modelPrompt:String = ""
) {
    /**
     * Leaves modelPrompt empty, so this model adds no style text, and it lowers steps to 6.
     */
    Default(
        titleRes = R.string.model_title_general,
        thumbnailRes = R.drawable.ig_model_tn_default,
        checkpoint = "juggernautXL_v9Rdphoto2Lightning.safetensors [c8df560d29]",
        cfg = 2.0,
        samplerName = "DPM++ 2M Karras",
        steps = 6
    ),
    Cartoon(
        titleRes = R.string.model_title_cartoon,
        thumbnailRes = R.drawable.ig_model_tn_cartoon,
        checkpoint = "jaynlmixcartoon_v20Lightning.safetensors [651953a9be]",
        cfg = 2.0,
        samplerName = "DPM++ 2M Karras",
        steps = 6,
        modelPrompt = "cartoon style, "
    ),
    /**
     * Anime is the only entry using "Euler a", and it keeps the default 8 steps.
     */
    Anime(
        titleRes = R.string.model_title_anime,
        thumbnailRes = R.drawable.ig_model_tn_anime,
        checkpoint = "raemuXL_v35Lightning.safetensors [bbd321d4a3]",
        cfg = 2.0,
        samplerName = "Euler a",
        steps = 8,
        modelPrompt = "anime style, "
    )
}
