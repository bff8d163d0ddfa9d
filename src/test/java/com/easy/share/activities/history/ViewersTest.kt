/*
 * Opens each viewer on a received file under the Easy Share folder and checks it with
 * Robolectric's native graphics and media shadows. The photo viewer decodes a real PNG, and the
 * video viewer is taken through a change to landscape. The audio viewer runs against a
 * ShadowMediaPlayer given a fixed duration, so playback time moves only when the test advances the
 * main looper. Each viewer gets the file path in the url extra.
 */
package com.easy.share.activities.history

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import com.easy.share.R
import com.easy.share.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only builds the path and creates its folder; each test writes its own content.
     */
    private fun received(type: String, name: String) =
        File(Environment.getExternalStorageDirectory(), "Easy Share/$type").apply { mkdirs() }.resolve(name)

    @Test
    fun aReceivedPhotoIsShown() {
        val photo = received("Photos", "red.png")
        // A 40 by 30 solid red PNG, so the centre pixel is red however the viewer scales it.
        photo.outputStream().use { out ->
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        val intent = Intent(app, ShowImage::class.java).putExtra("url", photo.absolutePath)
        val viewer = Robolectric.buildActivity(ShowImage::class.java, intent).setup().get()
        val image = viewer.findViewById<ImageView>(R.id.image)
        // The drawable is set only after loading, so the test waits for it before reading a pixel.
        waitFor("the photo") { image.drawable != null }
        val shown = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals(Color.RED, shown.getPixel(shown.width / 2, shown.height / 2))

        viewer.findViewById<Toolbar>(R.id.toolbar).getChildAt(0).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aReceivedVideoPlaysAndTurnsTheScreen() {
        val video = received("Videos", "clip.mp4").apply { writeText("video") }
        val intent = Intent(app, PlayVideo::class.java).putExtra("url", video.absolutePath)
        val controller = Robolectric.buildActivity(PlayVideo::class.java, intent)
        var player = controller.get()
        // The system starts an activity in its manifest's orientation, which Robolectric leaves out.
        player.requestedOrientation = app.packageManager.getActivityInfo(player.componentName, 0).screenOrientation
        controller.setup()
        val videoView = shadowOf(player.findViewById<VideoView>(R.id.videoView))
        assertEquals(video.absolutePath, videoView.videoURIString)
        // The video starts at once, with the file path as its URI.
        assertEquals(ShadowVideoView.START, videoView.currentVideoState)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertTrue(player.findViewById<View>(R.id.toolbar) != null)

        // The button asks for landscape, but Robolectric does not rotate on its own, so the test
        // applies a landscape configuration that can recreate the activity; the activity is
        // therefore fetched again.
        player.findViewById<View>(R.id.floatingActionButton).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        controller.configurationChange(Configuration(player.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })
        player = controller.get()
        // The landscape layout has no toolbar, and its iv_back button finishes the player.
        assertNull(player.findViewById<View>(R.id.toolbar))
        player.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun aReceivedAudioPlaysPausesSeeksAndStopsOnBack() {
        val audio = received("Audios", "song.mp3").apply { writeText("audio") }
        // Registers 65 000 ms for this path, so the viewer shows 00:01:05 as the total and uses 65
        // 000 as the seek bar maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.absolutePath), ShadowMediaPlayer.MediaInfo(65_000, 0))
        val intent = Intent(app, PlayAudio::class.java).putExtra("url", audio.absolutePath).putExtra("name", "song.mp3")
        val player = Robolectric.buildActivity(PlayAudio::class.java, intent).setup().get()
        fun text(id: Int) = player.findViewById<TextView>(id).text.toString()
        val seekBar = player.findViewById<SeekBar>(R.id.pbar_audio)
        assertEquals("song.mp3", text(R.id.tv_name))
        assertEquals("00:01:05", text(R.id.tv_total_playing_time))
        assertEquals(65_000, seekBar.max)

        // Two seconds of looper time move both the shadow player and the viewer's progress
        // updates; the bar is checked within a range because it can read anywhere in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("00:00:02", text(R.id.tv_currently_played))
        assertTrue(seekBar.progress in 2000..2999)

        // The player is a private field, so it is read by reflection to check its state.
        val mediaPlayer = player.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(player) as MediaPlayer
        val media = shadowOf(mediaPlayer)
        player.findViewById<View>(R.id.btn_play_audio).performClick()
        assertEquals(ShadowMediaPlayer.State.PAUSED, media.state)
        player.findViewById<View>(R.id.btn_play_audio).performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, media.state)

        // A seek by the user to 30 000 ms updates the label at once, and the player's position
        // after the looper idles.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 30_000, true)
        assertEquals("00:00:30", text(R.id.tv_currently_played))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mediaPlayer.currentPosition in 30_000..30_999)

        // Back must stop the player and finish the screen, leaving nothing playing.
        player.onBackPressed()
        assertEquals(ShadowMediaPlayer.State.STOPPED, media.state)
        assertTrue(player.isFinishing)
        assertFalse(media.isReallyPlaying)
    }
}
