/*
 * Holds two fixed top-bar slot lambdas: the app name as a title, and a slot that draws nothing.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.SubHeaderMediumText

object ComposableSingletonsGenerationTopAppBar {
    internal val AppNameTitle: @Composable () -> Unit = {
        SubHeaderMediumText(stringResource(R.string.app_name))
    }
    /**
     * Emits no UI, for slot parameters that need a value.
     */
    internal val EmptySlot: @Composable () -> Unit = {
    }
}
