/*
 * isMemberADFree is a getter, so each read asks UserManager afresh; removeAdFeed is a plain
 * in-memory flag, false at process start.
 */
package com.cssq.base.config

import unnamed.UserManager

/**
 * Switches read by the screens: membership (a purchase, from the saved member info) and the
 * user's choice to remove the ad feed.
 */
object ProjectConfig {
    val config = Config()
    var removeAdFeed = false

    class Config {
        val isMemberADFree get() = UserManager.isLifetimeVip() || UserManager.isTimedVip()
    }
}
