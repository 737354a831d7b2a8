package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * `RatioPickerSpanProvider` maps an index to the grid span of the ratio at that index.
 */
internal class RatioPickerSpanProvider(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: Array<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The item is looked up first, so the span callback decides by ratio rather than by position.
     * An index beyond items throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
