/*
 * Checks that sharing after generate("a lake") starts a system chooser around an ACTION_SEND
 * intent. That intent must carry a readable content URI under the app's authority, backed by a
 * JPEG in the external cache's generated folder. The UI is driven through AppTest helpers, and
 * Robolectric's shadow application then reports which activity was started.
 */
package com.torrorix.aiartnew

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Alone in its class, so that its JVM's ImageResult.CACHE_DIR is this test's external cache. */
class ShareTest : AppTest() {
    @Test
    fun shareStartsAChooserWithTheCachedJpeg() {
        waitForText("10")
        generate("a lake")
        saveAndShareButtons()[1].performClick()
        rule.waitForIdle()
        // Takes the next intent the app passed to startActivity; if sharing started nothing, it is
        // null and the next line throws.
        val chooser = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The ACTION_SEND intent travels inside the chooser as EXTRA_INTENT; this typed
        // getParcelableExtra overload needs API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpg", send.type)
        // Without this flag the chosen app could not read the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.torrorix.aiartnew", uri.authority)
        // Maps the URI back to a file by its last segment, so only a file under
        // externalCacheDir/generated passes.
        val file = File(rule.activity.externalCacheDir, "generated/${uri.lastPathSegment}")
        assertTrue(isJpeg(file.readBytes()))
        // Opening through the resolver checks that the provider itself serves the URI, beyond the
        // file merely existing.
        assertNotNull(rule.activity.contentResolver.openInputStream(uri))
    }
}
