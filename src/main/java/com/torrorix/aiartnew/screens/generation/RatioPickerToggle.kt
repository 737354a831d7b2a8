/*
 * Shows or hides the ratio picker after resetting picker state and hiding the keyboard.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class RatioPickerToggle(
    private val viewModel: GenerationViewModel,
    private val softwareKeyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        viewModel.resetPickerStatus()
        softwareKeyboardController?.hide()
        // Read after resetPickerStatus runs, so the flip starts from the state that reset leaves.
        viewModel.showRatioPicker = !viewModel.showRatioPicker
    }

}
