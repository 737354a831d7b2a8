/*
 * Room row for one saved prompt; Room assigns the id on insert, so 0 marks a row not yet stored.
 */
package com.torrorix.aiartnew.db.promptrecord

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PROMPT_RECORD")
data class PromptRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val prompt: String
)
