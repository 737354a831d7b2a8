/*
 * Dark-only Material 3 theme for the app. darkColorScheme fills in every colour not listed here.
 * Background and surface share one colour resource, and so do their on-colours, so screens and
 * surfaces such as dialogs get the same colours.
 */
package com.torrorix.aiartnew.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.torrorix.aiart.dall.R

@Composable
fun AIArtNewTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = colorResource(R.color.purple_200),
            background = colorResource(R.color.default_dark_primary_background),
            surface = colorResource(R.color.default_dark_primary_background),
            onBackground = colorResource(R.color.default_dark_primary_foreground),
            onSurface = colorResource(R.color.default_dark_primary_foreground)
        ),
        content = content
    )
}
