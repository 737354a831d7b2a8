/*
 * UI tests for the result area. The pager and the thumbnail row must follow each other, and saving
 * must write a JPEG to the gallery. Images are told apart by the centre pixel colour that the
 * server gives each prompt.
 */
package com.torrorix.aiartnew

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ResultTest : AppTest() {
    @Test
    fun pagerAndThumbnailsStayInStep() {
        waitForText("10")
        generate("a cat")
        generate("a dog")
        val cat = imageColor("a cat")
        val dog = imageColor("a dog")
        // The newest result is selected after generating. Only the selected thumbnail shows its
        // image's exact colour; the other thumbnail's centre differs.
        rule.waitUntil(5_000) { pager().centerColor() == dog && thumbnails()[1].centerColor() == dog }
        assertNotEquals(cat, thumbnails()[0].centerColor())

        // Tapping a thumbnail moves the pager, and swiping the pager moves the selection back, so
        // the two stay in step both ways.
        thumbnails()[0].performClick()
        rule.waitUntil(5_000) { pager().centerColor() == cat && thumbnails()[0].centerColor() == cat }
        assertNotEquals(dog, thumbnails()[1].centerColor())

        pager().performTouchInput { swipeLeft() }
        rule.waitUntil(5_000) { pager().centerColor() == dog && thumbnails()[1].centerColor() == dog }
        assertNotEquals(cat, thumbnails()[0].centerColor())
    }

    @Test
    fun saveStoresAJpegInTheAlbum() {
        waitForText("10")
        generate("a lake")
        saveAndShareButtons()[0].performClick()
        // Lets the save finish before MediaStore is queried.
        rule.waitForIdle()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.MIME_TYPE)
        val resolver = rule.activity.contentResolver
        val id = resolver.query(images, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The stored path may or may not end in a slash, so one is added before comparing.
            assertEquals("Pictures/AiArtGen/", it.getString(1).removeSuffix("/") + "/")
            assertEquals("image/jpeg", it.getString(2))
            it.getLong(0)
        }
        val stored = resolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        assertTrue(isJpeg(stored))
        // Width 1024 matches the default 1:1 request size, so the saved file is full size.
        assertEquals(1024, BitmapFactory.decodeByteArray(stored, 0, stored.size).width)
        assertEquals("Image saved to the gallery", ShadowToast.getTextOfLatestToast())
    }
}
