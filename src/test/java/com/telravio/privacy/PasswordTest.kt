package com.telravio.privacy

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R
import com.telravio.privacy.ui.mine.activity.SetPasswordActivity
import com.telravio.privacy.ui.settingspwd.SettingsPwdActivity
import com.telravio.privacy.ui.settingspwd.SettingsTipsPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private fun SettingsTipsPwdActivity.pick(button: Int, way: Int): Int {
        findViewById<View>(button).tap()
        dialog().tap(way)
        val next = nextStarted()!!
        assertEquals(SettingsPwdActivity::class.java.name, next.component!!.className)
        return next.getIntExtra("type", 0)
    }

    @Test
    fun tipsPageUnlocksEachButtonToItsKeypad() {
        launch<SettingsTipsPwdActivity>().use {
            val a = it.get()
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.bt_settings_password).visibility)
            assertEquals(View.GONE, a.findViewById<View>(R.id.ll_settings_pwd_status).visibility)
            assertEquals(1, a.pick(R.id.bt_settings_password, AlertDialog.BUTTON_NEUTRAL))
            assertTrue(a.isFinishing)
        }
        UserManager.setPassword("1234")
        launch<SettingsTipsPwdActivity>().use {
            val a = it.get()
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_settings_pwd_status).visibility)
            assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.bt_settings_password).visibility)
            assertEquals(2, a.pick(R.id.bt_remove_password, AlertDialog.BUTTON_POSITIVE))
            assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).visibility)
            assertEquals(3, a.pick(R.id.bt_change_password, AlertDialog.BUTTON_POSITIVE))
        }
    }

    private fun keypad(type: Int, block: SettingsPwdActivity.((String) -> Unit) -> Unit) =
        launch<SettingsPwdActivity>(Intent().putExtra("type", type)).use {
            val a = it.get()
            val rv = a.findViewById<RecyclerView>(R.id.rv_keypad)
            rv.layOut()
            val keys = listOf("7", "8", "9", "4", "5", "6", "1", "2", "3", "0", "取消", "确认")
            a.block { k -> k.split(",").forEach { rv.findViewHolderForAdapterPosition(keys.indexOf(it))!!.itemView.tap() } }
        }

    @Test
    fun keypadSetsNewPassword() = keypad(1) { type ->
        type("1,2,3,取消")
        assertEquals("-", findViewById<TextView>(R.id.shape_text_3).text.toString())
        type("确认")
        assertEquals("请输入完整密码", lastToast())
        type("3,4,确认")
        dialog().tap(AlertDialog.BUTTON_POSITIVE)
        assertEquals("1234", UserManager.getPassword())
        assertTrue(isFinishing)
    }

    @Test
    fun keypadChangesThenRemovesPassword() {
        UserManager.setPassword("1234")
        keypad(3) { type ->
            type("5,6,7,8,确认")
            assertEquals("旧密码输入错误请重新输入", lastToast())
            assertEquals("1234", UserManager.getPassword())
            type("取消,取消,取消,取消,1,2,3,4,确认,5,6,7,8,确认")
            dialog().tap(AlertDialog.BUTTON_POSITIVE)
            assertEquals("5678", UserManager.getPassword())
            assertTrue(isFinishing)
        }
        keypad(2) { type ->
            type("5,6,7,8,确认")
            dialog().tap(AlertDialog.BUTTON_POSITIVE)
            assertEquals("", UserManager.getPassword())
            assertTrue(isFinishing)
        }
    }

    @Test
    fun twoFieldScreenChecksBothEntries() = launch<SetPasswordActivity>().use {
        val a = it.get()
        val one = a.findViewById<EditText>(R.id.et_password_1)
        val two = a.findViewById<EditText>(R.id.et_password_2)
        val ok = a.findViewById<View>(R.id.btn_confirm)
        ok.tap()
        assertEquals("请输入密码", lastToast())
        one.setText("1234")
        ok.tap()
        assertEquals("请再次输入密码", lastToast())
        two.setText("4321")
        ok.tap()
        assertEquals("两次密码输入不一致", lastToast())
        assertEquals("", UserManager.getPassword())
        two.setText("1234")
        ok.tap()
        assertEquals("1234", UserManager.getPassword())
        assertTrue(a.isFinishing)
    }
}
