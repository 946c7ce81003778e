/*
 * Backs the home screen. The saved grid comes from AppInfoTable with a trailing add tile. Picking
 * an installed app inserts it and posts the whole table again to addedAppsData(). queryAppList
 * builds the letter-sorted list of launchable apps to pick from. The table helper lives as long as
 * the view model and is closed in onCleared.
 */
package com.telravio.privacy.ui.home.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.App
import com.telravio.privacy.db.table.AppInfoEntity
import com.telravio.privacy.db.table.AppInfoTable
import com.telravio.privacy.ui.apptrlist.models.AppData
import unnamed.LetterItem
import java.io.ByteArrayOutputStream

/**
 * The home grid's saved apps, and the installed apps to add from.
 */
class HomeFragmentViewModel : BaseViewModel<Any>() {
    private val table = AppInfoTable(App.instance)
    private val grid = MutableLiveData<List<AppInfoEntity>>()
    private val added = MutableLiveData<List<AppInfoEntity>>()
    private val installed = MutableLiveData<List<LetterItem<AppData>>>()

    /** Loads the saved apps into savedAppsData(). */
    fun loadSavedApps() {
        // The add tile has an empty package name and no icon; isAdd is what tells it apart from
        // saved apps.
        grid.value = table.all() + AppInfoEntity("", "添加", null, isAdd = true)
    }

    /** The saved apps with the add tile last. */
    fun savedAppsData(): LiveData<List<AppInfoEntity>> = grid

    /** The saved apps after an add; the added one is last. */
    fun addedAppsData(): LiveData<List<AppInfoEntity>> = added

    /** Saves a picked app, unless it is on the grid already. */
    fun addApp(activity: Activity, app: AppData) {
        // insert is false when the package is already in the table, so a repeat pick posts
        // nothing. The icon is stored as PNG bytes.
        if (table.insert(AppInfoEntity(app.appPackageName, app.appName, app.icon?.toPng()))) added.value = table.all()
    }

    /** Removes an app from the grid. */
    fun removeApp(activity: Activity, packName: String) {
        table.delete(packName)
    }

    /** Loads the installed launchable apps whose name contains [query], sorted by letter, into appListData(). */
    fun queryAppList(activity: Activity, query: String) {
        val pm = activity.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Keeps one row per package, from the first launcher activity found; an empty query keeps
        // every app. Rows with letters A–Z come first and '#' rows last (false sorts before true),
        // then by letter, then by lowercased name.
        installed.value = pm.queryIntentActivities(launcher, 0)
            .distinctBy { it.activityInfo.packageName }
            .map { AppData(it.loadLabel(pm).toString(), it.activityInfo.packageName, it.loadIcon(pm), false) }
            .filter { it.appName.contains(query, ignoreCase = true) }
            .map { LetterItem<AppData>().apply { setData(it); setLetter(letterOf(it.appName)) } }
            .sortedWith(compareBy({ it.letter == "#" }, { it.letter }, { it.data.appName.lowercase() }))
    }

    fun appListData(): LiveData<List<LetterItem<AppData>>> = installed

    override fun onCleared() = table.close()

    /**
     * Gives the uppercased first character when it is A–Z, else '#': 'notes' gives 'N', while '3D
     * Viewer' and an empty name give '#'.
     */
    private fun letterOf(name: String): String {
        val first = name.firstOrNull()?.uppercaseChar()
        return if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    private fun Drawable.toPng(): ByteArray {
        // Drawables with no intrinsic size report -1, and a bitmap needs at least 1×1, hence
        // coerceAtLeast(1).
        val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        setBounds(0, 0, bitmap.width, bitmap.height)
        draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
