/*
 * Callback that stores each chosen SDModel as the view model's currentModel.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.SDModel

internal class CurrentModelHandler(private val viewModel: GenerationViewModel) : (SDModel) -> Unit {
    override fun invoke(model: SDModel) {
        viewModel.currentModel = model
    }
}
