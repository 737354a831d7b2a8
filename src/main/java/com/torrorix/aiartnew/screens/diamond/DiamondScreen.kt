/*
 * Shows the user's diamond balance and two ways to earn more. DiamondScreen observes the view
 * model's diamond entity LiveData and, once a value is present, passes the count, the free-diamond
 * availability flag and the countdown text to DiamondView. It also passes click callbacks that
 * forward to the view model. An error dialog is drawn over the content while the view model's
 * showErrorDialog is true, and its OK action clears that flag. DiamondView holds no state and only
 * draws what it is given, which lets the preview drive it with a default DiamondEntity and no-op
 * callbacks.
 */
package com.torrorix.aiartnew.screens.diamond

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.db.diamond.DiamondEntity
import com.torrorix.aiartnew.screens.dialog.ErrorDialog
import com.torrorix.aiartnew.ui.theme.BodyMediumStrongText
import com.torrorix.aiartnew.ui.theme.HeaderExtraLargeText

@Composable
fun DiamondScreen(
    model: DiamondViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {}
) {
    // observeAsState gives null until the LiveData holds a value, so until then only the top bar
    // and any error dialog are drawn.
    val currentDiamondEntity by model.diamondEntityLive.observeAsState()
    Scaffold(
        topBar = {
            DiamondTopAppBar(
                onBackClick = onBackClick
            )
        },
        content = { paddingValues ->
            if (model.showErrorDialog) {
                // The OK callback only sets showErrorDialog to false; ErrorDialog receives no
                // other dismiss state, so that flag alone decides whether the dialog is composed
                // again.
                ErrorDialog(
                    okValue = {
                        model.showErrorDialog = false
                    }
                )
            }
            currentDiamondEntity?.let { theEntity ->
                DiamondView(
                    modifier = Modifier.padding(paddingValues),
                    entity = theEntity,
                    onFreeDiamondClick = {
                        model.onFreeDiamondClick()
                    },
                    onAdFreeDiamondClick = {
                        model.onAdFreeDiamondClick()
                    },
                    freeDiamondAvailable = model.freeDiamondAvailable,
                    freeDiamondAvailableIn = model.freeDiamondAvailableInStr
                )
            }
        }
    )
}

/**
 * freeDiamondAvailable drives three things at once: the first button's enabled flag, its label and
 * its tint. freeDiamondAvailableIn is only read when that flag is false.
 */
@Composable
private fun DiamondView(
    modifier: Modifier = Modifier,
    entity: DiamondEntity,
    freeDiamondAvailable: Boolean = false,
    freeDiamondAvailableIn: String = "",
    onFreeDiamondClick: () -> Unit,
    onAdFreeDiamondClick: () -> Unit)
{
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.default_dark_primary_background))
    ) {
        // The Column sets no vertical arrangement, so children stack from the top in order and the
        // Spacers alone set the gaps.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Spacer(
                modifier = Modifier
                    .size(128.dp)
            )
            Icon(
                modifier = Modifier
                    .size(256.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_diamond),
                contentDescription = null,
                tint = colorResource(id = R.color.purple_200)
            )
            // entity.count is passed as the format argument of the you_have_d_diamonds string
            // resource.
            HeaderExtraLargeText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.you_have_d_diamonds, entity.count),
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier.size(32.dp)
            )
            Button(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.default_dark_primary_accent),
                    disabledContainerColor = colorResource(id = R.color.default_dark_transparent_foreground_75)
                ),
                onClick = onFreeDiamondClick,
                enabled =  freeDiamondAvailable,
            ) {
                // The enabled tint is the screen's background color, so the label and icon stand
                // out against the accent container. For example, with freeDiamondAvailable false
                // and freeDiamondAvailableIn "01:20", the label becomes free_diamonds_in_time
                // formatted with "01:20". The text and icon then take
                // default_dark_transparent_foreground_50 over the disabled
                // default_dark_transparent_foreground_75 container.
                var resourceId = R.color.default_dark_primary_background
                // The text is a val that is assigned exactly once in each branch, which Kotlin's
                // definite-assignment rule accepts.
                val text: String
                if (freeDiamondAvailable) {
                    text = stringResource(R.string.free_diamonds)
                }
                else {
                    resourceId = R.color.default_dark_transparent_foreground_50
                    text = stringResource(R.string.free_diamonds_in_time, freeDiamondAvailableIn)
                }
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The Row aligns children to the top, but this modifier overrides that for the
                    // text so it is centred against the icon beside it.
                    BodyMediumStrongText(
                        modifier = Modifier.align(Alignment.CenterVertically),

                        text = text,
                        textAlign = TextAlign.Center,
                        color = colorResource(resourceId)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_diamond),
                        contentDescription = null,
                        tint = colorResource(resourceId)
                    )
                }
            }
            Spacer(
                modifier = Modifier.size(16.dp)
            )
            // No enabled argument is given, so this button stays enabled. Every tap reaches
            // onAdFreeDiamondClick whatever the free-diamond state is.
            Button(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.default_dark_primary_accent),
                    disabledContainerColor = colorResource(id = R.color.default_dark_transparent_foreground_75)
                ),
                onClick = onAdFreeDiamondClick,
            ) {
                Text(
                    text = "Watch video & get diamonds"
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview relies on DiamondView's defaults: freeDiamondAvailable is false, so the first
    // button renders disabled, with an empty countdown inserted into its label.
    DiamondView(
        entity = DiamondEntity(),
        onFreeDiamondClick = {},
        onAdFreeDiamondClick = {}
    )
}
