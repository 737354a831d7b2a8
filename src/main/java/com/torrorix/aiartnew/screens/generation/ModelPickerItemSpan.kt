package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ModelPickerItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: Array<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    /**
     * Resolves the position to its item, then lets span choose that item's cell count.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])

}
