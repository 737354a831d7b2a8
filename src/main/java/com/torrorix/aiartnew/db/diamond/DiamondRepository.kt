/*
 * Singleton that runs diamond DAO calls on the IO dispatcher and creates the initial record when
 * it is constructed. That creation runs asynchronously on a main-scope coroutine, so a read right
 * after construction can still return null. Callers read the entity, change it and pass it back to
 * updateDiamondEntity. Because the write is an update, it only changes a row that already exists.
 */
package com.torrorix.aiartnew.db.diamond

import androidx.lifecycle.LiveData
import com.torrorix.aiartnew.db.AIArtDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class DiamondRepository @Inject constructor(private val db: AIArtDatabase) {
    /**
     * Room returns the LiveData at once and runs its query off the main thread only while the
     * LiveData is observed.
     */
    suspend fun getDiamondEntityLive(): LiveData<DiamondEntity> {
        return withContext(Dispatchers.IO) {
            db.diamondDao().getDiamondInfoLiveData()
        }
    }

    suspend fun getDiamondEntity(): DiamondEntity? {
        return withContext(Dispatchers.IO) {
            db.diamondDao().getDiamondInfo()
        }
    }

    init {
        // Create the diamond record on first use if none exists yet
        MainScope().launch {
            getDiamondEntity().let {
                // Seeds the row only when the read finds none, so an existing count is never reset
                // here.
                if (it == null) initDiamondEntity()
            }
        }
    }

    private suspend fun initDiamondEntity(){
        withContext(Dispatchers.IO) {
            db.diamondDao().insertDiamond(DiamondEntity(count = INIT_COUNT, lastAwardTimeStamp = 0L))
        }
    }

    suspend fun updateDiamondEntity(diamondEntity: DiamondEntity){
        withContext(Dispatchers.IO) {
            db.diamondDao().updateDiamond(diamondEntity)
        }
    }

    companion object {
        /**
         * A newly created record starts with 10 diamonds and lastAwardTimeStamp 0.
         */
        const val INIT_COUNT = 10
    }
}
