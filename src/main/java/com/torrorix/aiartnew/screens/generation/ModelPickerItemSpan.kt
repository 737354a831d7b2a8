package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ModelPickerItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: Array<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * Resolves position p2 to its item, then lets span choose that item's cell count.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan =
        span(p1, items[p2])

}
