package com.torrorix.aiartnew.screens.zoomable

import androidx.compose.runtime.Composable

// Empty composable slot content
private val lambda_1: @Composable () -> Unit = { }
