/*
 * Starts generation by clearing picker state, hiding the keyboard if one exists, then calling
 * text2image.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class Text2ImageAction(
    private val viewModel: GenerationViewModel,
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val userPrompt: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        viewModel.resetPickerStatus()
        softwareKeyboardController?.hide()
        // The prompt is read when the action runs, so the latest edit is sent.
        viewModel.text2image(userPrompt.value)
    }

}
