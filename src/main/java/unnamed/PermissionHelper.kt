/*
 * Builds platform AlertDialogs and shows each at once, returning it so the caller can dismiss it.
 * Button taps call the given lambdas. Both unlock dialogs go through showUnlock, which asks
 * UserManager whether a free use remains. showAdThen and requestPermission run their action
 * directly.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import com.cssq.base.config.ProjectConfig
import com.mcto.sspsdk.QyAds
import com.telravio.privacy.ui.apptrlist.models.AppData

/**
 * The app's dialogs.
 */
object PermissionHelper {
    /** Watch an ad, open VIP, or, while the placement's free use is left, use it free once. */
    fun showRewardDialog(activity: Activity, placement: AdPlacement, onWatchAd: () -> Unit, onOpenVip: () -> Unit, onFreeUsed: () -> Unit): Dialog =
        showUnlock(activity, "观看一段视频即可使用", !UserManager.isPlacementUsed(placement), onWatchAd, onOpenVip, onFreeUsed)

    /** Watch an ad, open VIP, or, while the feature's free use is left, use it free once. */
    fun showUnlockDialog(context: Context, type: FeatureType, onWatchAd: () -> Unit, onOpenVip: () -> Unit, onFreeUsed: () -> Unit): Dialog =
        showUnlock(context, "观看一段视频即可解锁该功能", !UserManager.isFeatureUsed(type), onWatchAd, onOpenVip, onFreeUsed)

    /**
     * freeLeft is read once, when the dialog is shown, and the dialog writes nothing to
     * UserManager. The free button therefore keeps appearing until the caller records the feature
     * or placement as used.
     */
    private fun showUnlock(context: Context, message: String, freeLeft: Boolean, onWatchAd: () -> Unit, onOpenVip: () -> Unit, onFreeUsed: () -> Unit): Dialog {
        val builder = AlertDialog.Builder(context).setTitle("功能解锁").setMessage(message)
            .setPositiveButton("看视频解锁") { _, _ -> onWatchAd() }
            .setNegativeButton("开通会员") { _, _ -> onOpenVip() }
        // The free choice is the neutral button. Without it, only watching a video or opening
        // membership remain.
        if (freeLeft) builder.setNeutralButton("免费使用一次") { _, _ -> onFreeUsed() }
        return builder.show()
    }

    /**
     * Items are reported from 1: with the default items, the first reports 1 and the second
     * reports 2.
     */
    fun showActionDialog(activity: Activity, options: DialogOptions, onClick: (DialogInterface, Int) -> Unit): Dialog =
        AlertDialog.Builder(activity).setTitle(options.title).setItems(options.items) { dialog, which -> onClick(dialog, which + 1) }.show()

    fun showAppDataDialog(activity: Activity, app: AppData, onConfirm: (AppData) -> Unit): Dialog =
        confirm(activity, "添加应用", "确定添加「${app.appName}」吗？", "添加") { onConfirm(app) }

    /** Confirm keeps the new password and runs [onConfirm]; the other button runs [onCancel]. */
    fun showConfirmPasswordDialog(activity: Activity, password: String, onCancel: () -> Unit, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(activity).setTitle("确认密码").setMessage("您设置的密码为：$password，请牢记")
            .setPositiveButton("确认") { _, _ -> onConfirm() }
            .setNegativeButton("重新设置") { _, _ -> onCancel() }
            .setCancelable(false).show()

    fun showRemovePasswordDialog(activity: Activity, password: String, onConfirm: () -> Unit): Dialog =
        confirm(activity, "解除密码", "解除后进入应用将不再需要密码", "解除", onConfirm)

    fun showConfirmDialog(activity: Activity, onConfirm: () -> Unit): Dialog =
        confirm(activity, "删除照片", "确定删除选中的照片吗？", "删除", onConfirm)

    fun showRestoreDialog(activity: Activity, count: Int, onOriginal: () -> Unit, onSafe: () -> Unit): Dialog =
        AlertDialog.Builder(activity).setTitle("恢复${count}张照片").setMessage("请选择恢复位置")
            .setPositiveButton("恢复到相册") { _, _ -> onOriginal() }
            .setNegativeButton("恢复到保险箱") { _, _ -> onSafe() }.show()

    /**
     * The dialog is created but not shown, and it cannot be cancelled by back or an outside tap.
     * The caller must show it and dismiss it.
     */
    fun createLoadingDialog(activity: Activity, text: String): Dialog =
        AlertDialog.Builder(activity).setMessage(text).setCancelable(false).create()

    /** Shows an interstitial ad to a free user, then runs [action]. */
    fun showAdThen(activity: Activity, action: () -> Unit) {
        // Accounts with member ad-free access skip the ad. The action runs right after the ad call
        // returns; nothing here waits for the ad to close.
        if (!ProjectConfig.config.isMemberADFree) QyAds.showInterstitial(activity)
        action()
    }

    /** Runs [action], which needs no runtime permission. */
    fun requestPermission(activity: Activity, action: () -> Unit) = action()

    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    private fun confirm(activity: Activity, title: String, message: String, ok: String, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(ok) { _, _ -> onConfirm() }.setNegativeButton("取消", null).show()
}
