/*
 * Stores the chosen result index on the view model without any bounds check.
 */
package com.torrorix.aiartnew.screens.generation

internal class GenerationResultIndexChange(private val viewModel: GenerationViewModel) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.currentResultIndex = index
    }
}
