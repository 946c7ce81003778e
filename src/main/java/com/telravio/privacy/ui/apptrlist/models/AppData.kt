/*
 * Mutable entry for one app-list row; itemType defaults to 2, while header rows use 1.
 */
package com.telravio.privacy.ui.apptrlist.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
class AppData(
    var appName: String,
    var appPackageName: String,
    var icon: Drawable?,
    var isAdd:Boolean,
    var itemType :Int = 2,
    ){
    /**
     * Leaves itemType out of the printed text.
     */
    override fun toString(): String {
        return "AppData(appName='$appName', appPackageName='$appPackageName', icon=$icon, isAdd=$isAdd)"
    }
}
