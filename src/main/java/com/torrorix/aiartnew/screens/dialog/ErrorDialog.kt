/*
 * Error alert with a single button. Tapping it and dismissing the dialog by tapping outside both
 * call okValue, so the caller must clear its error state there to hide the dialog.
 */
package com.torrorix.aiartnew.screens.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.BodyMediumText

@Composable
fun ErrorDialog(okValue: () -> Unit) {
    AlertDialog(
        onDismissRequest = okValue,
        confirmButton = { TextButton(onClick = okValue, content = ErrorDialogOkText) },
        text = { BodyMediumText(stringResource(R.string.error_dialog_message)) }
    )
}
