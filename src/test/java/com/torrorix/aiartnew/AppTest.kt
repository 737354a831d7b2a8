package com.torrorix.aiartnew

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrorix.aiartnew.network.RetrofitService
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import sdserver.SdServer

/**
 * Starts the app from MainActivity, pointed at the SD server stand-in of stubs/sdserver.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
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
