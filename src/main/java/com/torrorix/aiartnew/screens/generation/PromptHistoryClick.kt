/*
 * Callback object that, when invoked, hands its stored prompt record to the history callback's
 * click handler.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity

internal class PromptHistoryClick(
    private val promptHistoryCallback: PromptHistoryCallback,
    private val entity: PromptRecordEntity
) : () -> Unit {
    override fun invoke() {
        promptHistoryCallback.onHistoryClick(entity)
    }
}
