/*
 * Writes bitmaps as full-quality JPEG, either to a file path or into the shared Pictures
 * collection through MediaStore. Both paths go through one helper that compresses the bitmap and
 * then closes the stream.
 */
package com.torrorix.aiartnew.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

private fun Bitmap.writeJpeg(outputStream: OutputStream) =
    outputStream.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }

fun Bitmap.saveToFile(path: String) {
    val file = File(path)
    // Creates any missing folders first; a bare file name has no parent, so this step is skipped.
    file.parentFile?.mkdirs()
    writeJpeg(file.outputStream())
}

/**
 * Stores the bitmap as a JPEG in Pictures/[albumName] through MediaStore.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, albumName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$albumName")
    }
    val resolver = context.contentResolver
    // If the insert fails, the function returns null before any bytes are written.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.let { writeJpeg(it) }
    return uri
}
