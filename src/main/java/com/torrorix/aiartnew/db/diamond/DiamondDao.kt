/*
 * Room DAO for a single diamond row fixed at id 0. The row can be read once or as LiveData, which
 * emits again whenever the table changes.
 */
package com.torrorix.aiartnew.db.diamond

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DiamondDao {
    @Query("SELECT * FROM DIAMOND WHERE id=0")
    fun getDiamondInfoLiveData(): LiveData<DiamondEntity>

    @Query("SELECT * FROM DIAMOND WHERE id=0")
    fun getDiamondInfo(): DiamondEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiamond(diamondEntity: DiamondEntity)

    /**
     * Matches on primary key and changes nothing if no such row exists.
     */
    @Update
    fun updateDiamond(diamondEntity: DiamondEntity)
}
