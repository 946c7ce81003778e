package com.telravio.privacy

import android.app.AlertDialog
import android.content.ClipboardManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cssq.base.config.AppInfo
import com.telravio.account.R
import com.telravio.privacy.ui.login.activity.SmsLoginActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.web.WebViewActivity
import memberserver.MemberServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private fun mine(block: ActivityController<MainActivity>.(MainActivity) -> Unit) = launch<MainActivity>().use {
        it.get().findViewById<View>(R.id.tv_mine).tap()
        it.block(it.get())
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun loggedOutNicknameTapLogsIn() = mine { a ->
        assertEquals("请先登录", lastToast())
        assertEquals("点击登录", a.text(R.id.tv_nickname))
        assertFalse(a.visible(R.id.iv_account))
        val nickname = a.findViewById<View>(R.id.tv_nickname)
        nickname.tap()
        dialog().tap(AlertDialog.BUTTON_NEUTRAL)
        assertEquals(SmsLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        nickname.tap()
        dialog().tap(AlertDialog.BUTTON_POSITIVE)
        val user = MemberServer(a).getCenterInfo(UserManager.token()).getJSONObject("data")
        assertEquals(user.getString("nickname"), a.text(R.id.tv_nickname))
        assertTrue(a.visible(R.id.iv_account))
    }

    @Test
    fun vipBlockFollowsMembership() = mine { a ->
        a.findViewById<View>(R.id.tv_nickname).tap()
        dialog().tap(AlertDialog.BUTTON_POSITIVE)
        fun member(vip: Boolean, forever: Boolean, expire: String) {
            MemberServer(a).setMembership(vip, forever, "2026-01-01", expire)
            pause().resume()
            idle()
        }
        member(true, true, "")
        assertEquals("您已是终身会员", a.text(R.id.tv_vip_title))
        assertFalse(a.visible(R.id.tv_open_vip))
        member(true, false, "2027-01-01")
        assertEquals("到期时间:2027-01-01", a.text(R.id.tv_vip_title))
        assertEquals("立即续费", a.text(R.id.tv_open_vip))
        assertTrue(a.visible(R.id.iv_vip_logo))
        member(false, false, "")
        assertEquals("开通会员享特权", a.text(R.id.tv_vip_title))
        assertEquals("立即开通", a.text(R.id.tv_open_vip))
        assertFalse(a.visible(R.id.iv_vip_logo))
    }

    @Test
    fun agreementAndContactRows() {
        AppInfo.channel = "005"
        try {
            mine { a ->
                a.findViewById<View>(R.id.tv_service_agreement).tap()
                val web = nextStarted()!!
                assertTrue(web.getStringExtra("url")!!.endsWith("aliasCode=005"))
                launch<WebViewActivity>(web).use {
                    val view = it.get().findViewById<WebView>(R.id.web_view)
                    assertEquals(web.getStringExtra("url"), shadowOf(view).lastLoadedUrl)
                }
                a.findViewById<View>(R.id.tv_contact).tap()
                val clip = a.getSystemService(ClipboardManager::class.java).primaryClip!!
                assertEquals("1234567890", clip.getItemAt(0).text)
                assertEquals("复制成功", lastToast())
            }
        } finally {
            AppInfo.channel = "001"
        }
    }

    @Test
    fun feedbackNeedsContent() = launch<FeedbackActivity>().use {
        val a = it.get()
        val submit = a.findViewById<View>(R.id.tv_submit)
        submit.tap()
        assertEquals("请输入反馈内容", lastToast())
        assertFalse(a.isFinishing)
        a.findViewById<EditText>(R.id.et_content).setText("好用")
        submit.tap()
        assertEquals("提交成功", lastToast())
        assertTrue(a.isFinishing)
    }
}
