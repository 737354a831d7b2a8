package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.pager.PagerState

/**
 * `ResultPageProvider` returns the current page of the pager.
 */
internal class ResultPageProvider(
    private val pageState: PagerState,
) : () -> Int {
    /**
     * currentPage is read on every call, so callers get the page at that moment, not at
     * construction.
     */
    override fun invoke(): Int = pageState.currentPage
}
