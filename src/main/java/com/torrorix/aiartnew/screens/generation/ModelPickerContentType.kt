package com.torrorix.aiartnew.screens.generation

class ModelPickerContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {

    /**
     * Resolves the index to its item, then returns contentType for it.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])

}
