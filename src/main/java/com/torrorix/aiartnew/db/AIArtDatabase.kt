/*
 * Room database holding the diamond and prompt-record tables, with one DAO for each. Room
 * generates the implementation.
 */
package com.torrorix.aiartnew.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torrorix.aiartnew.db.diamond.DiamondDao
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import com.torrorix.aiartnew.db.promptrecord.PromptRecordDao
import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity

@Database(
    entities = [DiamondEntity::class, PromptRecordEntity::class],
    version = 1
)
abstract class AIArtDatabase : RoomDatabase() {
    abstract fun diamondDao(): DiamondDao
    abstract fun promptRecordDao(): PromptRecordDao
}
