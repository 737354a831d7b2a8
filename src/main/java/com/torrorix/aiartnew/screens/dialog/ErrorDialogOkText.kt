/*
 * Supplies an OK label for an error dialog's buttons, drawing the localized ok string as large
 * body text inside a RowScope.
 */
package com.torrorix.aiartnew.screens.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.BodyLargeText

val ErrorDialogOkText: @Composable (RowScope.() -> Unit) = {
    BodyLargeText(stringResource(R.string.ok), Modifier)
}
