package com.torrorix.aiartnew.screens.generation

/**
 * `ResultItemKeyProvider` supplies item keys for result cells.
 */
internal class ResultItemKeyProvider(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The key receives both position and item, so keys may depend on either.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
