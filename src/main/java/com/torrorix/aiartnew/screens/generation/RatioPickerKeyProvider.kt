package com.torrorix.aiartnew.screens.generation

/**
 * `RatioPickerKeyProvider` supplies item keys for ratio cells.
 */
internal class RatioPickerKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: Array<Any?>,
) : (Int) -> Any? {
    /**
     * The item at index is passed to key, and an index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
