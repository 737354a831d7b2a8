package com.torrorix.aiartnew.screens.generation

import kotlinx.coroutines.flow.FlowCollector

/**
 * `ResultFocusCollector` forwards each emitted page index to `onFocusIndexChange`.
 */
internal class ResultFocusCollector(
    private val onFocusIndexChange: (Int) -> Unit,
) : FlowCollector<Int> {
    /**
     * Every emitted index is forwarded unchanged, with no deduplication or range check.
     */
    override suspend fun emit(value: Int) {
        onFocusIndexChange(value)
    }
}
