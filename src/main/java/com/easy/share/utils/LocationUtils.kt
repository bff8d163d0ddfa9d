/*
 * Checks whether device location is on and asks Google Play services to prompt the user to turn it
 * on. isGpsOn reads LocationManager directly. turnGpsOn hands off to enableLoc, which connects a
 * GoogleApiClient and submits a high-accuracy location request to the settings API. When the
 * settings need changing, enableLoc shows the system dialog. The outcome arrives asynchronously,
 * never as a return value.
 */
package com.easy.share.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.easy.share.constants.MyConstants
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationUtils {
    companion object {
        /**
         * Check if gps is currently on or off
         */
        fun isGpsOn(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return try {
                // From API 28 the overall location switch is read. Older versions report only
                // whether the GPS provider is enabled, so there, network-only location counts as
                // off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    manager.isLocationEnabled
                } else {
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }
            } catch (ignored: Exception) {
                // Any exception from the query is reported as GPS off.
                false
            }
        }

        /**
         * Turn on gps of device
         */
        fun turnGpsOn(activity: Activity) {
            enableLoc(activity)
        }

        /**
         * Open dialog to prompt user to enable gps
         */
        private fun enableLoc(mActivity: Activity) {
            // A new client is built on every call, and nothing is kept between calls.
            var googleApiClient: GoogleApiClient? = null
            if (googleApiClient == null) {
                googleApiClient = GoogleApiClient.Builder(mActivity)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                            override fun onConnected(bundle: Bundle?) {}
                            // If the connection is suspended, the same client reconnects.
                            override fun onConnectionSuspended(i: Int) {
                                googleApiClient!!.connect()
                            }
                        })
                        .addOnConnectionFailedListener { connectionResult -> Log.d("Location error", "Location error " + connectionResult.errorCode) }.build()
                googleApiClient!!.connect()
                // The settings check compares the device settings against the needs of this
                // request: high accuracy, a 1000 ms interval and a 500 ms fastest interval.
                val locationRequest = LocationRequest.create()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.interval = 1000L
                locationRequest.fastestInterval = 500L
                val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                // Requests that the dialog always be offered, without a never-ask choice.
                builder.setAlwaysShow(true)
                // The answer is delivered later through the result callback set below, and nothing
                // is returned to turnGpsOn's caller.
                val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                    override fun onResult(result: LocationSettingsResult) {
                        val status = result.status
                        // Only RESOLUTION_REQUIRED is acted on. Success and every other status do
                        // nothing. The user's answer comes back to the activity's onActivityResult
                        // with REQUEST_LOCATION_TURN_ON.
                        when (status.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                                 // Location settings are not satisfied. Show the user a dialog to
                                // upgrade location settings
                                try {
                                    // Show the dialog by calling startResolutionForResult().
                                    status.startResolutionForResult(mActivity, MyConstants.REQUEST_LOCATION_TURN_ON)
                                } catch (e: IntentSender.SendIntentException) {
                                    // Ignore the error.
                                }
                        }
                    }
                })
            }
        }
    }
}
