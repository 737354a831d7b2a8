/*
 * Click callback that reports its fixed Ratio to onRatioSelected when invoked.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.Ratio

private class RatioClick(private val onRatioSelected: (Ratio) -> Unit, private val ratio: Ratio) : () -> Unit {
    override fun invoke() {
        onRatioSelected(ratio)
    }
}
