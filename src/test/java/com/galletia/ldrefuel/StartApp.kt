/*
 * Boots the app's launcher activity under Robolectric with native graphics and waits for its
 * server calls. It then prints every visible text of the first screen, and of any dialog on top,
 * and saves a picture of the top window. texts walks the view tree depth-first and skips hidden
 * branches.
 */
package com.galletia.ldrefuel

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): starts the stand-in shop server on loopback and the app's
 * launcher under Robolectric, prints the texts of the first screen and writes it to
 * target/first-screen.png. Not a test: Surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("shop server: ${TestShop.url}")
        val app = RuntimeEnvironment.getApplication()
        // The launcher is taken from the manifest's launch intent rather than a fixed class, so it
        // follows whichever activity the manifest marks.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        TestShop.settle()
        // A dialog still showing after settle is drawn instead of the activity; with none, the
        // activity's own window is used.
        val top = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: activity.window.decorView
        println("first screen (${launcher.simpleName}):")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (top !== activity.window.decorView) texts(top).forEach { println("  [dialog] $it") }
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(top.width.coerceAtLeast(1), top.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        top.draw(android.graphics.Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/first-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden parent hides its whole subtree, so its children are not visited.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
