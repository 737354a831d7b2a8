package com.torrorix.aiartnew.screens.generation

/**
 * `UserPromptEditorNoOp` is a callback that does nothing.
 */
internal object UserPromptEditorNoOp : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {}
}
