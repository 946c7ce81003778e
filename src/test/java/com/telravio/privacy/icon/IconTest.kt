/*
 * Checks the icon picker, its guide mode, the beginner tutorial list and some layout-only screens
 * under Robolectric. Icons are the components sha1 to sha7. A switch is seen at the package
 * manager, where the old component is disabled and the chosen one enabled, and in the name
 * UserManager records. The last test also reads the manifest to check how the notification
 * listener service is declared.
 */
package com.telravio.privacy.icon

import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telravio.account.R
import com.telravio.privacy.*
import com.telravio.privacy.service.ListenerService
import com.telravio.privacy.ui.DemoFragment
import com.telravio.privacy.ui.home.activity.AppIconSettingsActivity
import com.telravio.privacy.ui.home.activity.SelectAppIconActivity
import com.telravio.privacy.ui.main.beginnertutorial.BeginnerTutorialActivity
import com.telravio.privacy.ui.main.beginnertutorial.StepOneFragment
import com.telravio.privacy.ui.main.beginnertutorial.StepThreeFragment
import com.telravio.privacy.ui.main.beginnertutorial.StepTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class IconTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Index 0 is sha1 and index 6 is sha7.
     */
    private fun states() = (1..7).map { app.packageManager.getComponentEnabledSetting(ComponentName(app, "com.telravio.account.sha$it")) }

    @Test
    fun pickedIconSwitchesAliasAfterFreeUseWhichIsOfferedOnce() {
        // Tapping the change button only starts the picker; its intent is replayed into a fresh
        // controller below.
        launch<AppIconSettingsActivity>().use { it.get().findViewById<View>(R.id.change_button).tap() }
        val open = nextStarted()!!
        assertEquals(SelectAppIconActivity::class.java.name, open.component!!.className)
        launch<SelectAppIconActivity>(open).use {
            val icons = it.get().findViewById<RecyclerView>(R.id.recycler_view)
            val change = it.get().findViewById<View>(R.id.tv_change)
            assertEquals(7, icons.adapter!!.itemCount)
            // Outside guide mode the skip button is hidden.
            assertEquals(View.GONE, it.get().findViewById<View>(R.id.tv_right).visibility)
            change.tap()
            // With no icon chosen, the change button only warns: no dialog opens and no component
            // changes.
            assertEquals("请先选择一个需要替换的图标", lastToast())
            assertNull(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(List(7) { COMPONENT_ENABLED_STATE_DEFAULT }, states())

            icons.row(2).tap()
            change.tap()
            // Row 2, the third icon, switches the app to sha3 once the free use is taken, and sha1
            // goes from its default state to disabled.
            dialog().tap(AlertDialog.BUTTON_NEUTRAL)
            assertEquals(COMPONENT_ENABLED_STATE_DISABLED, states()[0])
            assertEquals(COMPONENT_ENABLED_STATE_ENABLED, states()[2])
            assertEquals("sha3", UserManager.getCurrentIconAlias())

            icons.row(4).tap()
            change.tap()
            // A second change finds the free use spent, so its button is hidden.
            assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).visibility)
        }
    }

    @Test
    fun guideModeShowsPasswordAndSkips() {
        UserManager.setPassword("1357")
        launch<SelectAppIconActivity>(Intent(app, SelectAppIconActivity::class.java).putExtra("isGuide", true)).use {
            // In guide mode the stored password appears in the guide text, and the right-hand
            // button is shown as a skip that finishes the screen.
            assertTrue(it.get().findViewById<TextView>(R.id.tv_guide_2).text.contains("1357"))
            val skip = it.get().findViewById<TextView>(R.id.tv_right)
            assertEquals("跳过", skip.text)
            skip.tap()
            assertTrue(it.get().isFinishing)
        }
    }

    @Test
    fun tutorialRowTapShowsThenHidesItsAnswer() {
        launch<BeginnerTutorialActivity>().use {
            val rows = it.get().findViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(10, rows.adapter!!.itemCount)
            // row() lays the list out again, so each read sees row 0 after the tap's rebinding.
            fun answer() = rows.row(0).findViewById<View>(R.id.tv_sub_title).visibility
            assertEquals(View.GONE, answer())
            rows.row(0).tap()
            assertEquals(View.VISIBLE, answer())
            rows.row(0).tap()
            assertEquals(View.GONE, answer())
        }
    }

    @Test
    fun layoutOnlyPartsShowTheirLayoutsAndServiceIsDeclared() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { host ->
            mapOf(DemoFragment() to "demo", StepOneFragment() to "step_one", StepTwoFragment() to "step_two", StepThreeFragment() to "step_three")
                .forEach { (fragment, name) ->
                    host.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
                    // The tag has the form DataBindingUtil.bind looks up, so each root can be
                    // bound.
                    assertEquals("layout/fragment_${name}_0", fragment.requireView().tag)
                }
        }
        // getServiceInfo throws when the service is not in the manifest, so this line alone checks
        // that it is declared.
        val service = app.packageManager.getServiceInfo(ComponentName(app, ListenerService::class.java), 0)
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, service.permission)
    }
}
