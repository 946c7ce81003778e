/*
 * Launches the app the way the launcher would, by resolving the package's launch intent and
 * building whatever activity it names, and expects MainActivity with HomeFragment in the
 * container. It prints the visible texts of the first screen and renders it to target/start.png,
 * then taps the mine tab and expects MineFragment. Native graphics mode is needed for draw() to
 * produce real pixels.
 */
package com.telravio.privacy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telravio.account.R
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: what a tap on the launcher icon opens. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherOpensHomeTabAndSwitchesToUserTab() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        val launch = pm.getLaunchIntentForPackage("com.telravio.account")!!
        val info = pm.resolveActivity(launch, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get() as MainActivity
        val root = activity.window.decorView
        println("First screen: " + texts(root).joinToString(" | "))
        // The decor view is laid out first, so draw() has sizes to use.
        root.layOut()
        // A fixed 480×800 ARGB bitmap catches the drawing, which is saved as a lossless PNG.
        val picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is HomeFragment)
        activity.findViewById<View>(R.id.tv_mine).performClick()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is MineFragment)
    }

    /**
     * Collects non-blank text of visible TextViews in depth-first order, skipping any subtree that
     * is not shown.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
