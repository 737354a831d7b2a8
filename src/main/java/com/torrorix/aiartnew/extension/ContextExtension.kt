/*
 * Short toast helpers; the resource overload resolves the string first, then hands it to the text
 * overload.
 */
package com.torrorix.aiartnew.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.showToast(@StringRes textRes: Int) = showToast(getString(textRes))
