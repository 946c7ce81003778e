/*
 * Robolectric tests for the "mine" tab of MainActivity and the screens it opens: login by dialog
 * or SMS code, the VIP block, agreement and contact rows, feedback, account password, logout and
 * payment. mine() marks the guide as shown, launches MainActivity, switches to the mine tab and
 * runs the test inside the controller. The effects on the server side are read back through
 * MemberServer or its "member_server" preferences. The tests also rely on shared singletons such
 * as UserManager, ProjectConfig and AppInfo, so any global value a test changes is reset
 * afterwards.
 */
package com.telravio.privacy

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.telravio.account.R
import com.telravio.privacy.ui.login.activity.SmsLoginActivity
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.AccountManagerActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.activity.SetPasswordActivity
import com.telravio.privacy.ui.vip.VipActivity
import com.telravio.privacy.ui.web.WebViewActivity
import memberserver.MemberServer
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @After
    fun reset() {
        // The flag is global, so a test that removes the ad feed would otherwise leak into later
        // tests.
        ProjectConfig.removeAdFeed = false
    }

    private fun mine(block: ActivityController<MainActivity>.(MainActivity) -> Unit) {
        // Without this the first launch opens the password guide instead of staying on
        // MainActivity.
        UserManager.setGuideShown()
        launch<MainActivity>().use {
            it.get().findViewById<View>(R.id.tv_mine).tap()
            it.block(it.get())
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The nickname tap opens a dialog whose positive button signs in at once.
     */
    private fun MainActivity.logIn() {
        findViewById<View>(R.id.tv_nickname).tap()
        dialog().tap(AlertDialog.BUTTON_POSITIVE)
    }

    /** Taps [id] and opens the screen that the tap starts, as [T]. */
    private inline fun <reified T : Activity> Activity.open(id: Int, block: T.() -> Unit) {
        findViewById<View>(id).tap()
        val next = nextStarted()!!
        assertEquals(T::class.java.name, next.component!!.className)
        launch<T>(next).use { it.get().block() }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The preferences where the member server keeps feedback entries and account passwords per
     * token.
     */
    private fun server() = RuntimeEnvironment.getApplication().getSharedPreferences("member_server", 0)

    @Test
    fun loggedOutNicknameTapLogsIn() = mine { a ->
        assertEquals("请先登录", lastToast())
        assertEquals("点击登录", a.text(R.id.tv_nickname))
        assertEquals("开通会员享特权 立即开通", a.text(R.id.tv_vip_title) + " " + a.text(R.id.tv_open_vip))
        assertFalse(a.visible(R.id.iv_account))
        val nickname = a.findViewById<View>(R.id.tv_nickname)
        nickname.tap()
        // The neutral button leads to SMS login instead of signing in directly.
        dialog().tap(AlertDialog.BUTTON_NEUTRAL)
        assertEquals(SmsLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        a.logIn()
        // The displayed nickname must match the one the server returns for the current token.
        val user = MemberServer(a).getCenterInfo(UserManager.token()).getJSONObject("data")
        assertEquals(user.getString("nickname"), a.text(R.id.tv_nickname))
        assertTrue(a.visible(R.id.iv_account))
    }

    @Test
    fun vipBlockFollowsMembership() = mine { a ->
        a.logIn()
        fun member(vip: Boolean, forever: Boolean, expire: String) {
            MemberServer(a).setMembership(vip, forever, "2026-01-01", expire)
            // Pausing and resuming makes the tab fetch membership again; idle() lets that result
            // reach the views.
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
        // The channel is appended to the agreement URL as aliasCode. The finally block puts back
        // "001" because AppInfo is shared by every test.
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
                // The contact row copies a fixed number to the clipboard and confirms with a
                // toast.
                val clip = a.getSystemService(ClipboardManager::class.java).primaryClip!!
                assertEquals("1234567890", clip.getItemAt(0).text)
                assertEquals("复制成功", lastToast())
            }
        } finally {
            AppInfo.channel = "001"
        }
    }

    @Test
    fun feedbackNeedsContentAndReachesServer() = mine { a ->
        a.open<FeedbackActivity>(R.id.tv_feedback) {
            val submit = findViewById<View>(R.id.tv_submit)
            // An empty submit only toasts, and the screen stays open.
            submit.tap()
            assertEquals("请输入反馈内容", lastToast())
            assertFalse(isFinishing)
            type(R.id.et_content, "好用")
            type(R.id.et_contact, "13800001234")
            submit.tap()
            assertEquals("提交成功", lastToast())
            assertTrue(isFinishing)
        }
        // The first stored entry is the feedback just sent, with content and contact kept apart.
        val kept = JSONArray(server().getString("feedback", "[]")).getJSONObject(0)
        assertEquals("好用 13800001234", kept.getString("content") + " " + kept.getString("contact"))
    }

    @Test
    fun smsLoginChecksTheCodeAndSignsInThePhonesAccount() = mine { a ->
        fun login(wrong: Boolean = false) {
            a.findViewById<View>(R.id.tv_nickname).tap()
            dialog().tap(AlertDialog.BUTTON_NEUTRAL)
            launch<SmsLoginActivity>(nextStarted()).use {
                val s = it.get()
                s.type(R.id.et_phone, "13800001234")
                s.findViewById<View>(R.id.tv_get_code).tap()
                // The code is read from the toast, after its full-width colon.
                val code = lastToast()!!.substringAfter("：")
                if (wrong) {
                    // A code that is surely wrong: one more than the real code, modulo a million,
                    // padded to six digits, so 123456 gives 123457 and 999999 gives 000000.
                    s.type(R.id.et_code, "%06d".format((code.toInt() + 1) % 1000000))
                    s.findViewById<View>(R.id.tv_login).tap()
                    assertEquals("验证码错误" to false, lastToast() to s.isFinishing)
                }
                s.type(R.id.et_code, code)
                s.findViewById<View>(R.id.tv_login).tap()
                assertTrue(s.isFinishing)
            }
            pause().resume()
            idle()
        }
        login(wrong = true)
        // The nickname is built from the last four digits of the phone number.
        assertEquals("用户1234", a.text(R.id.tv_nickname))
        assertTrue(a.visible(R.id.iv_account))
        val token = UserManager.token()
        UserManager.logout()
        login()
        // Logging in again with the same phone returns the same account token.
        assertEquals(token, UserManager.token())
    }

    @Test
    fun accountPasswordGoesToServerAndKeypadLockStays() = mine { a ->
        UserManager.setPassword("1357")
        a.logIn()
        a.open<AccountManagerActivity>(R.id.iv_account) {
            open<SetPasswordActivity>(R.id.tv_set_password) {
                val ok = findViewById<View>(R.id.btn_confirm)
                ok.tap()
                assertEquals("请输入密码", lastToast())
                type(R.id.et_password_1, "abc123")
                type(R.id.et_password_2, "abc124")
                ok.tap()
                assertEquals("两次密码输入不一致", lastToast())
                type(R.id.et_password_2, "abc123")
                ok.tap()
                assertEquals("密码设置成功", lastToast())
                assertTrue(isFinishing)
            }
        }
        // The account password is stored on the server under the current token, while the local
        // lock password stays 1357.
        assertEquals("abc123", server().getString("password_${UserManager.token()}", null))
        assertEquals("1357", UserManager.getPassword())
    }

    @Test
    fun logOutForgetsTheUserAndBringsTheFeedBack() = mine { a ->
        a.logIn()
        val ad = a.findViewById<View>(R.id.fl_ad)
        // The event hides the ad container; logging out must show it again.
        EventBus.getDefault().post(RemoveAdStartFeed())
        a.open<AccountManagerActivity>(R.id.iv_account) {
            assertEquals(UserManager.nickname(), text(R.id.tv_nickname))
            findViewById<View>(R.id.tv_logout).tap()
            assertTrue(isFinishing)
        }
        assertTrue(ad.isShown)
        pause().resume()
        assertEquals("点击登录", a.text(R.id.tv_nickname))
        assertFalse(a.visible(R.id.iv_account))
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun vipPageAnswersUnpaidUntilATestSetsPaid() = mine { a ->
        a.logIn()
        a.open<VipActivity>(R.id.layout_vip) {
            assertEquals("您还不是会员 立即开通", text(R.id.tv_vip_state) + " " + text(R.id.tv_pay))
            findViewById<View>(R.id.tv_pay).tap()
            assertEquals("支付未完成", lastToast())
            // An unpaid attempt neither closes the page nor makes the member ad-free, so the ad
            // stays visible.
            assertFalse(isFinishing || ProjectConfig.config.isMemberADFree)
            assertTrue(a.visible(R.id.fl_ad))
            // From here the fake server answers payments as paid.
            MemberServer(this).setPaymentAnswer(true)
            findViewById<View>(R.id.tv_pay).tap()
            assertTrue(isFinishing)
        }
        // A paid membership hides the ad at once, before any refresh.
        assertFalse(a.visible(R.id.fl_ad))
        pause().resume()
        idle()
        assertTrue(a.text(R.id.tv_vip_title).startsWith("到期时间:20"))
        a.findViewById<View>(R.id.tv_home).tap()
        // After payment the home tab puts no ad view into its container.
        assertEquals(0, a.findViewById<ViewGroup>(R.id.fl_ad).childCount)
    }
}
