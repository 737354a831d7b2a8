/*
 * Checks that the start screen shows its title, tagline, prompt hint and Generate button. When a
 * screenshot path is given, it also writes a PNG of the whole screen.
 */
package com.torrorix.aiartnew

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Test

class StartTest : AppTest() {
    /** With -Dscreenshot=FILE (the README's start command) it also writes what it shows to FILE. */
    @Test
    fun startShowsGenerationScreen() {
        waitForText("10")
        rule.onNodeWithText("AI Art Generator").assertIsDisplayed()
        rule.onNodeWithText("Turn your words into art").assertIsDisplayed()
        rule.onNodeWithText("Describe the image you want").assertIsDisplayed()
        rule.onNodeWithText("Generate").assertIsDisplayed()
        // Runs only when the property is set, and after the assertions, so a failing screen writes
        // no file.
        System.getProperty("screenshot")?.let { path ->
            File(path).outputStream().use {
                // PNG is lossless, so the quality value 100 is ignored.
                rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
