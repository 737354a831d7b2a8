/*
 * Sealed set of navigation destinations, each a singleton object whose createRoute returns exactly
 * its route string. No destination declares navigation arguments, so navArguments stays empty.
 */
package com.torrorix.aiartnew

import androidx.navigation.NamedNavArgument

sealed class Screen(
    val route: String,
    val navArguments: List<NamedNavArgument> = emptyList()
) {

    data object Home : Screen("home") {
        fun createRoute()="home"
    }

    data object Generation : Screen("generation") {
        fun createRoute()="generation"
    }
    data object Diamond : Screen("diamond") {
        fun createRoute()="diamond"
    }

    data object ZoomableImage : Screen("zoomableimage") {
        fun createRoute()="zoomableimage"
    }


}
