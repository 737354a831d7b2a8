/*
 * Text-change callback that writes each new string into the shared userPrompt state.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.runtime.MutableState

internal class UserPromptChange(private val userPrompt: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        userPrompt.value = text
    }
}
