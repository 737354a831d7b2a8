package com.torrorix.aiartnew.screens.generation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Content of the animated "clear prompt" button in the prompt editor; clicking it empties the prompt.
internal fun userPromptClearButton(
    onUserPromptChange: (String) -> Unit,
    icon: @Composable () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(onClick = { onUserPromptChange("") }, content = icon)
}

@Composable
internal fun AnimatedVisibilityScope.ClearPromptButton(onUserPromptChange: (String) -> Unit) =
    userPromptClearButton(onUserPromptChange, ComposableSingletonsGenerationScreen.ClearIcon)(this)
