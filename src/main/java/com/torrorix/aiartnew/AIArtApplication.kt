/*
 * Hilt application root that stores itself in a static field during onCreate.
 */
package com.torrorix.aiartnew

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AIArtApplication : Hilt_AIArtApplication() {
    companion object {
        lateinit var application: AIArtApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Reading application before this runs throws.
        application = this
    }
}
