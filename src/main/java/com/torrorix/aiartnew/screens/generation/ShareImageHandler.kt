/*
 * Callback that forwards each ImageResult to the view model's shareImage and does nothing else.
 */
package com.torrorix.aiartnew.screens.generation

import com.torrorix.aiartnew.datamodel.ImageResult

internal class ShareImageHandler(private val viewModel: GenerationViewModel) :
    (ImageResult) -> Unit {
    override fun invoke(imageResult: ImageResult) {
        viewModel.shareImage(imageResult)
    }

}
