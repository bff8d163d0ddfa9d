/*
 * Prepares a MediaPlayer synchronously from the path extra and starts it as soon as the screen
 * opens. The seek bar's range is the track's duration in milliseconds. A main-thread Runnable
 * reposts itself each second to move the bar and the time text. play posts that Runnable, while
 * pause, completion and onDestroy remove it, so pausing or reaching the end stops the updates.
 * Back stops the player, and onDestroy releases it after the Runnable is gone.
 */
package com.easy.share.activities.history

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.easy.share.R
import com.easy.share.ads.IntersAdHelper
import com.easy.share.databinding.ActivityPlayAudioBinding
import com.easy.share.models.HistoryFilesModelClass

/**
 * Plays the received audio whose path comes as the "url" extra and whose name comes as "name".
 * The seek bar and the played time follow the playback once a second; moving the bar seeks.
 */
class PlayAudio : AppCompatActivity() {
    lateinit var binding: ActivityPlayAudioBinding
    private val mediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept only for its getDuration formatter, which turns milliseconds into text.
     */
    private val timeFormat = HistoryFilesModelClass()

    private val progressUpdater = object : Runnable {
        override fun run() {
            binding.pbarAudio.progress = mediaPlayer.currentPosition
            binding.tvCurrentlyPlayed.text = timeFormat.getDuration(mediaPlayer.currentPosition)
            // Posting itself again keeps the loop going until removeCallbacks is called.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (IntersAdHelper.isAppInstalledFromPlay(this)) {
            IntersAdHelper.loadMediatedAdmobBanner(this, binding.topBanner)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.tvName.text = intent.getStringExtra("name")

        // The file is read on the main thread; a path that cannot be read makes these calls throw,
        // and the screen does not open.
        mediaPlayer.setDataSource(intent.getStringExtra("url"))
        mediaPlayer.prepare()
        // The bar and the player share milliseconds: at 90000 of a 180000 track, the thumb sits
        // half way.
        binding.pbarAudio.max = mediaPlayer.duration
        binding.tvTotalPlayingTime.text = timeFormat.getDuration(mediaPlayer.duration)
        // After completion, a tap on play calls start again, which plays the track from its
        // beginning.
        mediaPlayer.setOnCompletionListener {
            handler.removeCallbacks(progressUpdater)
            binding.btnPlayAudio.setImageResource(R.drawable.ic_play)
        }

        binding.btnPlayAudio.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                handler.removeCallbacks(progressUpdater)
                binding.btnPlayAudio.setImageResource(R.drawable.ic_play)
            } else {
                play()
            }
        }
        binding.pbarAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The updater's own writes to progress also land here with fromUser false; seeking
                // on them would make the player seek every second.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                    binding.tvCurrentlyPlayed.text = timeFormat.getDuration(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        play()
    }

    private fun play() {
        mediaPlayer.start()
        binding.btnPlayAudio.setImageResource(R.drawable.ic_pause)
        handler.post(progressUpdater)
    }

    override fun onBackPressed() {
        mediaPlayer.stop()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The updater goes first so that it cannot read currentPosition from a released player.
        handler.removeCallbacks(progressUpdater)
        mediaPlayer.release()
        super.onDestroy()
    }
}
