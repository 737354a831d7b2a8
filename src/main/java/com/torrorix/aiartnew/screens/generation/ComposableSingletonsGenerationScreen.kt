/*
 * Holds fixed composable lambdas for the generation screen's icons and prompt placeholder, so
 * slots that take a `@Composable () -> Unit` can reuse one instance. Each lambda reads its
 * drawable, string and colour from resources when composed. Download, share and history use the
 * primary foreground colour. Delete, clear and the placeholder use the transparent foreground
 * colour.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.BodyLargeText

object ComposableSingletonsGenerationScreen {
    /**
     * The content description is null, so screen readers get no label from the icon; any label
     * must come from the enclosing control. The size is fixed at 24 dp.
     */
    internal val DownloadIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.default_dark_primary_foreground)
        )
    }
    internal val ShareIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.default_dark_primary_foreground)
        )
    }
    /**
     * It takes the transparent colour, unlike download and share.
     */
    internal val DeleteIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_delete),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.default_dark_transparent_foreground_20)
        )
    }
    /**
     * Placeholder text for the prompt field, in the same colour as the clear and delete icons.
     */
    internal val PromptInputText: @Composable () -> Unit = {
        BodyLargeText(stringResource(R.string.prompt_generation_input), color = colorResource(R.color.default_dark_transparent_foreground_20))
    }
    /**
     * These use Image with a tint filter instead of Icon and set no size modifier, so the
     * drawable's own size applies.
     */
    internal val ClearIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_close), contentDescription = null, colorFilter = ColorFilter.tint(colorResource(R.color.default_dark_transparent_foreground_20)))
    }
    internal val HistoryIcon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_history), contentDescription = null, colorFilter = ColorFilter.tint(colorResource(R.color.default_dark_primary_foreground)))
    }
}
