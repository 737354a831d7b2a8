/*
 * Handles prompt history actions: a click copies the record's prompt into the shared prompt state
 * and closes the records picker, and a delete goes to the view model.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.runtime.MutableState

import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity

class PromptHistoryHandler internal constructor(
    private val viewModel: GenerationViewModel,
    private val userPrompt: MutableState<String>
) : PromptHistoryCallback {
    override fun onHistoryClick(promptRecord: PromptRecordEntity) {
        println("###### onHistoryClick ${promptRecord.prompt}")
        // Replaces any text already in the prompt with the stored prompt.
        userPrompt.value = promptRecord.prompt
        viewModel.showPromptRecordsPicker = false
    }

    override fun onDeleteHistory(promptRecord: PromptRecordEntity) {
        viewModel.deletePromptRecord(promptRecord)
    }
}
