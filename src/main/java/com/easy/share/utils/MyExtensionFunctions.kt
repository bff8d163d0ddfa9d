/*
 * Hides the soft keyboard for the window that holds the given view.
 */
package com.easy.share.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.easy.share.constants.MyConstants

class MyExtensionFunctions {

    companion object {
        /**
         * Hide the keyboard of current activity
         */
        fun hideKeyboard(view: View, activity: Context) {
            // The public overload takes the view first and forwards with the arguments swapped.
            hideKeyboard(activity, view)
        }

        private fun hideKeyboard(context: Context, view: View?) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The logged boolean tells whether the keyboard was actually hidden.
            Log.d(MyConstants.TAG, "hideKeyboard: " + inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0))
        }


    }
}

