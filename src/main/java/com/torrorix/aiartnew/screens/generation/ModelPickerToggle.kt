/*
 * Shows or hides the model picker after resetting picker state and hiding the keyboard.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ModelPickerToggle(
    private val viewModel: GenerationViewModel,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        viewModel.resetPickerStatus()
        softwareKeyboardController?.hide()
        // Read after resetPickerStatus runs, so the flip starts from whatever state that reset
        // leaves.
        viewModel.showModelPicker = !viewModel.showModelPicker
    }

}
