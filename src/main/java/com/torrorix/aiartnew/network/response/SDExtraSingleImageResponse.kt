/*
 * Parsed reply of single-image upscaling; image holds the result as base64.
 */
package com.torrorix.aiartnew.network.response

class SDExtraSingleImageResponse(val image: String)
