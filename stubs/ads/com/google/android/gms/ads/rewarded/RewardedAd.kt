// Stand-in for Google Mobile Ads' rewarded ads (the SDK is not served here). No ad network is
// reached: a load answers "no fill" unless a test's own call has put an ad in nextAdForTest.
// Showing an ad grants its reward at once, then dismisses it.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val amount: Int, val type: String)

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class RewardedAd(private val rewardItem: RewardItem) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        listener.onUserEarnedReward(rewardItem)
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /** Set only by a test's own call; each load takes it once. */
        var nextAdForTest: RewardedAd? = null

        const val ERROR_CODE_NO_FILL = 3

        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            val ad = nextAdForTest ?: return callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill"))
            nextAdForTest = null
            callback.onAdLoaded(ad)
        }
    }
}
