package com.torrorix.aiartnew.screens.generation

/**
 * `RatioPickerContentTypeProvider` maps an index to the content type of the
 * ratio at that index.
 */
internal class RatioPickerContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>,
) : (Int) -> Any? {
    /**
     * The content type comes from the item itself, and an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
