/*
 * Renders one selectable aspect-ratio cell as a square, rounded tile with the ratio's icon above
 * its title, highlighted when it matches the current selection. Selection is not kept here: the
 * tile compares its ratio with the caller's currentRatio and reports clicks through
 * onRatioSelected, so the caller must pass the new ratio back for the highlight to move.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.datamodel.Ratio
import com.torrorix.aiartnew.ui.theme.BodyMediumText

/**
 * `RatioItem` renders one aspect-ratio option of the grid; clicking it
 * selects that ratio.
 */
@Composable
internal fun RatioItem(
    ratio: Ratio,
    currentRatio: Ratio,
    onRatioSelected: (Ratio) -> Unit,
) {
    // Recomputed whenever currentRatio changes, so moving the selection to another ratio clears
    // this tile's highlight on the next recomposition.
    val isSelected = remember(currentRatio) {
        mutableStateOf(currentRatio == ratio)
    }
    // Keyed on both the callback and the ratio, so the same lambda instance is reused across
    // recompositions until either one changes.
    val onClick = remember(onRatioSelected, ratio) {
        { onRatioSelected(ratio) }
    }
    Column(
        modifier = Modifier
            .aspectRatio(1f)
            .background(
                color = colorResource(
                    id = if (isSelected.value) {
                        // The selected tile uses the highlight color and every other tile uses the
                        // transparent dark foreground.
                        R.color.purple_200
                    } else {
                        R.color.default_dark_transparent_foreground_0
                    },
                ),
                shape = RoundedCornerShape(16.dp),
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon has no content description, so the title text below is what describes the
        // option.
        Icon(
            painter = painterResource(id = ratio.icon),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.CenterHorizontally),
            tint = Color.White,
        )
        BodyMediumText(
            text = stringResource(id = ratio.title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}
