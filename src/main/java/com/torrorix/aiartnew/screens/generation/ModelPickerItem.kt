/*
 * Draws one selectable model tile: a 2:3 rounded card with the model's thumbnail and its title on
 * a strip along the bottom. Tapping the tile passes its model to onModelChange. The parent decides
 * which tile is selected by passing currentModel back in.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.datamodel.SDModel
import com.torrorix.aiartnew.ui.theme.BodySmallStrongText

@Composable
fun ModelItem(
    item: SDModel,
    currentModel: SDModel,
    onModelChange: (SDModel) -> Unit
) {
    // aspectRatio derives height from width, so the parent sets the tile's width. clip comes
    // before clickable so the ripple follows the rounded corners.
    Box(
        modifier = Modifier
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                onClick = { onModelChange(item) },
            ),
    ) {
        // This is recomputed only when currentModel changes, and it uses SDModel's equality, so
        // any equal model counts as selected.
        val isSelected = remember(currentModel) { currentModel == item }

        Image(
            painter = painterResource(item.thumbnailRes),
            contentDescription = null,
            modifier = Modifier
                .alpha(if (isSelected) 0.5f else 1f),
        )

        // Drawn after the image so it sits on top; BottomCenter pins it to the card's lower edge,
        // and its background colour marks selection.
        BodySmallStrongText(
            text = stringResource(item.titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(
                        if (isSelected) {
                            R.color.purple_200
                        } else {
                            R.color.default_dark_transparent_background_75
                        }
                    )
                )
                .padding(vertical = 4.dp)
                .align(Alignment.BottomCenter),
            textAlign = TextAlign.Center
        )
    }
}
