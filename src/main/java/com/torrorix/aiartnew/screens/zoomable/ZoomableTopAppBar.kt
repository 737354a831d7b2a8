package com.torrorix.aiartnew.screens.zoomable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.SubHeaderMediumText

// Title slot: the app name
private val AppNameTitle: @Composable () -> Unit = {
    SubHeaderMediumText(stringResource(R.string.app_name))
}

// Empty navigation icon slot
private val EmptyNavigationIcon: @Composable () -> Unit = { }

// Empty actions slot of the top app bar
private val EmptyActions: @Composable RowScope.() -> Unit = { }

/**
 * The opt-in is needed because CenterAlignedTopAppBar is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZoomableTopAppBar(
) {
    // The container uses the same background colour as the zoom screen, so the bar and page read
    // as one surface.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.default_dark_primary_background),
    )

    CenterAlignedTopAppBar(
        title = {
            // Main Title in the center
            Text(
                stringResource(id = R.string.app_name),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge
            )
        },
        navigationIcon = {
            IconButton(onClick = { }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(
                onClick = {

                })
            {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_save_24),
                    contentDescription = null
                )
            }
        },
        colors = topAppBarColors
    )
}

/**
 * This preview renders only the bar, using the app's string and colour resources.
 */
@Preview
@Composable
fun PreviewZoomableTopAppBar() {
    ZoomableTopAppBar()
}
