/*
 * Alert asking whether to get more diamonds. The confirm button runs confirmAction. The dismiss
 * button and a tap outside both run declineAction, so closing the dialog any other way counts as
 * declining and never as confirming.
 */
package com.torrorix.aiartnew.screens.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.BodyMediumText

@Composable
fun GetDiamondDialog(confirmAction: () -> Unit, declineAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = declineAction,
        confirmButton = { TextButton(onClick = confirmAction, content = GetDiamondDialogOkText) },
        dismissButton = { TextButton(onClick = declineAction, content = GetDiamondDialogCancelText) },
        text = { BodyMediumText(stringResource(R.string.get_diamond_dialog_message)) }
    )
}
