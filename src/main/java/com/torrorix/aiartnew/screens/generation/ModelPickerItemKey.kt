package com.torrorix.aiartnew.screens.generation

class ModelPickerItemKey(private val key: (Any?) -> Any?, private val items: Array<Any?>) :
    (Int) -> Any? {

    /**
     * Looks up items[p1] and applies key; an out-of-range index throws.
     */
    override fun invoke(p1: Int): Any? =
        key(items[p1])

}
