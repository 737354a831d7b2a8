/*
 * Checks that navigating to the zoomable image route shows the image at the index stored in the
 * shared data source. The test seeds that source before setting its own content. It then navigates
 * once composition starts and waits until the pager shows the chosen image.
 */
package com.torrorix.aiartnew

import android.graphics.Bitmap
import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.torrorix.aiartnew.datamodel.ImageResult
import com.torrorix.aiartnew.screens.zoomable.ZoomableImageViewModel
import com.torrorix.aiartnew.ui.theme.AIArtNewTheme
import org.junit.Test

class ZoomableImageTest : AppTest() {
    private fun image(color: Int) = ImageResult().apply {
        // Each bitmap is 90x160 and filled with one colour, so a single sampled colour tells which
        // image is on screen.
        imageBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    }

    @Test
    fun routeShowsTheDataSourceImagesFromItsIndex() {
        // The activity's Hilt view model factory hands out the app's singleton data source.
        val dataSource = ViewModelProvider(rule.activity)[ZoomableImageViewModel::class.java].zoomableImageDataSource
        // Index 1 selects the blue image; if the route ignored the index, the red one at 0 would
        // show and the wait would time out.
        dataSource.setImages(listOf(image(Color.RED), image(Color.BLUE)), 1)
        // setContent replaces the activity's UI and must run on the main thread.
        rule.runOnUiThread {
            rule.activity.setContent {
                AIArtNewTheme {
                    val navController = rememberNavController()
                    AIArtNavHost(navController)
                    // Navigating from LaunchedEffect waits until the NavHost has composed and set
                    // its graph.
                    LaunchedEffect(Unit) { navController.navigate(Screen.ZoomableImage.createRoute()) }
                }
            }
        }
        // Polls for up to 5000 ms because loading and paging take frames; a timeout fails the
        // test.
        rule.waitUntil(5_000) { pager().centerColor() == Color.BLUE }
        rule.onNodeWithText("AI Art").assertIsDisplayed()
    }
}
