/*
 * For each titled screen, launches it on its own, checks the text in its title view and checks
 * that tapping back finishes it; the about screen must also show its version line.
 */
package com.telravio.privacy

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.telravio.account.R
import com.telravio.privacy.ui.login.activity.SmsLoginActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.AccountManagerActivity
import com.telravio.privacy.ui.phonebackup.PhotoBackupActivity
import com.telravio.privacy.ui.vip.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun titledScreensShowTheirTitleAndCloseOnBack() {
        mapOf(
            VipActivity::class.java to "会员中心", AccountManagerActivity::class.java to "账号管理",
            SmsLoginActivity::class.java to "短信登录", PhotoBackupActivity::class.java to "照片备份",
            AboutActivity::class.java to "关于我们",
        ).forEach { (screen, title) ->
            Robolectric.buildActivity(screen as Class<out Activity>).setup().use {
                val activity = it.get()
                assertEquals(title, activity.findViewById<TextView>(R.id.tv_title).text.toString())
                if (activity is AboutActivity) assertEquals("版本 1.0.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())
                activity.findViewById<View>(R.id.iv_back).tap()
                assertTrue(activity.isFinishing)
            }
        }
    }
}
