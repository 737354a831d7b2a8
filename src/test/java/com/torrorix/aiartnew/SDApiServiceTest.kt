/*
 * Calls SDApiService directly, without the UI, against a newly started server. img2img must send
 * the combined prompt and the base64 initial image, and must return an image of the requested
 * size. Extra-single-image must return the input scaled by the given factor.
 */
package com.torrorix.aiartnew

import com.torrorix.aiartnew.network.RetrofitService
import com.torrorix.aiartnew.network.SDApiService
import com.torrorix.aiartnew.network.request.SDExtraSingleImageRequest
import com.torrorix.aiartnew.network.request.SDImg2ImgRequest
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import sdserver.SdServer

class SDApiServiceTest {
    private fun png(width: Int, height: Int) = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun img2imgAndExtraSingleImagePostAndParse() = runBlocking {
        val server = SdServer.start()
        // Set before create() so that the service targets this server.
        System.setProperty(RetrofitService.BASE_URL_PROPERTY, server.url())
        val api = SDApiService.create()
        val base64 = Base64.getEncoder().encodeToString(png(10, 8))

        val response = api.img2img(SDImg2ImgRequest().apply {
            prompt = "a lighthouse"
            // Set after prompt; the sent prompt still puts the model prefix first.
            modelPrompt = "anime style, "
            width = 64
            height = 48
            initImages = listOf(base64)
        })
        assertEquals("anime style, a lighthouse", server.lastRequest["prompt"].asString)
        assertEquals(base64, server.lastRequest["init_images"].asJsonArray[0].asString)
        val image = ImageIO.read(URL(response.images.first()))
        assertEquals(64 to 48, image.width to image.height)

        val extra = api.extraSingleImage(SDExtraSingleImageRequest(image = base64, upscalingResize = 2.0))
        val scaled = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(extra.image)))
        // A 10 by 8 input at factor 2.0 comes back as 20 by 16.
        assertEquals(20 to 16, scaled.width to scaled.height)
    }
}
