package com.telravio.privacy.ui.settingspwd

import unnamed.UserManager

/**
 * Clears the stored password; used by the change-password confirm dialog.
 */
internal object ClearPasswordAltAction : Function0<Unit> {
    override operator fun invoke() {
        UserManager.setPassword("")
    }
}
