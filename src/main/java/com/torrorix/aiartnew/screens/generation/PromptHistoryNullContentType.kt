/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.torrorix.aiartnew.screens.generation

private object PromptHistoryNullContentType : (Any?) -> Void? {
    override fun invoke(ignored: Any?): Void? = null
}
