/*
 * UI tests for the diamond screen: opening it and leaving it, claiming free diamonds, the
 * countdown to the next free claim, and the outcomes of a rewarded ad. Each test starts from a
 * balance of 10 shown on the top bar. Some tests rewrite the diamond row through a second database
 * connection before opening the screen, to place the last award time where they need it. Results
 * are checked through the balance heading, the toast text and whether the free-diamonds button is
 * enabled.
 */
package com.torrorix.aiartnew

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import com.torrorix.aiartnew.screens.diamond.DiamondViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DiamondTest : AppTest() {
    /**
     * The balance is a clickable number on the top bar. The screen counts as open once its heading
     * shows the same count.
     */
    private fun openDiamondScreen(count: Int = 10) {
        waitForText("$count")
        rule.onNodeWithText("$count").performClick()
        waitForText("You have $count diamonds")
    }

    /**
     * Reads the button's full text, for example "Free diamonds in 02:59:58", so two reads can be
     * compared as strings.
     */
    private fun countdownText() = rule.onNodeWithText("Free diamonds in", substring = true)
        .fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()

    @Test
    fun opensFromTopBarAndGoesBack() {
        openDiamondScreen()
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Turn your words into art")
    }

    @Test
    fun freeDiamondsWhenDueThenCountdown() {
        openDiamondScreen()
        rule.onNodeWithText("Free diamonds").assertIsEnabled().performClick()
        waitForText("You have 20 diamonds")
        assertEquals("10 diamonds added", ShadowToast.getTextOfLatestToast())
        waitForText("Free diamonds in 0", substring = true)
        rule.onNodeWithText("Free diamonds in", substring = true).assertIsNotEnabled()
    }

    @Test
    fun freeDiamondsNotYetDueCountsDown() {
        waitForText("10")
        // Moves the last award back one hour, so the free claim is not yet due and the countdown
        // shows time left.
        val anHourAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
        database { it.diamondDao().updateDiamond(DiamondEntity(count = 10, lastAwardTimeStamp = anHourAgo)) }
        openDiamondScreen()
        waitForText("Free diamonds in 02:59:5", substring = true)
        rule.onNodeWithText("Free diamonds in", substring = true).assertIsNotEnabled()
        val first = countdownText()
        rule.waitUntil(5_000) { countdownText() != first }
        // The HH:MM:SS text has fixed-width digits, so string order matches time order and a
        // smaller string means less time left.
        assertTrue(countdownText() < first)
        // Leaving the screen clears its view model, which stops the countdown's timer thread.
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("Turn your words into art")
        // java.util.Timer names its threads Timer-N. Once no such thread remains, the countdown's
        // timer has ended.
        rule.waitUntil(5_000) { Thread.getAllStackTraces().keys.none { it.name.startsWith("Timer-") } }
    }

    @Test
    fun countdownRunningOutMakesFreeDiamondsClaimable() {
        waitForText("10")
        // Places the last award three seconds short of the full interval, so the countdown runs
        // out within the test's waits.
        val almostDue = System.currentTimeMillis() - DiamondViewModel.FREE_DIAMOND_INTERVAL + 3_000
        database { it.diamondDao().updateDiamond(DiamondEntity(count = 10, lastAwardTimeStamp = almostDue)) }
        openDiamondScreen()
        rule.onNodeWithText("Free diamonds in", substring = true).assertIsNotEnabled()
        // An exact match succeeds only once the countdown suffix is gone and the button reads
        // plain "Free diamonds".
        waitForText("Free diamonds")
        rule.onNodeWithText("Free diamonds").assertIsEnabled().performClick()
        waitForText("You have 20 diamonds")
    }

    @Test
    fun rewardAdEarnedAddsFive() {
        openDiamondScreen()
        // The queued ad carries a reward of 5, the amount that the balance and the toast then
        // show.
        RewardedAd.nextAdForTest = RewardedAd(RewardItem(5, "diamonds"))
        rule.onNodeWithText("Watch video & get diamonds").performClick()
        waitForText("You have 15 diamonds")
        assertEquals("5 diamonds added", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noAdShowsErrorDialog() {
        openDiamondScreen()
        // No ad is queued here; the test expects the error dialog and an unchanged balance instead
        // of a reward.
        rule.onNodeWithText("Watch video & get diamonds").performClick()
        waitForText("Something went wrong", substring = true)
        rule.onNodeWithText("OK").performClick()
        waitForNoText("Something went wrong", substring = true)
        rule.onNodeWithText("You have 10 diamonds").assertExists()
    }
}
