package com.torrorix.aiartnew.repository

import com.torrorix.aiartnew.datamodel.ImageResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the images and start index of the zoomable screen; whoever opens it sets them first.
 */
@Singleton
class ZoomableImageDataSource @Inject constructor() {
    private var imageList: List<ImageResult>? = null
    private var currentIndex = 0

    fun getImageList() = imageList

    fun getCurrentIndex() = currentIndex

    fun setImages(imageList: List<ImageResult>, currentIndex: Int) {
        this.imageList = imageList
        this.currentIndex = currentIndex
    }
}
