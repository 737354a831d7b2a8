/*
 * Draws the generation screen's top bar: a centred title and, in the actions slot, a tappable
 * diamond counter. The count comes from the view model's LiveData, observed as Compose state so
 * the bar recomposes on each new value, and a tap on the counter calls navigateToDiamond.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.BodyLargeText

@Composable
@Preview(showBackground = true)
fun PreviewGenerationTopAppBar() {
    GenerationTopAppBar(navigateToDiamond = {})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerationTopAppBar(
    viewModel: GenerationViewModel = hiltViewModel(),
    navigateToDiamond: () -> Unit,
) {
    // observeAsState with no initial value starts at null, so until the LiveData emits, or while
    // count is null, toString on the nullable count shows the text "null".
    val diamondEntity by viewModel.diamondEntityLive.observeAsState()
    // Only the container colour is overridden; every other bar colour keeps its TopAppBarDefaults
    // value.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.default_dark_primary_background),
        )
    // The navigation slot is empty; in the Row, padding comes before background and clickable, so
    // the 4 dp margin stays outside the tinted, tappable area.
    CenterAlignedTopAppBar(navigationIcon = {
    }, title = {
        Text("AI Art Generator")
    }, actions = {
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .background(colorResource(R.color.default_dark_solid_surface_10))
                .clickable { navigateToDiamond() },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(painterResource(R.drawable.ic_diamond), contentDescription = null, tint = colorResource(R.color.purple_200))
            // The row aligns to Top, so only this text is centred vertically beside the icon.
            BodyLargeText(
                diamondEntity?.count.toString(),
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }, colors = colors)
}
