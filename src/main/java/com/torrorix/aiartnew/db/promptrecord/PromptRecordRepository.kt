package com.torrorix.aiartnew.db.promptrecord

import androidx.lifecycle.LiveData
import com.torrorix.aiartnew.db.AIArtDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class PromptRecordRepository @Inject constructor(val db: AIArtDatabase) {
    /**
     * Blocks the caller only until the DAO hands back the LiveData. The switch to Dispatchers.IO
     * covers obtaining that object, not later updates.
     */
    fun getPromptRecordListLive(): LiveData<List<PromptRecordEntity>> = runBlocking {
        withContext(Dispatchers.IO) {
            db.promptRecordDao().getPromptRecordListLive()
        }
    }

    /**
     * Retrieves the last prompt record from the database.
     *
     * It blocks the calling thread until the operation is complete.
     *
     * @return the first entry of the prompt record list as a [PromptRecordEntity], or null if there are no records in the database.
     */
    fun getLastPromptRecord() = runBlocking {
        // The "last" record is the first element in the order the DAO returns. An empty table
        // gives null, because first() throws on an empty list.
        db.promptRecordDao().getPromptRecordList().let {
            if (it.isEmpty()) null else it.first()
        }
    }

    /**
     * Adds a prompt record to the database.
     *
     * This function blocks the calling thread until the operation is completed.
     *
     * @param prompt the prompt string to be added as a prompt record.
     */
    fun addPromptRecord(prompt: String) {
        runBlocking {
            db.promptRecordDao().insertPromptRecord(PromptRecordEntity(prompt = prompt))
        }
    }

    /**
     * Blocks the calling thread until the delete completes.
     */
    fun deletePromptRecord(promptRecordEntity: PromptRecordEntity) {
        runBlocking {
            db.promptRecordDao().deletePromptRecord(promptRecordEntity)
        }
    }
}
