/*
 * Keeps a diamond balance and a four-hour cooldown for a free diamond grant, and exposes Compose
 * state for whether the grant is available and a countdown string. On creation it reads the stored
 * entity and works out the remaining cooldown from the last award timestamp. If time remains, a
 * one-second Timer counts it down and then marks the grant available. Claiming the grant adds
 * diamonds, stores a new timestamp and restarts the countdown, while a rewarded ad adds fewer
 * diamonds and leaves the timestamp alone. Repository calls run inside runBlocking, so they block
 * the calling thread.
 */
package com.torrorix.aiartnew.screens.diamond

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import com.torrorix.aiartnew.db.diamond.DiamondRepository
import com.torrorix.aiartnew.extension.showToast
import com.torrorix.aiartnew.util.RewardAdUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class DiamondViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val diamondRepository: DiamondRepository,
    private val rewardAdUtil: RewardAdUtil
) : ViewModel() {
    companion object {
        val ONE_SECOND_IN_MILLIS = TimeUnit.SECONDS.toMillis(1)
        const val FREE_DIAMOND_COUNT = 10
        const val FREE_DIAMOND_AD_COUNT = 5
        val FREE_DIAMOND_INTERVAL = TimeUnit.HOURS.toMillis(4)
    }

    private var freeDiamondSchedule: Timer? = null
    private var lastAwardTimeStamp = 0L
    private var freeDiamondAvailableIn = 0L

    /**
     * The constructing thread waits here until the repository returns the LiveData.
     */
    val diamondEntityLive: LiveData<DiamondEntity> = runBlocking { diamondRepository.getDiamondEntityLive() }

    var freeDiamondAvailable by mutableStateOf(false)
    var freeDiamondAvailableInStr by mutableStateOf("")

    var showErrorDialog by mutableStateOf(false)

    /**
     * Runs on the Timer's own thread. Compose state writes are posted to MainScope, but the
     * millisecond counter is written directly from this thread.
     */
    private val freeDiamondTimerTask = object : TimerTask() {
        override fun run() {
            if (freeDiamondAvailableIn <= 0L) {
                shutdownFreeDiamondTimer()
                MainScope().launch { freeDiamondAvailable = true }
                return
            }
            // Each tick removes one second. Once the remaining time reaches zero or below, the
            // timer is cancelled and the free diamond becomes available.
            setFreeDiamondAvailableIn(freeDiamondAvailableIn - ONE_SECOND_IN_MILLIS)
        }
    }

    init {
        runBlocking {
            diamondRepository.getDiamondEntity()?.let {
                setLastAwardTimeStamp(it.lastAwardTimeStamp)
            }
        }
    }

    private fun setFreeDiamondAvailableIn(value: Long) {
        freeDiamondAvailableIn = value
        MainScope().launch {
            freeDiamondAvailableInStr = millisecondsToTime(freeDiamondAvailableIn)
        }
    }

    private fun setLastAwardTimeStamp(value: Long) {
        lastAwardTimeStamp = value
        // If the last award was one hour ago, 4h − 1h leaves 10,800,000 ms, which shows as
        // "03:00:00". A zero timestamp gives a large negative value, so the grant is available at
        // once.
        setFreeDiamondAvailableIn(FREE_DIAMOND_INTERVAL - (System.currentTimeMillis() - lastAwardTimeStamp))
        // This is set synchronously here, while the countdown string is only updated later through
        // MainScope.
        freeDiamondAvailable = freeDiamondAvailableIn <= 0L
        if (freeDiamondAvailableIn > 0) {
            scheduleFreeDiamondTimer()
        }
    }

    private fun scheduleFreeDiamondTimer() {
        // Cancelling any earlier Timer first means only one countdown decrements
        // freeDiamondAvailableIn at a time.
        shutdownFreeDiamondTimer()
        freeDiamondSchedule = Timer()
        // A TimerTask can be scheduled only once, so each timer gets a fresh task
        freeDiamondSchedule!!.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() = freeDiamondTimerTask.run()
            },
            0,
            ONE_SECOND_IN_MILLIS
        )
    }

    private fun shutdownFreeDiamondTimer() {
        freeDiamondSchedule?.cancel()
        freeDiamondSchedule = null
    }

    /**
     * Stops the Timer thread so it does not keep ticking after the ViewModel is discarded.
     */
    override fun onCleared() = shutdownFreeDiamondTimer()

    fun onFreeDiamondClick() {
        // Claims during the cooldown are ignored.
        if (!freeDiamondAvailable) { return }
        runBlocking {
            // With no stored entity, nothing is awarded and the cooldown stays as it was.
            val diamondEntity = diamondRepository.getDiamondEntity() ?: return@runBlocking
            val newDiamondEntity = DiamondEntity(
                id = diamondEntity.id,
                count = diamondEntity.count + FREE_DIAMOND_COUNT,
                lastAwardTimeStamp = System.currentTimeMillis()
            )
            diamondRepository.updateDiamondEntity(newDiamondEntity)
            // Resets the cooldown to the full interval and starts a new countdown.
            setLastAwardTimeStamp(newDiamondEntity.lastAwardTimeStamp)
            context.showToast(context.getString(R.string.d_diamond_added, FREE_DIAMOND_COUNT))
        }
    }

    fun onAdFreeDiamondClick() {
        rewardAdUtil.show { isEarned ->
            if (isEarned) {
                runBlocking {
                    val diamondEntity = diamondRepository.getDiamondEntity() ?: return@runBlocking
                    val newDiamondEntity = DiamondEntity(
                        id = diamondEntity.id,
                        count = diamondEntity.count + FREE_DIAMOND_AD_COUNT,
                        lastAwardTimeStamp = diamondEntity.lastAwardTimeStamp
                    )
                    diamondRepository.updateDiamondEntity(newDiamondEntity)
                    context.showToast(
                        context.getString(R.string.d_diamond_added, FREE_DIAMOND_AD_COUNT)
                    )
                }
            } else {
                // Runs when the ad callback reports no reward; nothing is added to the balance.
                showErrorDialog = true
            }
        }
    }

    private fun millisecondsToTime(milliseconds: Long): String {
        val hour = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minute = TimeUnit.MILLISECONDS.toMinutes(milliseconds - TimeUnit.HOURS.toMillis(hour))
        // For 3,725,000 ms: hours is 1, minutes is 62 − 60 = 2, seconds is 3725 % 60 = 5, giving
        // "01:02:05".
        val second = (TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60)
        return String.format("%02d:%02d:%02d", hour, minute, second)
    }
}
