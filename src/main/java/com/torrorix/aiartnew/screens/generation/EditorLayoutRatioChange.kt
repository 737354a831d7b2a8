/*
 * Named wrapper around a ratio-change callback that passes each Ratio straight to it.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.Ratio

internal class EditorLayoutRatioChange(private val onRatioChange: (Ratio) -> Unit) :
    (Ratio) -> Unit {
    override fun invoke(ratio: Ratio) {
        onRatioChange(ratio)
    }
}
