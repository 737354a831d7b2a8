/*
 * Key function that returns null for every item it is given.
 */
package com.torrorix.aiartnew.screens.generation

object ModelPickerNullKey : (Any?) -> Void? {

    override fun invoke(item: Any?): Void? =
        null

}
