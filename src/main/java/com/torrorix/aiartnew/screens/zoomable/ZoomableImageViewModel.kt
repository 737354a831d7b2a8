/*
 * Wraps an injected ZoomableImageDataSource in a ViewModel and exposes it publicly, adding no
 * state or methods.
 */
package com.torrorix.aiartnew.screens.zoomable

import androidx.lifecycle.ViewModel
import com.torrorix.aiartnew.repository.ZoomableImageDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model and supplies its constructor argument.
 */
@HiltViewModel
class ZoomableImageViewModel @Inject constructor(
    val zoomableImageDataSource: ZoomableImageDataSource
) : ViewModel() {
}
