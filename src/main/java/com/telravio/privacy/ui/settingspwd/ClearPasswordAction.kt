/*
 * Callback that, when invoked, saves an empty string as the password.
 */
package com.telravio.privacy.ui.settingspwd

import unnamed.UserManager

internal object ClearPasswordAction : Function0 <Unit> {
    override fun invoke() {
        UserManager.setPassword("")
    }
}
