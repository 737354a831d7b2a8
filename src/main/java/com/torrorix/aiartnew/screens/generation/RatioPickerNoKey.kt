package com.torrorix.aiartnew.screens.generation

/**
 * `RatioPickerNoKey` returns no value for any grid item.
 */
internal object RatioPickerNoKey : (Any?) -> Nothing? {
    /**
     * A null key makes the lazy grid fall back to its default position-based key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
