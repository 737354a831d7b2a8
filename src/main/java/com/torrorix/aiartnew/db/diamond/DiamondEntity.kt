/*
 * Room row holding the diamond balance and the time diamonds were last awarded.
 */
package com.torrorix.aiartnew.db.diamond

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DIAMOND")
data class DiamondEntity(
    @PrimaryKey val id: Int = 0,
    var count: Int = 0,
    var lastAwardTimeStamp: Long = 0L
)
