package com.torrorix.aiartnew.screens.zoomable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrorix.aiart.dall.R
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

// Empty composable slot content
private val EmptySlot: @Composable () -> Unit = { }

@Composable
fun ZoomableImageScreen(model: ZoomableImageViewModel = hiltViewModel()) {
    Scaffold(topBar = {
        ZoomableTopAppBar()
    }) { paddingValues ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
                .background(color = colorResource(id = R.color.default_dark_primary_background)),
            contentAlignment = Alignment.TopStart
        ) {
            // The pager's start page is read from the data source only when the state is first
            // created. The page count lambda is read again when it changes, and a null list gives
            // zero pages.
            val pagerState = rememberPagerState(
                initialPage = model.zoomableImageDataSource.getCurrentIndex(),
                pageCount = {
                    model.zoomableImageDataSource.getImageList()?.size ?: 0
                }
            )
            HorizontalPager(state = pagerState) { index ->
                val context = LocalContext.current
                // The index stays below the list size because the page count comes from the same
                // list. A null list or bitmap leaves the request with null data.
                val imageBitmap = model.zoomableImageDataSource.getImageList()?.get(index)?.imageBitmap

                val imageRequest = ImageRequest.Builder(context)
                    .data(imageBitmap)
                    .crossfade(enable = true)
                    .build()

                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(9 / 16f)
                        .zoomable(rememberZoomState()),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }

}
