/*
 * Checks SplashScreen's timing and its privacy dialog. The progress bar stays until three seconds
 * pass, then the start button replaces it and opens HomeScreen. The privacy policy opens a dialog
 * that fills the window and closes on OK.
 */
package com.easy.share.activities

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.easy.share.R
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
    private val splash = controller.get()
    private fun view(id: Int) = splash.findViewById<View>(id)

    @Test
    fun startShowsAfterThreeSecondsAndOpensHome() {
        // Idling 2900 and then 100 milliseconds brackets the 3-second delay: at 2.9 seconds the
        // swap has not happened, and at exactly 3 seconds it has.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, view(R.id.pbar_splash).visibility)
        assertEquals(View.GONE, view(R.id.btn_start).visibility)

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, view(R.id.pbar_splash).visibility)
        assertEquals(View.VISIBLE, view(R.id.btn_start).visibility)

        view(R.id.btn_start).performClick()
        assertEquals(HomeScreen::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun privacyPolicyOpensFullScreenAndOkCloses() {
        view(R.id.btn_privaypolicy).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Width and height must both be MATCH_PARENT for the dialog to fill the window rather than
        // wrap its content.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.height)

        dialog.findViewById<View>(R.id.btn_okay)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
