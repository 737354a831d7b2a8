/*
 * Renders one saved prompt as a full-width rounded row, with the prompt text at the start and a
 * clear button at the bottom end. Tapping the row sends the record to PromptHistoryCallback's
 * history-click handler, and tapping the button sends the same record to its delete handler. Both
 * go through small PromptHistoryClick and PromptDeleteClick objects.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.db.promptrecord.PromptRecordEntity
import com.torrorix.aiartnew.ui.theme.BodySmallStrongText

@Composable
fun PromptHistoryItem(
    modifier: Modifier = Modifier,
    promptRecordEntity: PromptRecordEntity,
    callback: PromptHistoryCallback
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.default_dark_solid_surface_20),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = PromptHistoryClick(callback, promptRecordEntity))
    ) {
        BodySmallStrongText(
            text = promptRecordEntity.prompt,
            modifier = Modifier.align(Alignment.CenterStart),
            color = colorResource(id = R.color.default_light_transparent_background_75)
        )
        // The button handles and consumes its own tap, so deleting a record does not also trigger
        // the row's history click.
        IconButton(
            onClick = PromptDeleteClick(callback, promptRecordEntity),
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            Icon(Icons.Default.Clear, contentDescription = null)
        }
    }
}
