/*
 * Builds and shows the app's modal dialogs: permission explanations and retries, incoming
 * connection requests, exit, error, transfer warnings and results, QR-code invites and privacy
 * text, and it also opens the store page for rating. Most show methods follow one pattern: skip if
 * the activity is finishing, create a Dialog, inflate a layout, make the window background
 * transparent, look up views by id, attach listeners and show. Results reach callers only through
 * the callback objects passed in, never through return values. Nothing is kept between calls,
 * since every dialog is a local created afresh each time.
 */
package com.easy.share.dialogue

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.R
import com.easy.share.callbacks.ConnectionRequestCallBack
import com.easy.share.callbacks.DialogueClickListener

/**
 * The class has no state of its own; callers use the companion functions directly, as in
 * MyDialogues.showRational(...).
 */
class MyDialogues {

    companion object {
        fun showExplanation(activity: Activity, permission: String, title:String, msg:String, callBacks: MyPermissions.ExplanationCallBack){
            // The dialog is built only while the activity is not finishing, so no window is
            // attached to an activity that is going away; otherwise nothing happens and no
            // callback fires.
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                // With cancel disabled, the back key does not close the dialog, so the user has to
                // press one of the two buttons.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_permissions_rationals)
                // The transparent drawable replaces the default dialog window background, so only
                // the layout's own shape and colours show around the content.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val allow =
                    dialog.findViewById<Button>(R.id.btn_allow)
                val dontAllow =
                    dialog.findViewById<Button>(R.id.btn_dont_allow)
                val permissionDetails = dialog.findViewById<TextView>(R.id.tv_msg)
                val dbTitle = dialog.findViewById<TextView>(R.id.tv_title)
                permissionDetails.text = msg
                dbTitle.text = title
                // Each listener is given the dialog, so it can close it, and the callbacks, so it
                // can report which choice was made.
                allow.setOnClickListener(ExplanationAllowClickListener(dialog, callBacks))
                dontAllow.setOnClickListener(ExplanationDontAllowClickListener(callBacks, dialog))
                dialog.setOnCancelListener(ExplanationCancelListener(callBacks, dialog))
                dialog.show()
            }
        }

        /**
         * Uses the same layout and wiring as showExplanation, but reports the user's choice to a
         * RationalCallback instead of an ExplanationCallBack.
         */
        fun showRational(activity: Activity, permission: String, title:String, msg:String, callBacks: MyPermissions.RationalCallback){
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_permissions_rationals)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val allow =
                    dialog.findViewById<Button>(R.id.btn_allow)
                val dontAllow =
                    dialog.findViewById<Button>(R.id.btn_dont_allow)
                val permissionDetails = dialog.findViewById<TextView>(R.id.tv_msg)
                val dbTitle = dialog.findViewById<TextView>(R.id.tv_title)
                permissionDetails.text = msg
                dbTitle.text = title
                allow.setOnClickListener(RationalAllowClickListener(dialog, callBacks))
                dontAllow.setOnClickListener(RationalDontAllowClickListener(callBacks, dialog))
                dialog.setOnCancelListener(RationalCancelListener(callBacks, dialog))
                dialog.show()
            }
        }

        /**
         * Reuses the permission layout but replaces the caller's title and button labels with
         * fixed text, so the same two buttons act as Retry and Cancel.
         */
        fun showPermissionsRequired(activity: Activity, msg:String, callBacks: MyPermissions.PermissionsDeniedCallBack){
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_permissions_rationals)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val allow =
                    dialog.findViewById<Button>(R.id.btn_allow)
                val dontAllow =
                    dialog.findViewById<Button>(R.id.btn_dont_allow)
                val permissionDetails = dialog.findViewById<TextView>(R.id.tv_msg)
                val dbTitle = dialog.findViewById<TextView>(R.id.tv_title)
                allow.text = "Retry"
                dontAllow.text = "Cancel"
                dbTitle.text = "Permissions Denied"
                permissionDetails.text = msg

                allow.setOnClickListener(PermissionsRetryClickListener(dialog, callBacks))
                dontAllow.setOnClickListener(PermissionsCancelClickListener(callBacks, dialog))
                dialog.setOnCancelListener(PermissionsCancelListener(callBacks, dialog))
                dialog.show()
            }
        }

        /**
         * The context must be an Activity, because the cast below throws ClassCastException for
         * any other kind of Context.
         */
        fun connectionRequest(context: Context, title:String, msg:String, endPointID: String, clickListener: ConnectionRequestCallBack) {
            val activity=context as Activity
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                // This layout differs from the permission dialogs and names its title view
                // db_tv_title, so the id lookups must match it.
                dialog.setContentView(R.layout.db_permissions_rational)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val allow =
                    dialog.findViewById<Button>(R.id.btn_allow)
                val dontAllow =
                    dialog.findViewById<Button>(R.id.btn_dont_allow)
                val dbTitle = dialog.findViewById<TextView>(R.id.db_tv_title)
                val permissionDetails = dialog.findViewById<TextView>(R.id.tv_msg)
                permissionDetails.text = msg
                dbTitle.text = title
                // The dialog closes first and then the endpoint id goes back to the caller, so it
                // can tell which request was answered; for example, pressing Allow for endpoint
                // "A1" calls acceptConnectionRequest("A1").
                allow.setOnClickListener { v ->
                    dialog.dismiss()
                    clickListener.acceptConnectionRequest(endPointID)
                }
                dontAllow.setOnClickListener { v ->
                    dialog.dismiss()
                    clickListener.rejectConnectionRequest(endPointID)
                }
                // Cancelling only dismisses the dialog, so in that path neither accept nor reject
                // is reported for the endpoint.
                dialog.setOnCancelListener { dialog.dismiss() }
                dialog.show()
            }
        }

        /**
         * This dialog can be cancelled, so the back key or a tap outside closes it without running
         * any of the three button listeners.
         */
        fun showExitDialogue(context: Context) {
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.db_exit)
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val exit = dialog.findViewById<Button>(R.id.btn_exit)
            val share = dialog.findViewById<Button>(R.id.btn_invite_center)
            val rate = dialog.findViewById<ImageView>(R.id.btn_rate_us)
            share.setOnClickListener(InviteCenterClickListener(context, dialog))
            exit.setOnClickListener(ExitClickListener(context, dialog))
            rate.setOnClickListener(RateUsClickListener(context, dialog))
            dialog.show()
        }

        private fun rateIntentForUrl(url: String, context: Context): Intent {
            var intent: Intent?=null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(String.format("%s%s", url, context.packageName))
                )
            }
            // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task in recents, apart from this app's task.
            intent!!.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            return intent
        }

        /**
         * The market: scheme is tried first; if no installed app handles it, startActivity throws
         * ActivityNotFoundException and the same page opens from the https store address. The
         * context must be an Activity for either cast to work.
         */
        fun rateApp(context: Context) {
            try {
                val rateIntent = rateIntentForUrl("market://details?id=", context)
                val activity = context as Activity
                activity.startActivity(rateIntent)
            } catch (e: ActivityNotFoundException) {
                val rateIntent = rateIntentForUrl(
                    "https://play.google.com/store/apps/details?id=",
                    context
                )
                val activity = context as Activity
                activity.startActivity(rateIntent)
            }
        }

        /**
         * This error dialog cannot be cancelled by the user, so OK is the only way out, and it
         * reports okButtonOnError after the dialog closes.
         */
        fun showErrorMessage(activity: Activity, callBack: DialogueClickListener) {
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_error_occoured)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val ok = dialog.findViewById<Button>(R.id.btn_error_ok)
                ok.setOnClickListener {
                    dialog.dismiss()
                    callBack?.okButtonOnError()
                }
                dialog.setOnCancelListener { dialog.cancel() }
                dialog.show()
            }
        }

        /**
         * This dialog can be cancelled, and OK only closes it, so exitTransfer is reported only
         * when Exit is pressed.
         */
        fun showConnectionWarning(activity: Activity, callBack: DialogueClickListener) {
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.db_backpressed)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val ok = dialog.findViewById<Button>(R.id.btn_error_ok)
                val exit = dialog.findViewById<Button>(R.id.btn_exit)
                ok.setOnClickListener { dialog.dismiss() }
                exit.setOnClickListener {
                    dialog.dismiss()
                    callBack.exitTransfer()
                }
                dialog.setOnCancelListener { dialog.cancel() }
                dialog.show()
            }
        }

        /**
         * The dialog cannot be cancelled, so transferCompleted is reported only after the user
         * presses OK and the dialog has closed.
         */
        fun showCongratulationMessage(activity: Activity, callBack: DialogueClickListener) {
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_transfer_completed)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val ok = dialog.findViewById<Button>(R.id.btn_error_ok)
                ok.setOnClickListener {
                    dialog.dismiss()
                    callBack?.transferCompleted()
                }
                dialog.setOnCancelListener { dialog.cancel() }
                dialog.show()
            }
        }

        // No waiting dialog is shown; this always returns null.
        fun showWaitingDialogue(activity: Activity): Dialog? {
            return null
        }

        /**
         * The given bitmap is shown as the QR image; the dialog cannot be cancelled by the user,
         * so the Done button's listener is what closes it.
         */
        fun showQrCodeToInvite(activity: Activity, bitmap: Bitmap) {
            if (!activity.isFinishing) {
                val dialog = Dialog(activity)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.db_share_with_qrcode)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val done = dialog.findViewById<Button>(R.id.btn_done)
                val image = dialog.findViewById<ImageView>(R.id.qr_image)
                image.setImageBitmap(bitmap)
                done.setOnClickListener(DoneClickListener(dialog))
                dialog.setOnCancelListener(QrCodeCancelListener(dialog))
                dialog.show()
            }
        }

        fun showPrivacyDialog(activity: Activity) {
            if (!activity.isFinishing) {
                // The full-screen no-title theme together with the MATCH_PARENT window size below
                // makes the privacy dialog cover the whole screen.
                val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                dialog.setContentView(R.layout.dialog_privacy)
                dialog.setCanceledOnTouchOutside(false)
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // These later calls leave the dialog cancellable by the back key and by a touch
                // outside the content.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
                // The OK button is found after show(); this still works because setContentView has
                // already inflated the layout.
                val okay = dialog.findViewById<Button>(R.id.btn_okay)
                okay.setOnClickListener(OkayClickListener(dialog))
            }
        }
    }
}
