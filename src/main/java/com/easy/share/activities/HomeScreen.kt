/*
 * Sets up the home layout and gives each of its four buttons a listener that starts another screen
 * on top of this one, so Back from there comes back here.
 */
package com.easy.share.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.activities.history.HistoryActivity
import com.easy.share.activities.invite.Invite
import com.easy.share.activities.receive.WifiDirectCreateGroup
import com.easy.share.activities.send.SendHome
import com.easy.share.databinding.ActivityHomeBinding
import com.easy.share.dialogue.MyDialogues

/**
 * The hub that SplashScreen opens: Send, Receive, History and Invite each open their screen, and
 * Back asks before the app closes.
 */
class HomeScreen : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and handed to setContentView, which attaches its root.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSend.setOnClickListener {
            startActivity(Intent(this, SendHome::class.java))
        }
        binding.btnReceive.setOnClickListener {
            startActivity(Intent(this, WifiDirectCreateGroup::class.java))
        }
        binding.btnHistory.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        binding.btnInvite.setOnClickListener {
            startActivity(Intent(this, Invite::class.java))
        }
    }

    /**
     * super is not called, so Back never finishes this screen by itself; whether the app closes is
     * left to the dialog that MyDialogues shows.
     */
    override fun onBackPressed() {
        MyDialogues.showExitDialogue(this)
    }
}
