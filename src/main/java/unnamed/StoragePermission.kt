/*
 * Chooses the image permission set by API level, then checks or requests it. From API 33 only
 * READ_MEDIA_IMAGES is needed; below that, both read and write external storage are.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.telravio.privacy.App

/**
 * Access to the photos on shared storage.
 */
object StoragePermission {
    private val permissions
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The check is made against the application instance, so it needs no activity.
     */
    fun hasPermission() = permissions.all { App.instance.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    fun isGranted() = hasPermission()

    /** Asks for access; callback(all granted, granted, denied). */
    fun requestAccess(activity: ComponentActivity, callback: (Boolean, List<String>, List<String>) -> Unit) {
        activity.activityResultRegistry.register("storage", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = result.filterValues { it }.keys.toList()
            // For example, read granted and write denied gives callback(false, [read], [write]).
            callback(granted.size == result.size, granted, result.keys.toList() - granted)
        }.launch(permissions)
    }

    /**
     * This uses request code 1, and the outcome arrives in the activity's
     * onRequestPermissionsResult instead of a callback.
     */
    fun requestPermission(activity: Activity) = activity.requestPermissions(permissions, 1)
}
