/*
 * Callback that hands each ImageResult to the view model's saveToGallery and does nothing else.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.ImageResult

internal class SaveToGalleryHandler(private val viewModel: GenerationViewModel) : (ImageResult) -> Unit {
    override fun invoke(imageResult: ImageResult) {
        viewModel.saveToGallery(imageResult)
    }
}
