/*
 * Draws a centered Material 3 top app bar with the diamond_title string as its title, a white back
 * arrow that passes taps to the caller's callback, an empty actions slot and a dark container
 * color taken from resources.
 */
package com.torrorix.aiartnew.screens.diamond

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrorix.aiart.dall.R

/**
 * Only forwards the callback to DiamondTopAppBarView; the default no-op lambda gives callers who
 * omit it a back button that does nothing.
 */
@Composable
fun DiamondTopAppBar(
    onBackClick: () -> Unit = { }
) {
    DiamondTopAppBarView(onBackClick)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiamondTopAppBarView(
    onBackClick: () -> Unit = { }
) {
    // Only the container color is overridden, so the title keeps the Material 3 default color,
    // while the arrow sets its own white tint below.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.default_dark_primary_background)
    )
    CenterAlignedTopAppBar(
        title = {
            Text(
                stringResource(R.string.diamond_title)
            )
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    onBackClick()
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White,
                )
            }
        },
        actions = {

        },
        colors = colors
    )
}

/**
 * Uses the no-op default callback, so tapping back in the preview has no effect.
 */
@Composable
@Preview
fun PreviewDiamondTopAppBar() {
    DiamondTopAppBarView()
}
