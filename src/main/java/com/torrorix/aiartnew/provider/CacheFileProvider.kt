/*
 * A FileProvider subclass adding no behaviour, only an authority constant.
 */
package com.torrorix.aiartnew.provider

import androidx.core.content.FileProvider

class CacheFileProvider : FileProvider() {
    companion object {
        const val AUTHORITY_STRING = "com.torrorix.aiartnew"
    }
}
