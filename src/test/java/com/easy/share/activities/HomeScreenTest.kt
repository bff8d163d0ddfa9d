/*
 * Checks HomeScreen's navigation: each main button starts its screen, and back opens a dialog
 * whose buttons exit, open Invite, or open the store page. Only exit finishes the screen.
 */
package com.easy.share.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.easy.share.R
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.invite.Invite
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.SendHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()

    /**
     * nextStartedActivity removes the oldest started intent, so calling this once per click pairs
     * each click with the screen it started.
     */
    private fun startedClass() = shadowOf(home).nextStartedActivity.component!!.className

    @Test
    fun buttonsOpenTheirScreens() {
        home.findViewById<View>(R.id.btn_invite).performClick()
        assertEquals(Invite::class.java.name, startedClass())
        home.findViewById<View>(R.id.btn_history).performClick()
        assertEquals(HistoryActivity::class.java.name, startedClass())
        home.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(SendHome::class.java.name, startedClass())
        home.findViewById<View>(R.id.btn_receive).performClick()
        assertEquals(WifiDirectCreateGroup::class.java.name, startedClass())
    }

    /**
     * Back must not finish the screen directly; it has to show a dialog, which is returned so its
     * buttons can be pressed.
     */
    private fun backDialog() = home.run {
        onBackPressed()
        ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun backAsksAndExitClosesTheApp() {
        val dialog = backDialog()
        assertFalse(home.isFinishing)
        dialog.findViewById<View>(R.id.btn_exit)!!.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(home.isFinishing)
    }

    @Test
    fun backDialogInvitesAndRates() {
        // Back is pressed again for each button, so invite and rate are each tried on a fresh
        // dialog.
        backDialog().findViewById<View>(R.id.btn_invite_center)!!.performClick()
        assertEquals(Invite::class.java.name, startedClass())

        backDialog().findViewById<View>(R.id.btn_rate_us)!!.performClick()
        val rate = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse("market://details?id=com.easy.share"), rate.data)
        // Neither invite nor rate finishes the screen; only exit does.
        assertFalse(home.isFinishing)
    }
}
