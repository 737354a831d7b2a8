/*
 * UI tests for the prompt editor: picking a model and a ratio, the prompt history, clearing the
 * prompt, and back handling. Each pick is checked in two ways: by pixels in the menu buttons'
 * icons, and by the fields of the next request the server receives, through assertRequestUses.
 */
package com.torrorix.aiartnew

import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.test.espresso.Espresso
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.datamodel.SDModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EditorTest : AppTest() {
    /**
     * Reads the text field's current content from semantics rather than from the rendered screen.
     */
    private fun promptText() = rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** Width over height of the white (tinted) icon on the ratio button. */
    private fun ratioIconAspect(): Float {
        val bitmap = menuButtons()[1].captureToImage().asAndroidBitmap()
        // Collects every pixel that is exactly white, which is taken to be the tinted icon.
        val white = (0 until bitmap.width).flatMap { x -> (0 until bitmap.height).map { y -> x to y } }
            .filter { (x, y) -> bitmap.getPixel(x, y) == Color.WHITE }
        // Uses the white pixels' bounding box, inclusive at both ends: x from 0 to 31 and y from 0
        // to 17 gives 32/18, about 1.78.
        return (white.maxOf { it.first } - white.minOf { it.first } + 1f) / (white.maxOf { it.second } - white.minOf { it.second } + 1f)
    }

    @Test
    fun modelPickSetsButtonIconAndNextRequest() {
        waitForText("10")
        // The colour the Cartoon model's icon is expected to contain once that model is picked.
        val cartoonColor = 0xFFFFA726.toInt()
        // Before any pick the icon contains white; after Cartoon is picked it must contain
        // cartoonColor and no white.
        assertTrue(Color.WHITE in menuButtons()[0].colors())
        menuButtons()[0].performClick()
        waitForText("Anime")
        rule.onNodeWithText("Cartoon").performClick()
        rule.waitUntil(5_000) { cartoonColor in menuButtons()[0].colors() }
        assertFalse(Color.WHITE in menuButtons()[0].colors())
        generate("a fox")
        // Cartoon puts its style prefix in front of the typed text, while the ratio stays at its
        // default.
        assertRequestUses("cartoon style, a fox", SDModel.Cartoon, Ratio.OneToOne)
    }

    @Test
    fun ratioPickSetsButtonIconAndNextRequest() {
        waitForText("10")
        // The default ratio draws a square icon, so the aspect is 1 within 0.1.
        assertEquals(1f, ratioIconAspect(), 0.1f)
        menuButtons()[1].performClick()
        waitForText("16:9")
        rule.onNodeWithText("16:9").performClick()
        // A 16:9 icon is about 1.78 wide per unit of height, so a value above 1.5 shows the new
        // ratio has been drawn.
        rule.waitUntil(5_000) { ratioIconAspect() > 1.5f }
        generate("a wide valley")
        assertRequestUses("a wide valley", SDModel.Default, Ratio.SixteenToNine)
    }

    @Test
    fun historyListsNewestFirstAndFillsThePrompt() {
        waitForText("10")
        generate("a cat")
        generate("a dog")
        // Generates the same prompt twice; the history must still list it only once.
        generate("a dog")
        typePrompt("")
        promptFieldButton().performClick()
        waitForText("a cat")
        rule.onAllNodesWithText("a dog").assertCountEquals(1)
        val dogTop = rule.onNodeWithText("a dog").fetchSemanticsNode().boundsInRoot.top
        // Newest first: the later "a dog" entry sits above the earlier "a cat".
        assertTrue(dogTop < rule.onNodeWithText("a cat").fetchSemanticsNode().boundsInRoot.top)
        rule.onNodeWithText("a cat").performClick()
        // Choosing an entry closes the history, so the other entry disappears.
        waitForNoText("a dog")
        assertEquals("a cat", promptText())
    }

    @Test
    fun historyDeleteRemovesTheRecord() {
        waitForText("10")
        generate("a cat")
        generate("a dog")
        typePrompt("")
        promptFieldButton().performClick()
        waitForText("a dog")
        // The clickable child of the "a dog" row, which is taken to be its delete button.
        rule.onNode(hasClickAction() and hasParent(hasText("a dog"))).performClick()
        waitForNoText("a dog")
        rule.onNodeWithText("a cat").assertExists()
    }

    @Test
    fun clearEmptiesThePrompt() {
        typePrompt("a misty forest")
        promptFieldButton().performClick()
        rule.waitUntil(5_000) { promptText().isEmpty() }
    }

    @Test
    fun backClosesAnOpenPickerThenLeaves() {
        waitForText("10")
        menuButtons()[1].performClick()
        waitForText("16:9")
        // The first back press only closes the picker; the activity keeps running.
        Espresso.pressBack()
        waitForNoText("16:9")
        assertFalse(rule.activity.isFinishing)
        // Unlike pressBack, pressBackUnconditionally does not throw when back finishes the
        // activity.
        Espresso.pressBackUnconditionally()
        assertTrue(rule.activity.isFinishing)
    }
}
