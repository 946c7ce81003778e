/*
 * Stores the home grid's apps in one SQLite table keyed by package name, so each package is saved
 * at most once. AppInfoTable writes rows with insert and delete, and all() reads them back in
 * rowid order, which is the order they were first inserted. The isAdd flag is never stored, so
 * every entity read back has it false.
 */
package com.telravio.privacy.db.table

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** An app on the home grid (icon as PNG bytes), or the add tile when [isAdd]. */
class AppInfoEntity(val packName: String, val name: String?, val icon: ByteArray?, val isAdd: Boolean = false)

/** The home grid's apps, in the order they were added. */
class AppInfoTable(context: Context) : SQLiteOpenHelper(context, "privacy.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) =
        db.execSQL("CREATE TABLE app_info (pack_name TEXT PRIMARY KEY, name TEXT, icon BLOB)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Null columns select all three in table order, so indexes 0, 1 and 2 are pack_name, name and
     * icon. The sequence ends at the first null, when the cursor runs out, and use closes the
     * cursor.
     */
    fun all(): List<AppInfoEntity> = readableDatabase.query("app_info", null, null, null, null, null, "rowid").use {
        generateSequence { if (it.moveToNext()) AppInfoEntity(it.getString(0), it.getString(1), it.getBlob(2)) else null }.toList()
    }

    /** False when the app is already saved. */
    fun insert(app: AppInfoEntity) = writableDatabase.insertWithOnConflict("app_info", null, ContentValues().apply {
        put("pack_name", app.packName)
        put("name", app.name)
        put("icon", app.icon)
    }, SQLiteDatabase.CONFLICT_IGNORE) != -1L

    fun delete(packName: String) = writableDatabase.delete("app_info", "pack_name = ?", arrayOf(packName))
}
