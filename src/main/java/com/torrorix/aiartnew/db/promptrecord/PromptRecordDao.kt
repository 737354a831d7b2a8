package com.torrorix.aiartnew.db.promptrecord

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * Lists are newest first. The suspend functions run on Room's own executor, so the repository may
 * call them from runBlocking on the main thread.
 */
@Dao
interface PromptRecordDao {
    @Query("SELECT * FROM PROMPT_RECORD ORDER BY id DESC")
    fun getPromptRecordListLive(): LiveData<List<PromptRecordEntity>>

    @Query("SELECT * FROM PROMPT_RECORD ORDER BY id DESC")
    suspend fun getPromptRecordList(): List<PromptRecordEntity>

    @Insert
    suspend fun insertPromptRecord(promptRecordEntity: PromptRecordEntity)

    @Delete
    suspend fun deletePromptRecord(promptRecordEntity: PromptRecordEntity)
}
