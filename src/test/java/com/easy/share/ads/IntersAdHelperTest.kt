/*
 * Checks the interstitial path when no ad is loaded. Under Robolectric the app does not count as
 * installed from Play, and loading leaves interstitialAd null. Showing then calls adClosed exactly
 * once before returning, so the caller goes on at once.
 */
package com.easy.share.ads

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntersAdHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun withNoInterstitialLoadedTheScreenGoesOnAtOnce() {
        assertFalse(IntersAdHelper.isAppInstalledFromPlay(activity))
        IntersAdHelper.loadAdmobInterstitial(activity)
        assertNull(IntersAdHelper.interstitialAd)

        var closed = 0
        IntersAdHelper.showAdmobInterstitial(activity, object : IntersAdHelper.Companion.AdLoadCallBack {
            override fun adClosed() {
                closed++
            }
        })
        assertEquals(1, closed)
    }
}
