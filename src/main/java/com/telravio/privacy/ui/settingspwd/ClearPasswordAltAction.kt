/*
 * Invoking this callback saves an empty string through UserManager, the same as
 * ClearPasswordAction.
 */
package com.telravio.privacy.ui.settingspwd

import unnamed.UserManager

/**
 * Clears the stored password.
 */
internal object ClearPasswordAltAction : Function0<Unit> {
    override operator fun invoke() {
        UserManager.setPassword("")
    }
}
