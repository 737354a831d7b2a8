/*
 * Callback object that, when invoked, passes its stored prompt record to the history callback's
 * delete handler.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity

internal class PromptDeleteClick(
    private val promptHistoryCallback: PromptHistoryCallback,
    private val entity: PromptRecordEntity
) : () -> Unit {
    override fun invoke() {
        promptHistoryCallback.onDeleteHistory(entity)
    }
}
