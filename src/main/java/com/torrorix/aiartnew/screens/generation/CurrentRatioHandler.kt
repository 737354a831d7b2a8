/*
 * Callback that writes each Ratio it receives into the view model's currentRatio.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.Ratio

internal class CurrentRatioHandler(private val viewModel: GenerationViewModel) : (Ratio) -> Unit {
    override fun invoke(ratio: Ratio) {
        viewModel.currentRatio = ratio
    }
}
