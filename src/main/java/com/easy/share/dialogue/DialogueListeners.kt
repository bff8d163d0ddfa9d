/*
 * Button and cancel listeners for the app's dialogs, each holding the Dialog it closes. Three
 * groups map onto the MyPermissions callbacks: explanations, rationals and denied permissions. In
 * each group, the positive button calls one method, while the negative button and a cancel both
 * call the other, so the callback cannot tell a Back press from a refusal. The other listeners
 * take a Context or nothing and act on their own: opening the invite screen, finishing the task,
 * rating the app, or just closing.
 */
package com.easy.share.dialogue

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.easy.mobilerechargescanner.permissions.MyPermissions
import com.easy.share.activities.invite.Invite

/**
 * The listeners of MyDialogues' buttons. Each one closes its dialog first, then does what its name
 * says, so that the callback can open another dialog without this one still on screen.
 */
class ExplanationAllowClickListener(private val dialog: Dialog, private val callBacks: MyPermissions.ExplanationCallBack) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.requestPermission()
    }
}

/**
 * Its arguments come callback first and dialog second, the reverse of the allow listener; every
 * other negative and cancel listener here follows this order too.
 */
class ExplanationDontAllowClickListener(private val callBacks: MyPermissions.ExplanationCallBack, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.denyPermission()
    }
}

class ExplanationCancelListener(private val callBacks: MyPermissions.ExplanationCallBack, private val dialog: Dialog) :
    DialogInterface.OnCancelListener {
    /**
     * Runs when the dialog is cancelled, for example by Back; dismissing a dialog that is already
     * closing has no further effect.
     */
    override fun onCancel(d: DialogInterface?) {
        dialog.dismiss()
        callBacks.denyPermission()
    }
}

/**
 * Leads to the settings screen through openSettings, not to a new request.
 */
class RationalAllowClickListener(private val dialog: Dialog, private val callBacks: MyPermissions.RationalCallback) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.openSettings()
    }
}

class RationalDontAllowClickListener(private val callBacks: MyPermissions.RationalCallback, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.dismissed()
    }
}

class RationalCancelListener(private val callBacks: MyPermissions.RationalCallback, private val dialog: Dialog) :
    DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) {
        dialog.dismiss()
        callBacks.dismissed()
    }
}

class PermissionsRetryClickListener(private val dialog: Dialog, private val callBacks: MyPermissions.PermissionsDeniedCallBack) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.retryPermissions()
    }
}

class PermissionsCancelClickListener(private val callBacks: MyPermissions.PermissionsDeniedCallBack, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        callBacks.exitApp()
    }
}

/**
 * Cancelling this dialog ends in exitApp, just as its cancel button does.
 */
class PermissionsCancelListener(private val callBacks: MyPermissions.PermissionsDeniedCallBack, private val dialog: Dialog) :
    DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) {
        dialog.dismiss()
        callBacks.exitApp()
    }
}

class InviteCenterClickListener(private val context: Context, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context has to be an Activity for this start
        // to work.
        context.startActivity(Intent(context, Invite::class.java))
    }
}

/**
 * The context must be an Activity: every screen of its task is finished, which closes the app.
 */
class ExitClickListener(private val context: Context, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog goes first, so its window is not left attached when finishAffinity ends the
        // activities.
        dialog.dismiss()
        (context as Activity).finishAffinity()
    }
}

class RateUsClickListener(private val context: Context, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The same context is passed on to MyDialogues.rateApp after the dialog is gone.
        MyDialogues.rateApp(context)
    }
}

class DoneClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

class QrCodeCancelListener(private val dialog: Dialog) : DialogInterface.OnCancelListener {
    /**
     * Cancelling only closes the dialog; no callback is involved.
     */
    override fun onCancel(d: DialogInterface?) {
        dialog.dismiss()
    }
}

/** The privacy dialog's OK only closes it, as the QR dialog's Done does. */
typealias OkayClickListener = DoneClickListener
