package com.torrorix.aiartnew.screens.generation

class ModelPickerItemKey(private val key: (Any?) -> Any?, private val items: Array<Any?>) :
    (Int) -> Any? {

    /**
     * Looks up items[index] and applies key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? =
        key(items[index])

}
