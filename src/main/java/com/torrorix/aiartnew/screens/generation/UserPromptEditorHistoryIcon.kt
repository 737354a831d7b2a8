/*
 * Builds the history button as content for an AnimatedVisibility block, sending clicks to the
 * caller's callback.
 */
package com.torrorix.aiartnew.screens.generation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Content of the animated "history" button in the prompt editor.
internal fun userPromptHistoryButton(
    onHistoryClick: () -> Unit,
    icon: @Composable () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(onClick = { onHistoryClick() }, content = icon)
}

/**
 * Builds the content with the shared HistoryIcon and invokes it at once on this scope.
 */
@Composable
internal fun AnimatedVisibilityScope.HistoryButton(onHistoryClick: () -> Unit) =
    userPromptHistoryButton(onHistoryClick, ComposableSingletonsGenerationScreen.HistoryIcon)(this)
