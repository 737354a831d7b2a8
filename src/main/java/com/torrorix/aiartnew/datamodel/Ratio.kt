/*
 * Lists the output sizes offered for generation. Each size pairs a label and icon resource with a
 * pixel width and height, and the long side is 1024, 1152 or 1344.
 */
package com.torrorix.aiartnew.datamodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrorix.aiart.dall.R

enum class Ratio(@StringRes val title:Int, @DrawableRes val icon:Int, val width:Int, val height:Int) {
    OneToOne(title = R.string.ratio_1_to_1, icon = R.drawable.ic_ratio_alt_1_1, width = 1024, height = 1024),
    ThreeToFour(title = R.string.ratio_3_to_4, icon = R.drawable.ic_ratio_alt_3_4, width = 864, height = 1152),
    FourToThree(title = R.string.ratio_4_to_3, icon = R.drawable.ic_ratio_alt_4_3, width = 1152, height = 864),
    /**
     * 1152 × 4 / 5 = 921.6, stored as 921, so this ratio and FiveToFour are close rather than
     * exact.
     */
    FourToFive(title = R.string.ratio_4_to_5, icon = R.drawable.ic_ratio_alt_4_5, width = 921, height = 1152),
    FiveToFour(title = R.string.ratio_5_to_4, icon = R.drawable.ic_ratio_alt_5_4, width = 1152, height = 921),
    NineToSixteen(title = R.string.ratio_9_to_16, icon = R.drawable.ic_ratio_alt_9_16, width = 756, height = 1344),
    SixteenToNine(title = R.string.ratio_16_to_9, icon = R.drawable.ic_ratio_alt_16_9, width = 1344, height = 756),
    /**
     * Uses the same 756 by 1344 size as NineToSixteen, but with its own label and icon.
     */
    TikTok(title = R.string.ratio_tiktok, icon = R.drawable.ic_tiktok, width = 756, height = 1344)
}
