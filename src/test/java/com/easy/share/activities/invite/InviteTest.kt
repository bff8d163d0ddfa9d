/*
 * Checks the invite screen's two actions. The QR button shows a dialog whose image must decode,
 * through ZXing, to the app's link, and the share button sends that link after the share_message
 * text.
 */
package com.easy.share.activities.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.easy.share.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest {
    /**
     * Built for each test, since JUnit creates a new instance for every test method.
     */
    private val invite = Robolectric.buildActivity(Invite::class.java).setup().get()
    private val link = "https://play.google.com/store/apps/details?id=com.easy.share.files.transfer.all.media.sender"

    @Test
    fun qrButtonShowsTheLinkAsQrCode() {
        invite.findViewById<View>(R.id.iv_qr_code).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val image = dialog.findViewById<ImageView>(R.id.qr_image)!!
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        // The pixels are copied into an int array because RGBLuminanceSource reads packed ARGB
        // ints; native graphics mode makes the bitmap hold real pixels.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)

        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareSendsTheMessageAndLink() {
        invite.findViewById<View>(R.id.iv_share).performClick()
        val sent = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        // The message and the link are joined by a single space.
        assertEquals(invite.getString(R.string.share_message) + " " + link, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
