package com.torrorix.aiartnew.screens.generation

class ModelPickerContentType(
    private val contentType: (Any?) -> Any?,
    private val items: Array<Any?>
) : (Int) -> Any? {

    /**
     * Resolves index p1 to its item, then returns contentType for it.
     */
    override fun invoke(p1: Int): Any? =
        contentType(items[p1])

}
