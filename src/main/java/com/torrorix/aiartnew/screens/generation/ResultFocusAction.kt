package com.torrorix.aiartnew.screens.generation

/**
 * `ResultFocusAction` passes its result index to `onFocusIndexChange`.
 */
internal class ResultFocusAction(
    private val onFocusIndexChange: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    /**
     * The index is fixed at construction, so this action always reports that same index.
     */
    override fun invoke() {
        onFocusIndexChange(index)
    }
}
