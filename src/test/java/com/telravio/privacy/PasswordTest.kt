/*
 * Robolectric tests for the keypad lock. They cover the tips page that offers set, remove and
 * change, the numeric keypad screen that each of those opens with a different "type" extra, and
 * the first-launch guide that goes through the keypad to the icon chooser. keypad() launches
 * SettingsPwdActivity, lays out its key grid and gives the block a typing function that taps keys
 * by label, so a whole sequence reads as a comma-separated string. The saved password is checked
 * through UserManager after each flow.
 */
package com.telravio.privacy

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R
import com.telravio.privacy.ui.home.activity.SelectAppIconActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.settingspwd.SettingsPwdActivity
import com.telravio.privacy.ui.settingspwd.SettingsTipsPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * Taps a button, chooses a dialog button, checks that the keypad opens and returns its "type"
     * extra, or 0 when it is missing.
     */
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
            // With no password, only the set button shows, and its neutral choice opens the keypad
            // with type 1.
            assertEquals(1, a.pick(R.id.bt_settings_password, AlertDialog.BUTTON_NEUTRAL))
            assertTrue(a.isFinishing)
        }
        UserManager.setPassword("1234")
        launch<SettingsTipsPwdActivity>().use {
            val a = it.get()
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_settings_pwd_status).visibility)
            assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.bt_settings_password).visibility)
            // With a password set, remove opens type 2 and change opens type 3.
            assertEquals(2, a.pick(R.id.bt_remove_password, AlertDialog.BUTTON_POSITIVE))
            // The dialog reached from these buttons has no neutral choice.
            assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).visibility)
            assertEquals(3, a.pick(R.id.bt_change_password, AlertDialog.BUTTON_POSITIVE))
        }
    }

    private fun keypad(type: Int, block: SettingsPwdActivity.((String) -> Unit) -> Unit) = keypad(Intent().putExtra("type", type), block)

    private fun keypad(intent: Intent, block: SettingsPwdActivity.((String) -> Unit) -> Unit) =
        launch<SettingsPwdActivity>(intent).use {
            val a = it.get()
            val rv = a.findViewById<RecyclerView>(R.id.rv_keypad)
            // The grid must be laid out before its view holders exist to be tapped.
            rv.layOut()
            // Labels in adapter order: the 3×3 digits from the top row, then 0, cancel and
            // confirm, so "0" is position 9 and confirm is 11.
            val keys = listOf("7", "8", "9", "4", "5", "6", "1", "2", "3", "0", "取消", "确认")
            a.block { k -> k.split(",").forEach { rv.findViewHolderForAdapterPosition(keys.indexOf(it))!!.itemView.tap() } }
        }

    @Test
    fun keypadSetsNewPassword() = keypad(1) { type ->
        type("1,2,3,取消")
        assertEquals("-", findViewById<TextView>(R.id.shape_text_3).text.toString())
        // Confirming fewer than four digits only toasts.
        type("确认")
        assertEquals("请输入完整密码", lastToast())
        // "12" followed by 3 and 4 makes 1234, which the positive button saves.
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
            // Four cancels empty the entry, then the right old password moves on to the new one.
            type("取消,取消,取消,取消,1,2,3,4,确认")
            assertEquals("1234", UserManager.getPassword())
            type("5,6,7,8,确认")
            // Declining the confirmation keeps the old password; confirming again and accepting
            // saves 5678.
            dialog().tap(AlertDialog.BUTTON_NEGATIVE)
            assertEquals("1234", UserManager.getPassword())
            type("确认")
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
    fun firstLaunchOpensGuideOnceWhichGoesOnToIcons() {
        // With no password saved, the first launch opens the keypad in type 1 as a guide.
        launch<MainActivity>().use {}
        val guide = nextStarted()!!
        assertEquals(SettingsPwdActivity::class.java.name to 1, guide.component!!.className to guide.getIntExtra("type", 0))
        keypad(guide) { type ->
            assertEquals("跳过", findViewById<TextView>(R.id.tv_right).text.toString())
            type("2,4,6,8,确认")
        }
        val icons = nextStarted()!!
        assertEquals(SelectAppIconActivity::class.java.name, icons.component!!.className)
        // After the guide the icon chooser opens, marked as part of the guide.
        assertTrue(icons.getBooleanExtra("isGuide", false))
        assertEquals("2468", UserManager.getPassword())
        UserManager.setPassword("")
        // Clearing the password does not bring the guide back, so it runs only once.
        launch<MainActivity>().use { assertNull(nextStarted()) }
    }
}
