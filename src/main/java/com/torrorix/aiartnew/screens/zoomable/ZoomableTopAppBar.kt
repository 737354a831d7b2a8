package com.torrorix.aiartnew.screens.zoomable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrorix.aiart.dall.R
import com.torrorix.aiartnew.ui.theme.SubHeaderMediumText

// Title slot: the app name
private val lambda_1: @Composable () -> Unit = {
    SubHeaderMediumText(stringResource(R.string.app_name))
}

// Empty navigation icon slot
private val lambda_2: @Composable () -> Unit = { }

// Empty actions slot of the top app bar
private val lambda_3: @Composable RowScope.() -> Unit = { }
