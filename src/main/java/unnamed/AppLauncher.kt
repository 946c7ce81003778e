/*
 * launchApp starts another installed app through its launch intent, or shows a toast when there is
 * none. AppIconUtil picks what to load as an app's icon.
 */
package unnamed

import android.content.Context
import com.cssq.base.util.ToastUtil
import com.telravio.account.R

object AppLauncher {
    fun launchApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        // The package manager returns no launch intent when the package is absent or has no
        // launcher activity.
        if (intent == null) ToastUtil.showShort("应用未安装") else context.startActivity(intent)
    }
}

object AppIconUtil {
    /** What Glide loads for a saved icon: its PNG bytes, else the fallback's, else the app logo. */
    fun resolveIcon(icon: ByteArray?, fallback: ByteArray?): Any = icon ?: fallback ?: R.drawable.icon_app_logo
}
