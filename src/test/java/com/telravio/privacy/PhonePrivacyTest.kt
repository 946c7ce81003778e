/*
 * Robolectric tests for the photo privacy screen. photo() writes 1000-byte files into the camera
 * and pictures folders with chosen modification hours. The screen lists them under day headers,
 * newest first, and lets the user select, delete into filesDir/backup, copy into filesDir/safe, or
 * restore into Pictures/Restored. rows() reads the adapter as plain strings: a file name, with "*"
 * when selected, or the header's own data. awaitProgress() waits for the progress bar that each
 * long action shows. Reading starts only once the image permission is granted.
 */
package com.telravio.privacy

import android.Manifest
import android.app.Activity
import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_NEUTRAL
import android.app.AlertDialog.BUTTON_POSITIVE
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R
import com.telravio.privacy.repository.bean.PhotoBean
import com.telravio.privacy.ui.phonebackup.PhotoBackupActivity
import com.telravio.privacy.ui.phonebackup.adapter.PhoneBackupAdapter
import com.telravio.privacy.ui.phoneprivacy.PhonePrivacyActivity
import com.telravio.privacy.view.ProgressTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class PhonePrivacyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
    private val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /**
     * The modification time is parsed at hour precision and orders photos both across days and
     * within a day.
     */
    private fun photo(dir: File, name: String, time: String) = File(dir, name).apply {
        dir.mkdirs()
        writeBytes(ByteArray(1000))
        setLastModified(SimpleDateFormat("yyyy-MM-dd HH").parse(time)!!.time)
    }

    /**
     * Grants the media permission before launch, so the list loads on creation.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    private fun Activity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Photos become their file name plus "*" when selected; any other row keeps its data, such as
     * a day header.
     */
    private fun Activity.rows() =
        (list().adapter as PhoneBackupAdapter).data.map { (it.data as? PhotoBean)?.let { p -> File(p.path).name + (if (p.selected) "*" else "") } ?: it.data }

    private fun PhonePrivacyActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun PhonePrivacyActivity.tapRow(i: Int) = list().row(i).tap()

    private fun PhonePrivacyActivity.awaitProgress() {
        val bar = findViewById<ProgressTextView>(R.id.pb_loading)
        var n = 0
        // Polls up to 250 times at 20 ms, idling the main looper each round, until the bar reaches
        // 100.
        while (bar.progress < 100 && n++ < 250) { Thread.sleep(20); idle() }
        assertTrue(bar.isShown && bar.progress == 100)
    }

    @Test
    fun listsSelectsAndDeletesPhotos() {
        val a = photo(camera, "a.jpg", "2024-05-01 10")
        val b = photo(camera, "b.jpg", "2024-05-02 11")
        val c = photo(pictures, "c.png", "2024-05-02 12")
        val b2 = photo(pictures, "b.jpg", "2024-05-01 09")
        grant()
        launch<PhonePrivacyActivity>().use { ctl ->
            val s = ctl.get()
            // Newest day first, and newest first within a day: the later day has c at 12 before b
            // at 11, and the earlier day has a at 10 before the other b at 09.
            assertEquals(listOf("2024-05-02", "c.png", "b.jpg", "2024-05-01", "a.jpg", "b.jpg"), s.rows())
            // Four photos of 1000 bytes each make 4000 bytes, shown as 4.00 kB.
            assertEquals("共4张照片 占用4.00 kB", s.text(R.id.tv_count) + " " + s.text(R.id.tv_memory))

            s.findViewById<View>(R.id.tv_start).tap()
            assertTrue(s.findViewById<View>(R.id.ll_bottom).isShown)
            // Selection mode shows the select mark on photo rows.
            assertEquals(View.VISIBLE, s.list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_select).visibility)
            val selectAll = s.findViewById<TextView>(R.id.tv_select_all)
            assertEquals("全选", selectAll.text)
            selectAll.tap()
            // Select all marks every photo but no header, and switches the button label; tapping
            // again clears all marks.
            assertEquals("取消选择" to listOf("2024-05-02", "c.png*", "b.jpg*", "2024-05-01", "a.jpg*", "b.jpg*"), selectAll.text to s.rows())
            selectAll.tap()
            assertEquals("全选" to listOf("2024-05-02", "c.png", "b.jpg", "2024-05-01", "a.jpg", "b.jpg"), selectAll.text to s.rows())

            s.findViewById<View>(R.id.tv_delete).tap()
            // Deleting with nothing selected only toasts.
            assertEquals("请选择照片", lastToast())
            // Rows 1, 2 and 5 are c, the later b and the earlier b, which leaves a and its day.
            s.tapRow(1)
            s.tapRow(2)
            s.tapRow(5)
            s.findViewById<View>(R.id.tv_delete).tap()
            dialog().tap(BUTTON_POSITIVE)
            s.awaitProgress()
            // A day header disappears once none of its photos remain.
            assertEquals(listOf("2024-05-01", "a.jpg"), s.rows())
            assertEquals("共1张照片", s.text(R.id.tv_count))
            assertTrue(a.exists() && !b.exists() && !c.exists() && !b2.exists())
            // Deleted files are moved into backup with a prefix ending in '_', so two files named
            // b.jpg do not collide.
            assertEquals(listOf("b.jpg", "b.jpg", "c.png"), File(app.filesDir, "backup").list()!!.map { it.substringAfter('_') }.sorted())
        }
    }

    @Test
    fun backupPageShowsDeletedPhotosUnderTheirDays() {
        photo(camera, "a.jpg", "2024-05-01 10")
        photo(pictures, "b.jpg", "2024-05-02 11")
        grant()
        launch<PhonePrivacyActivity>().use { ctl ->
            val s = ctl.get()
            s.findViewById<View>(R.id.tv_start).tap()
            s.findViewById<View>(R.id.tv_select_all).tap()
            s.findViewById<View>(R.id.tv_delete).tap()
            dialog().tap(BUTTON_POSITIVE)
            s.awaitProgress()
            s.findViewById<View>(R.id.tv_import_fast).tap()
        }
        launch<PhotoBackupActivity>(nextStarted()).use { ctl ->
            assertEquals(listOf("2024-05-02", "b.jpg", "2024-05-01", "a.jpg"), ctl.get().rows().map { it.toString().substringAfter('_') })
        }
    }

    @Test
    fun restoresToSafeWithFreeUseThenToAlbumWithAd() {
        val a = photo(camera, "a.jpg", "2024-05-01 10")
        grant()
        launch<PhonePrivacyActivity>().use { ctl ->
            val s = ctl.get()
            s.findViewById<View>(R.id.tv_start).tap()
            s.tapRow(1)
            s.findViewById<View>(R.id.tv_import).tap()
            dialog().tap(BUTTON_NEGATIVE)
            // Negative then neutral copies the photo into the safe folder and keeps the original.
            dialog().tap(BUTTON_NEUTRAL)
            s.awaitProgress()
            assertTrue(a.exists() && File(app.filesDir, "safe/a.jpg").exists())

            s.findViewById<View>(R.id.tv_import).tap()
            dialog().tap(BUTTON_POSITIVE)
            // The second choice hides the neutral option and restores into Pictures/Restored.
            assertFalse(dialog().getButton(BUTTON_NEUTRAL).isShown)
            dialog().tap(BUTTON_POSITIVE)
            s.awaitProgress()
            assertTrue(File(pictures, "Restored/a.jpg").exists())
            // The restored copy is itself a photo in the scanned folders, so the count rises to 2.
            assertEquals("共2张照片", s.text(R.id.tv_count))

            s.tapRow(3)
            s.tapRow(1)
            s.findViewById<View>(R.id.tv_import).tap()
            dialog().tap(BUTTON_POSITIVE)
            dialog().tap(BUTTON_POSITIVE)
            s.awaitProgress()
            // Restoring again over an existing copy leaves one 1000-byte file, and the toast
            // counts one photo.
            assertEquals(1000L to "已恢复1张照片", File(pictures, "Restored/a.jpg").length() to lastToast())
        }
    }

    @Test
    fun promptsForStorageAndLoadsOnceGranted() {
        photo(camera, "a.jpg", "2024-05-01 10")
        launch<PhonePrivacyActivity>().use { ctl ->
            val s = ctl.get()
            // Without the permission the screen shows the prompt and an empty list.
            assertTrue(s.findViewById<View>(R.id.tv_permission).isShown)
            assertEquals(emptyList<Any>(), s.rows())
            s.findViewById<View>(R.id.tv_permission).tap()
            val asked = shadowOf(s).lastRequestedPermission!!
            assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
            grant()
            // The result is delivered by hand, because Robolectric does not answer permission
            // requests.
            s.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            // Resuming after the grant loads the photos and hides the prompt.
            ctl.pause().resume()
            assertFalse(s.findViewById<View>(R.id.tv_permission).isShown)
            assertEquals(listOf("2024-05-01", "a.jpg"), s.rows())
        }
    }
}
