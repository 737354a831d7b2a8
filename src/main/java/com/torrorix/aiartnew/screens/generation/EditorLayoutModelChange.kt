/*
 * Wraps a model-change callback in a named class; invoking it forwards the SDModel unchanged.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.SDModel

internal class EditorLayoutModelChange(private val onModelChange: (SDModel) -> Unit) :
    (SDModel) -> Unit {
    override fun invoke(model: SDModel) {
        onModelChange(model)
    }
}
