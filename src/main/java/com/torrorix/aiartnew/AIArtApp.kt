/*
 * Builds the Compose navigation graph. A NavHost bound to a caller-supplied controller starts on
 * the generation screen and registers the diamond and zoomable-image destinations by their route
 * strings. Screens receive navigation as lambdas rather than the controller itself.
 */
package com.torrorix.aiartnew

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torrorix.aiartnew.screens.diamond.DiamondScreen
import com.torrorix.aiartnew.screens.generation.GenerationScreen
import com.torrorix.aiartnew.screens.zoomable.ZoomableImageScreen

@Composable
fun AIArtNavHost(navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = Screen.Generation.route
    ) {
        composable(Screen.Generation.route) {
            // Pushes the diamond destination. createRoute returns the same string as
            // Diamond.route, so it matches the composable registered below.
            GenerationScreen(
                navigateToDiamond = { navController.navigate(Screen.Diamond.createRoute()) }
            )
        }
        composable(Screen.Diamond.route) {
            DiamondScreen(
                onBackClick = { navController.navigateUp() }
            )

        }
        composable(Screen.ZoomableImage.route) {
            ZoomableImageScreen()
        }

    }
}

@Composable
fun AIArtApp() {
    // Remembered so the same controller and its back stack persist across recompositions.
    val navController = rememberNavController()
    AIArtNavHost(navController = navController)
}
