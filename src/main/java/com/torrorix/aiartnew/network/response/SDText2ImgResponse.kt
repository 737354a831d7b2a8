/*
 * Parsed generation reply listing the generated images, one string each.
 */
package com.torrorix.aiartnew.network.response

class SDText2ImgResponse(val images: List<String>)
