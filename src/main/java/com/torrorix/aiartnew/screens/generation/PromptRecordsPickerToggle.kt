/*
 * Shows or hides the prompt records picker after resetting picker state and hiding the keyboard.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class PromptRecordsPickerToggle(
    private val viewModel: GenerationViewModel,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        viewModel.resetPickerStatus()
        softwareKeyboardController?.hide()
        // Read after resetPickerStatus runs, so the flip starts from the state that reset leaves.
        viewModel.showPromptRecordsPicker = !viewModel.showPromptRecordsPicker
    }

}
