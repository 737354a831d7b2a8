/*
 * Shows one generated image as a 64 dp thumbnail, loaded through Coil from the result's bitmap.
 * The caller owns the focus index: the thumbnail only compares its own index with
 * currentFocusIndex to decide its opacity, and a click reports that index back through
 * onFocusIndexChange.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.datamodel.ImageResult

/**
 * `ResultThumbnail` renders one generated thumbnail; the focused one is fully
 * opaque, and clicking a thumbnail focuses it.
 */
@Composable
internal fun ResultThumbnail(
    index: Int,
    imageResult: ImageResult,
    currentFocusIndex: Int,
    onFocusIndexChange: (Int) -> Unit,
) {
    // For example, index 2 with currentFocusIndex 2 draws at alpha 1f, and any other index draws
    // at 0.5f.
    val isFocused = index == currentFocusIndex
    val context = LocalContext.current
    // The request is rebuilt on every recomposition and crossfades the image in when it loads.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageResult.imageBitmap)
        .crossfade(true)
        .build()
    val onClick = remember(onFocusIndexChange, index) {
        ResultFocusAction(onFocusIndexChange, index)
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier
            .size(64.dp)
            .background(colorResource(id = R.color.default_dark_solid_surface_10))
            .alpha(if (isFocused) 1f else 0.5f)
            .clickable(onClick = onClick),
        contentScale = ContentScale.Fit,
    )
}
