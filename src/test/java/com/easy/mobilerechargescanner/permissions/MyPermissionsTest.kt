/*
 * Checks MyPermissions under Robolectric on a plain AppCompatActivity. It tests that each
 * permission check needs both permissions of its group and that each request asks for both with
 * the code the screens expect. It also tests that each explanation or rationale dialog shows a
 * message, closes when a button is pressed, and reports that button through exactly one callback.
 */
package com.easy.mobilerechargescanner.permissions

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.constants.MyConstants
import org.junit.Assert.assertArrayEquals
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
class MyPermissionsTest {
    /**
     * JUnit creates a new instance of the class for each test method, so every test gets a freshly
     * resumed activity with no permissions granted.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val app = shadowOf(activity.application as Application)

    @Test
    fun checksNeedEveryPermissionOfTheirGroup() {
        assertFalse(MyPermissions.hasLocationPermission(activity))
        assertFalse(MyPermissions.hasStoragePermission(activity))

        // Only one permission of each group is granted here, so both checks must still report
        // false.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE)
        assertFalse(MyPermissions.hasLocationPermission(activity))
        assertFalse(MyPermissions.hasStoragePermission(activity))

        app.grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(MyPermissions.hasLocationPermission(activity))
        assertTrue(MyPermissions.hasStoragePermission(activity))
    }

    @Test
    fun requestsCarryTheCodesTheScreensCheck() {
        MyPermissions.requestLocationPermission(activity)
        var request = shadowOf(activity).lastRequestedPermission
        assertEquals(5622, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions)

        MyPermissions.requestStoragePermission(activity)
        request = shadowOf(activity).lastRequestedPermission
        assertEquals(MyConstants.SPRC, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
    }

    /**
     * Callback names are collected in the order the dialogs fire them; answer removes the oldest
     * one, so each dialog must add exactly one entry.
     */
    private val calls = mutableListOf<String>()
    private val explanation = object : MyPermissions.ExplanationCallBack {
        override fun requestPermission() { calls += "request" }
        override fun denyPermission() { calls += "deny" }
    }
    private val rational = object : MyPermissions.RationalCallback {
        override fun openSettings() { calls += "settings" }
        override fun dismissed() { calls += "dismissed" }
    }

    /**
     * Checks that the latest dialog's message is filled in, clicks the given button, expects the
     * dialog to close, and returns the callback that the click produced.
     */
    private fun answer(button: Int): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_msg)!!.text.isNotEmpty())
        dialog.findViewById<View>(button)!!.performClick()
        assertFalse(dialog.isShowing)
        return calls.removeAt(0)
    }

    @Test
    fun explanationsAndRationalsReportTheChoice() {
        MyPermissions.showLocationExplanation(activity, explanation)
        assertEquals("request", answer(R.id.btn_allow))
        MyPermissions.showStorageExplanation(activity, explanation)
        assertEquals("deny", answer(R.id.btn_dont_allow))
        MyPermissions.showLocationRational(activity, rational)
        assertEquals("settings", answer(R.id.btn_allow))
        MyPermissions.showStorageRational(activity, rational)
        assertEquals("dismissed", answer(R.id.btn_dont_allow))
        // An empty list at the end shows that no button fired an extra callback.
        assertTrue(calls.isEmpty())
    }
}
