/*
 * UI tests for generating images: a successful run that spends one diamond and shows the image,
 * Generate staying disabled while the prompt is empty, a failing server, and a balance of zero.
 */
package com.torrorix.aiartnew

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.datamodel.SDModel
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class GenerateTest : AppTest() {
    @Test
    fun generateSpendsADiamondAndShowsTheImage() {
        waitForText("10")
        generate("a red fox")
        // The balance drops from 10 to 9, one diamond per generation.
        waitForText("9")
        assertRequestUses("a red fox", SDModel.Default, Ratio.OneToOne)
        val color = imageColor("a red fox")
        // The server gives each image a colour derived from the sent prompt, so the centre pixel
        // identifies which image is showing.
        rule.waitUntil(10_000) { pager().centerColor() == color }
        assertEquals(color, thumbnails()[0].centerColor())
    }

    @Test
    fun emptyPromptKeepsGenerateDisabled() {
        rule.onNodeWithText("Generate").assertIsNotEnabled()
        typePrompt("a cat")
        rule.onNodeWithText("Generate").assertIsEnabled()
        typePrompt("")
        rule.onNodeWithText("Generate").assertIsNotEnabled()
    }

    @Test
    fun failingServerShowsErrorAndDropsPendingSlot() {
        waitForText("10")
        // Restored in finally so that a failed wait cannot leave the shared server down for later
        // tests.
        server.down = true
        try {
            generate("a blue whale")
        } finally {
            server.down = false
        }
        waitForText("Something went wrong", substring = true)
        rule.onNodeWithText("OK").performClick()
        waitForNoText("Something went wrong", substring = true)
        rule.onNodeWithText("Turn your words into art").assertExists()
        // The pending slot for the failed request is removed, so no thumbnails remain.
        assertEquals(0, thumbnails().fetchSemanticsNodes().size)
    }

    @Test
    fun noDiamondsAsksToGetDiamonds() {
        waitForText("10")
        // Sets the balance to 0 directly in the database.
        database { it.diamondDao().updateDiamond(DiamondEntity(count = 0)) }
        typePrompt("a castle")
        rule.onNodeWithText("Generate").performClick()
        waitForText("Get more diamonds", substring = true)
        // Cancel only closes the dialog; tapping Generate again asks again.
        rule.onNodeWithText("Cancel").performClick()
        waitForNoText("Get more diamonds", substring = true)
        rule.onNodeWithText("Generate").performClick()
        waitForText("Get more diamonds", substring = true)
        rule.onNodeWithText("OK").performClick()
        // OK opens the diamond screen, which shows the zero balance.
        waitForText("You have 0 diamonds")
    }
}
