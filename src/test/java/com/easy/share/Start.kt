/*
 * Launches whichever activity the manifest marks as launcher and saves what it draws as an image
 * that can be viewed without a device.
 */
package com.easy.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as its host does here (README): Robolectric launches the manifest's launcher
 * activity, lets 3 seconds pass and writes a PNG of the screen to target/screen.png, or to the
 * file that -Dscreen names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() fails the run if the package declares no launcher activity or more than one.
        val activityInfo = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(activityInfo.name) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Idling 3 seconds lets main-looper posts that are due within that time run before the
        // screen is drawn.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val screen = activity.window.decorView
        // The decor view was laid out by setup(), so its size is the screen in pixels: 360x640dp
        // at xhdpi (2 pixels per dp) gives up to 720x1280.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("screen") ?: "target/screen.png")
        // absoluteFile gives a bare file name a parent, and mkdirs lets a -Dscreen path point into
        // a folder that does not exist yet.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.simpleName} is on screen: ${file.absolutePath}")
    }
}
