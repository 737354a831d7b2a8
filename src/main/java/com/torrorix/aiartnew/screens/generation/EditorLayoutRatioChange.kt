package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.Ratio

/**
 * Forwards each chosen ratio unchanged to the supplied onRatioChange callback.
 */
internal class EditorLayoutRatioChange(private val onRatioChange: (Ratio) -> Unit) :
    (Ratio) -> Unit {
    override fun invoke(p1: Ratio) {
        onRatioChange(p1)
    }
}
