/*
 * Invoking this callback saves the captured password through UserManager, then finishes the given
 * SettingsPwdActivity.
 */
package com.telravio.privacy.ui.settingspwd

import unnamed.UserManager

internal class SavePasswordAction(
    private val password: String,
    private val activity: SettingsPwdActivity,
) : Function0<Unit> {
    override operator fun invoke() {
        UserManager.setPassword(password)
        activity.finish()
    }
}
