/*
 * Callback that, when invoked, dismisses the given SettingsTipsPwdActivity's reward dialog if one
 * is set.
 */
package com.telravio.privacy.ui.settingspwd

internal class DismissDialogAction(
    private val activity: SettingsTipsPwdActivity,
) : Function0 <Unit> {
    override fun invoke() {
        activity.rewardDialog?.dismiss()
    }
}
