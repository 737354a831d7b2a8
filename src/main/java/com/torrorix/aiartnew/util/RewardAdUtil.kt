/*
 * Turns the Google Mobile Ads rewarded-ad flow into a single Boolean callback: load the ad, show
 * it, then report the outcome when it closes. Every call to show loads a new ad; nothing is kept
 * between calls.
 */
package com.torrorix.aiartnew.util

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.torrorix.aiartnew.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Loads a rewarded ad and shows it on MainActivity.instance; callback(true) only when the reward
 * was earned, callback(false) when no ad loads or it closes unearned.
 */
class RewardAdUtil @Inject constructor(@ApplicationContext private val context: Context) {
    fun show(callback: (Boolean) -> Unit) {
        RewardedAd.load(context, AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) = callback(false)

            override fun onAdLoaded(ad: RewardedAd) {
                // One flag per loaded ad. The reward listener sets it while the ad is on screen,
                // and the dismissal callback reads it, so the outcome is reported when the ad
                // closes.
                var isEarned = false
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = callback(isEarned)
                }
                // Showing a full-screen ad needs an Activity, which the injected application
                // context cannot provide, so the activity held in MainActivity.instance is used.
                ad.show(MainActivity.instance) { isEarned = true }
            }
        })
    }

    companion object {
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    }
}
