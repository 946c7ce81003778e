/*
 * Drives the home grid, the app picker and the home banner under Robolectric, checking what the
 * screens show and what they store. Apps are faked as launcher packages in the shadow package
 * manager. A pick is followed from the picker back to the home grid and into AppInfoTable. One
 * test changes global channel settings, so they are restored after each test.
 */
package com.telravio.privacy.home

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.telravio.account.R
import com.telravio.privacy.*
import com.telravio.privacy.db.table.AppInfoTable
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.apptrlist.AppListActivity
import com.telravio.privacy.ui.apptrlist.adapter.ItemAdapter
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.phoneprivacy.PhonePrivacyActivity
import com.telravio.privacy.ui.vip.VipActivity
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun guideShown() = UserManager.setGuideShown()

    @After
    fun reset() {
        AppInfo.channel = "001"
        ProjectConfig.removeAdFeed = false
    }

    private fun install(pkg: String, label: String) {
        // Registers a package with its label and a MAIN/LAUNCHER activity, so a query for
        // launchable apps finds it.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label } })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Returns the text of the row's first direct TextView child; it throws when the row is not a
     * ViewGroup or has no such child.
     */
    private fun View.label() = (this as ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt) }.filterIsInstance<TextView>()[0].text.toString()

    /**
     * Every row must fit in the 480 x 800 layout.
     */
    private fun RecyclerView.labels() = (0 until adapter!!.itemCount).map { row(it).label() }

    @Test
    fun pickedAppIsAddedAfterConfirmThenRemovedAndFreeUseIsOfferedOnce() {
        install("com.example.alpha", "Alpha")
        launch<MainActivity>().use { main ->
            val grid = main.get().findViewById<RecyclerView>(R.id.recycler_view)
            grid.row(0).tap()
            assertEquals("免费使用一次", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).text)
            dialog().tap(AlertDialog.BUTTON_NEUTRAL)
            val pick = nextStarted()!!
            assertEquals(AppListActivity::class.java.name, pick.component!!.className)
            launch<AppListActivity>(pick).use {
                // Row 0 is a letter header, so row 1 is Alpha.
                it.get().findViewById<RecyclerView>(R.id.recycler_list).row(1).tap()
            }
            // The pick raised a confirmation dialog, and only once it is confirmed do the grid and
            // the table hold the app.
            dialog().tap(AlertDialog.BUTTON_POSITIVE)
            assertEquals(listOf("Alpha", "添加"), grid.labels())
            assertEquals(listOf("com.example.alpha"), AppInfoTable(app).all().map { it.packName })

            grid.row(0).performLongClick()
            // Item 1 of the long-press menu removes the app from both the grid and the table.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            idle()
            assertEquals(listOf("添加"), grid.labels())
            assertEquals(0, AppInfoTable(app).all().size)

            grid.row(0).tap()
            // The free-use button is gone the second time, since the free use was already spent.
            assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEUTRAL).visibility)
        }
    }

    @Test
    fun lettersGetOneHeaderEachAndMissingLetterHasNoPosition() {
        install("c.bravo", "Bravo")
        install("y.apple", "Apple")
        install("z.alpha", "Alpha")
        launch<AppListActivity>().use {
            val list = it.get().findViewById<RecyclerView>(R.id.recycler_list)
            // Package names run opposite to the labels, so this order proves the rows are sorted
            // by label, with one header per letter; take(5) ignores any later rows.
            assertEquals(listOf("A", "Alpha", "Apple", "B", "Bravo"), list.labels().take(5))
            // Header A sits at 0, Alpha at 1 and Apple at 2, so header B is at 3.
            assertEquals(3, (list.adapter as ItemAdapter).getPositionForLetter("B"))
            assertEquals(-1, (list.adapter as ItemAdapter).getPositionForLetter("Z"))
        }
    }

    private fun MainActivity.tapBannerPage(position: Int) {
        // position is the ViewPager2 adapter position; jumping there without animation makes that
        // page the one row() lays out.
        val banner = findViewById<Banner<*, *>>(R.id.banner)
        banner.setCurrentItem(position, false)
        (banner.viewPager2.getChildAt(0) as RecyclerView).row(position).findViewById<View>(R.id.iv_banner).tap()
    }

    @Test
    fun bannerPagesActAndChannel003DropsEntriesAndFeedFollowsEvents() {
        launch<MainActivity>().use { main ->
            main.get().tapBannerPage(1)
            assertEquals(PhonePrivacyActivity::class.java.name, nextStarted()!!.component!!.className)
            val ad = main.get().findViewById<ViewGroup>(R.id.fl_ad)
            assertEquals(1, ad.childCount)
            // No idle() follows these posts, so the container must change while post runs.
            EventBus.getDefault().post(RemoveAdStartFeed())
            assertEquals(View.GONE, ad.visibility)
            EventBus.getDefault().post(AddAdStartFeed())
            assertEquals(View.VISIBLE, ad.visibility)
        }
        AppInfo.channel = "003"
        launch<MainActivity>().use { main ->
            assertEquals(View.GONE, main.get().findViewById<View>(R.id.cl_password_set).visibility)
            assertEquals(View.GONE, main.get().findViewById<View>(R.id.cl_app_icon_set).visibility)
            main.get().tapBannerPage(3)
            assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        }
    }
}
