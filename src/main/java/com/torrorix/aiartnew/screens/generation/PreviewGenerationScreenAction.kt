/*
 * Supplies a do-nothing callback wherever a () -> Unit is needed.
 */
package com.torrorix.aiartnew.screens.generation

private object PreviewGenerationScreenAction : () -> Unit {
    override fun invoke() {}
}
