/*
 * Robolectric tests for AdVideoView playback. show() registers fake media for the ad URL, builds
 * the view with a recording listener, hands its TextureView a surface and gives the window focus.
 * Each listener callback appends a line to events, and the assertions read that log. Window focus
 * decides pause and resume, and the Wi-Fi play option decides whether playback starts at all.
 * await() advances real time and the main looper together, because progress comes from both the
 * media player and posted callbacks.
 */
package com.telravio.privacy

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.TextureView
import com.mcto.sspsdk.QyAdSlot
import com.mcto.sspsdk.QyVideoPlayOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import unnamed.AdData
import unnamed.AdEventListener
import unnamed.AdVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdVideoViewTest {
    private val url = "https://ads.example/ad.mp4"
    /**
     * One entry per callback, in call order. Progress and release entries carry duration and
     * position, so they can be compared as strings.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdEventListener {
        override fun onStart(ad: AdData) { events += "start" }
        override fun onProgress(ad: AdData, duration: Int, position: Int) { events += "progress $duration $position" }
        override fun onPause(ad: AdData) { events += "pause" }
        override fun onResume(ad: AdData) { events += "resume" }
        override fun onComplete(ad: AdData) { events += "complete" }
        override fun onRelease(ad: AdData, duration: Int, position: Int) { events += "release $duration $position" }
    }

    /**
     * Polls up to 200 times, sleeping 20 ms and idling the main looper 20 ms each round, then
     * fails with the event log as its message.
     */
    private fun await(done: () -> Boolean) {
        var n = 0
        while (!done() && n++ < 200) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(events.toString(), done())
    }

    /**
     * Each test instance builds its own activity, and close() tears it down after every test.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup()

    @After
    fun close() = screen.close()

    private fun show(option: QyVideoPlayOption): AdVideoView {
        // Fakes a 10000 ms clip with a 100 ms preparation delay for the ad URL; it must be
        // registered before the view opens that URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(10000, 100))
        val activity = screen.get()
        // The README example:
        val view = AdVideoView.create(activity, AdData(url, "", 0), QyAdSlot(option, 0), false, false, listener)
        activity.setContentView(view)
        // Robolectric draws no TextureView, so the test hands it its surface.
        (view.getChildAt(0) as TextureView).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 470)
        // Focus is granted only after the surface exists, so playback can begin when the view is
        // exposed.
        screen.windowFocusChanged(true)
        return view
    }

    private fun lastProgress() = events.lastOrNull { it.startsWith("progress") }

    @Test
    fun playsWhenExposedPausesWithoutFocusAndReportsRelease() {
        val view = show(QyVideoPlayOption.ALWAYS)
        // Waits for a progress entry whose position is not 0, which means playback has actually
        // advanced.
        await { lastProgress()?.endsWith(" 0") == false }
        assertEquals("start", events[0])
        // Losing focus pauses at once, so "pause" is already the last event without any waiting.
        screen.windowFocusChanged(false)
        assertEquals("pause", events.last())
        val paused = lastProgress()
        screen.windowFocusChanged(true)
        await { "resume" in events }
        // After resuming, a new progress value shows that playback moved past the paused position.
        await { lastProgress() != paused }
        view.release()
        // Release reports the same duration and position as the latest progress entry, with only
        // the label changed.
        assertEquals(lastProgress()!!.replace("progress", "release"), events.last())
    }

    @Test
    fun underWifiOptionPlaysOnlyOnWifi() {
        show(QyVideoPlayOption.WIFI)
        val app = RuntimeEnvironment.getApplication()
        // The default active network is not Wi-Fi, so the broadcast leaves the ad paused right
        // after its start.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("start", "pause"), events)
        // Installs a connected Wi-Fi network; the next connectivity broadcast lets playback begin.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { lastProgress() != null }
    }
}
