/*
 * Lets the prompt history picker report taps on a record and deletions of a record.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity

interface PromptHistoryCallback {
    fun onHistoryClick(promptRecord: PromptRecordEntity)
    fun onDeleteHistory(promptRecord: PromptRecordEntity)
}
