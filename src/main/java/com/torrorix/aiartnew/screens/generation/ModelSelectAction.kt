/*
 * Binds one SDModel to a change callback, giving a no-argument action that reports it.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.SDModel

internal class ModelSelectAction(
    private val onModelChange: (SDModel) -> Unit,
    private val model: SDModel
) : () -> Unit {

    override fun invoke() {
        onModelChange(model)
    }

}
