/*
 * Holds one generated image: its URL, a bitmap filled in by downloading, and its own cache file
 * path under the external cache's "generated" folder. Callers set imageUrl, call downloadImage
 * from a coroutine, then saveToCache writes the bitmap to cachePath. Each step does nothing when
 * its input is empty or null. Only the URL and bitmap are parceled, so a restored copy gets a
 * fresh random fileName and cachePath.
 */
package com.torrorix.aiartnew.datamodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.torrorix.aiartnew.AIArtApplication
import com.torrorix.aiartnew.util.saveToFile
import java.io.File
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageResult() : Parcelable {
    var imageUrl: String = ""
    /**
     * A random UUID per instance gives each result a separate cache file.
     */
    val fileName = "${UUID.randomUUID()}.jpg"
    val cachePath = "$CACHE_DIR$fileName"
    var imageBitmap: Bitmap? = null

    constructor(parcel: Parcel) : this() {
        imageUrl = parcel.readString() ?: ""
        imageBitmap = parcel.readParcelable(Bitmap::class.java.classLoader)
    }

    suspend fun downloadImage() {
        if (imageUrl.isEmpty()) return
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // Any failure is caught and only printed. If the stream cannot be decoded,
                // decodeStream returns null and imageBitmap becomes null.
                URL(imageUrl).openConnection().getInputStream().use { imageBitmap = BitmapFactory.decodeStream(it) }
            }.onFailure {
                println("###### downloadImage failed ${it.message}")
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // The write order must match the read order in the Parcel constructor.
        parcel.writeParcelable(imageBitmap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun saveToCache(){
        imageBitmap?.saveToFile(cachePath)
    }

    companion object CREATOR : Parcelable.Creator<ImageResult> {
        /**
         * Built once, when the companion is first used. It ends with a separator so fileName can
         * be appended directly.
         */
        val CACHE_DIR = "${AIArtApplication.application.externalCacheDir?.absolutePath}${File.separatorChar}generated${File.separatorChar}"
        override fun createFromParcel(parcel: Parcel): ImageResult {
            return ImageResult(parcel)
        }

        override fun newArray(size: Int): Array<ImageResult?> {
            return arrayOfNulls(size)
        }
    }
}
