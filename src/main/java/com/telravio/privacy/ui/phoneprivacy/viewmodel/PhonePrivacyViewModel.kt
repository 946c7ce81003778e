/*
 * Keeps all state in LiveData read by the screens. photos holds the rows, and the selection lives
 * in the PhotoBean objects inside that list, so selected() and the select calls always work on the
 * list last posted. loadPhotos must run first, since with no list there is nothing to select or
 * process. startBackup and startAdUnlock both hand a per-file step to process, which runs it off
 * the main thread and then reloads.
 */
package com.telravio.privacy.ui.phoneprivacy.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.repository.bean.PhotoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MultiItemBean
import unnamed.StoragePermission
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The private photo space. Its photos are the image files in the phone's DCIM and Pictures
 * folders (on the photo backup page, the app's "backup" and "safe" folders), newest first, under a
 * date row per day (type 3; photos are type 1). Delete backs each selected photo up into a file
 * of its own, dated as the photo, in the app's private "backup" folder, then removes it from the
 * phone. Restore copies the selected photos either to the phone's album (Pictures/Restored) or
 * into the app's private "safe" folder; a photo already there is left as it is. Both report their
 * progress from 0 to 100, show a toast for each photo that fails, and then reload.
 */
class PhonePrivacyViewModel : BaseViewModel<Any>() {
    private val photos = MutableLiveData<List<MultiItemBean>>()
    private val title = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val progress = MutableLiveData<Int>()
    private val permission = MutableLiveData<Boolean>()

    fun photosLiveData(): LiveData<List<MultiItemBean>> = photos

    fun titleLiveData(): LiveData<String> = title

    fun subtitleLiveData(): LiveData<String> = subtitle

    fun progressLiveData(): LiveData<Int> = progress

    /** Whether storage access is granted. */
    fun permissionLiveData(): LiveData<Boolean> = permission

    fun checkPermissionState(activity: Activity) {
        permission.value = StoragePermission.hasPermission()
    }

    fun loadPhotos(context: Context, folders: List<File> = listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
        .map { Environment.getExternalStoragePublicDirectory(it) }) {
        // Selected paths are taken from the old list first, so photos still present keep their
        // selection after a reload.
        val selected = selected().map { it.path }
        // Keeps only files with a listed image extension, matched after lowercasing (IMG.JPG
        // counts), sorted by modification time, newest first.
        val files = folders.flatMap { it.walkTopDown().toList() }
            .filter { it.isFile && it.extension.lowercase() in IMAGE_TYPES }
            .sortedByDescending { it.lastModified() }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // groupBy keeps first-seen order, so day groups come newest first. Each day's date row, in
        // the device's time zone, comes before its photos.
        photos.value = files.groupBy { day.format(Date(it.lastModified())) }.flatMap { (date, group) ->
            listOf(MultiItemBean(3, date)) + group.map { MultiItemBean(1, PhotoBean(it.path, it.length(), it.path in selected)) }
        }
        title.value = "共${files.size}张照片"
        subtitle.value = "占用${Formatter.formatFileSize(context, files.sumOf { it.length() })}"
    }

    fun toggleSelection(photo: PhotoBean) {
        photo.selected = !photo.selected
        // Reposting the same list makes observers run again, since only a field inside it changed.
        photos.value = photos.value
    }

    fun getSelectedCount(callback: (Int) -> Unit) = callback(selected().size)

    fun selectAll() = setSelected(true)

    fun clearSelection() = setSelected(false)

    /** Deletes the selected photos from the phone, keeping a backup of each in the app. */
    fun startBackup(activity: Activity) {
        val backup = File(activity.filesDir, "backup").apply { mkdirs() }
        process(activity.applicationContext, "已删除%d张照片") {
            // createTempFile gives each backup a unique name (bak, random digits, an underscore,
            // then the photo's name), so same-named photos don't collide. overwrite is needed
            // because that call already created the empty file. Copying the modification time
            // keeps the backup under the photo's own day.
            it.copyTo(File.createTempFile("bak", "_${it.name}", backup), overwrite = true).setLastModified(it.lastModified())
            it.delete()
        }
    }

    /** Restores copies of the selected photos: into the app's safe when [unLock], else to the phone's album. */
    fun startAdUnlock(activity: Activity, unLock: Boolean) {
        val target = if (unLock) File(activity.filesDir, "safe")
        else File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Restored")
        process(activity.applicationContext, "已恢复%d张照片") {
            val copy = File(target.apply { mkdirs() }, it.name)
            // Skips the copy when the photo already is the target file, which would otherwise copy
            // a file onto itself; a different file of the same name is overwritten.
            if (copy.canonicalPath != it.canonicalPath) it.copyTo(copy, overwrite = true)
        }
    }

    private fun allPhotos() = photos.value.orEmpty().mapNotNull { it.data as? PhotoBean }

    private fun selected() = allPhotos().filter { it.selected }

    private fun setSelected(selected: Boolean) {
        allPhotos().forEach { it.selected = selected }
        photos.value = photos.value
    }

    private fun process(context: Context, done: String, work: (File) -> Unit) {
        // The selection is captured before the launch, so later taps don't change the batch.
        val chosen = selected()
        progress.value = 0
        viewModelScope.launch {
            var failed = 0
            chosen.forEachIndexed { i, photo ->
                try {
                    // The file work runs on the IO dispatcher; progress and toasts come back on
                    // the main thread.
                    withContext(Dispatchers.IO) { work(File(photo.path)) }
                } catch (e: IOException) {
                    failed++
                    ToastUtil.showShort("${File(photo.path).name}处理失败")
                }
                // Integer percent: with 3 photos it posts 33, 66 and 100. An empty selection skips
                // the loop, so there is no division by zero.
                progress.value = (i + 1) * 100 / chosen.size
            }
            // The reported count leaves out failures: 5 chosen with 1 failure gives 4.
            ToastUtil.showShort(done.format(chosen.size - failed))
            // The reload uses the default DCIM and Pictures folders.
            loadPhotos(context)
        }
    }

    private companion object {
        val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "webp", "gif")
    }
}
