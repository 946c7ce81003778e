/*
 * Helpers shared by the Robolectric tests: they start activities through their whole lifecycle,
 * read the latest dialog, toast and started intent from Robolectric's shadows, and click views.
 * Each tap idles the main looper afterwards, so work the click posted has run before the next
 * assertion. Lists are laid out at a fixed size before rows are read, because a RecyclerView only
 * creates row views during layout.
 */
package com.telravio.privacy

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Runs what the main looper has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens a screen as the app does; close it (use { }) so it leaves EventBus. */
inline fun <reified T : Activity> launch(intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(T::class.java, intent).setup()

/** The dialog shown last. */
fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

/** Taps one of the dialog's buttons (AlertDialog.BUTTON_POSITIVE, ...). */
fun AlertDialog.tap(which: Int) {
    getButton(which).performClick()
    idle()
}

fun View.tap() {
    performClick()
    idle()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The screen that was started last, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Lays the view out at 480 x 800, as a frame would, so lists bind their rows. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 800)
}

/** Row [position] of the list, after a layout pass. */
fun RecyclerView.row(position: Int): View {
    layOut()
    // The !! fails when the row was not laid out, for instance a row lying below the 800-pixel
    // height.
    return findViewHolderForAdapterPosition(position)!!.itemView
}
