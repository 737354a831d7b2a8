package com.torrorix.aiartnew

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.datamodel.SDModel
import com.torrorix.aiartnew.db.AIArtDatabase
import com.torrorix.aiartnew.network.RetrofitService
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sdserver.SdServer

/**
 * Starts the app from MainActivity on a phone-sized screen, pointed at the SD server stand-in of
 * stubs/sdserver.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForNoText(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()
    }

    fun typePrompt(prompt: String) = rule.onNode(hasSetTextAction()).performTextReplacement(prompt)

    /** Types the prompt, taps Generate and waits until the request has been answered. */
    fun generate(prompt: String) {
        val before = server.lastRequest
        typePrompt(prompt)
        rule.onNodeWithText("Generate").performClick()
        rule.waitUntil(10_000) {
            server.lastRequest !== before && rule.onAllNodesWithText("Generate").fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** The last request carries this prompt as sent, and the model's and the ratio's values. */
    fun assertRequestUses(sentPrompt: String, model: SDModel, ratio: Ratio) {
        val request = server.lastRequest
        assertEquals(sentPrompt, request["prompt"].asString)
        assertEquals(model.checkpoint, request["override_settings"].asJsonObject["sd_model_checkpoint"].asString)
        assertEquals(model.samplerName, request["sampler_name"].asString)
        assertEquals(model.steps, request["steps"].asInt)
        assertEquals(model.cfg, request["cfg_scale"].asDouble, 0.0)
        assertEquals(ratio.width to ratio.height, request["width"].asInt to request["height"].asInt)
    }

    /** The colour the stand-in paints for this prompt as sent, with the default model. */
    fun imageColor(sentPrompt: String) = (sentPrompt + SDModel.Default.checkpoint).hashCode() or 0xFF000000.toInt()

    fun isJpeg(bytes: ByteArray) = bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()

    fun SemanticsNodeInteraction.colors() = captureToImage().asAndroidBitmap().let {
        IntArray(it.width * it.height).apply { it.getPixels(this, 0, it.width, 0, 0, it.width, it.height) }.toSet()
    }

    fun SemanticsNodeInteraction.centerColor() =
        captureToImage().asAndroidBitmap().let { it.getPixel(it.width / 2, it.height / 2) }

    /** The pager of results comes before the thumbnail row. */
    fun pager() = rule.onAllNodes(hasScrollAction())[0]

    fun thumbnails() = rule.onAllNodes(hasClickAction() and hasParent(hasScrollAction()))

    /** The model and ratio buttons sit beside Generate, after the prompt field. */
    fun menuButtons() = rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Generate")) and !hasSetTextAction())

    /** Save and share sit beside the pager. */
    fun saveAndShareButtons() = rule.onAllNodes(hasClickAction() and hasAnySibling(hasScrollAction()))

    /** The prompt field's trailing icon: history while it is empty, clear while it has text. */
    fun promptFieldButton() = rule.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction()))

    /** A second connection to the app's database file, to set up what a test needs. */
    fun database(block: (AIArtDatabase) -> Unit) {
        val db = Room.databaseBuilder(rule.activity, AIArtDatabase::class.java, "aiart.db")
            .allowMainThreadQueries().build()
        block(db)
        db.close()
    }

    companion object {
        val server: SdServer by lazy {
            SdServer.start().also { System.setProperty(RetrofitService.BASE_URL_PROPERTY, it.url()) }
        }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server
        }
    }
}
