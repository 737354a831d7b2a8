/*
 * Hilt-enabled activity that sets up transparent edge-to-edge system bars, records itself in a
 * static field, starts the Mobile Ads SDK, then hosts the Compose app inside the app theme.
 */
package com.torrorix.aiartnew

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.google.android.gms.ads.MobileAds
import com.torrorix.aiartnew.ui.theme.AIArtNewTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    companion object {
        lateinit var instance: MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both scrims are transparent and the dark-mode detector always returns true, so status
        // bar icons are styled for a dark background.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ) { true },
        )
        super.onCreate(savedInstanceState)
        instance = this



        MobileAds.initialize(this) { }
        setContent {
            AIArtNewTheme {
                AIArtApp()
            }
        }

    }
}
