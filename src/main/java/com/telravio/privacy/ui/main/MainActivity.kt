/*
 * Hosts the two tabs in fl_container: each tap replaces the container's fragment with one of two
 * instances made once with the activity, then recolours the bottom labels. On a first launch with
 * no lock password, it also opens the password keypad once in guide mode.
 */
package com.telravio.privacy.ui.main

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.settingspwd.SettingsPwdActivity
import unnamed.UserManager
import unnamed.colorOf
import unnamed.colorRes

/**
 * The launcher screen: the home tab and the user tab, switched by the bar at the bottom.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    private val home = HomeFragment()
    private val mine = MineFragment()

    override fun getLayoutId() = com.cssq.base.R.layout.activity_main

    override fun initView() {
        mDataBinding.tvHome.setOnClickListener { showTab(home) }
        mDataBinding.tvMine.setOnClickListener { showTab(mine) }
        showTab(home)
        // The new-user guide opens once, on the first launch while no password is set.
        if (UserManager.getPassword().isEmpty() && !UserManager.isGuideShown()) {
            UserManager.setGuideShown()
            // Type 1 opens the keypad to set a password. The flag is saved before the start, so
            // the guide does not show again.
            startActivity(Intent(this, SettingsPwdActivity::class.java).putExtra("type", 1).putExtra("isGuide", true))
        }
    }

    override fun initDataObserver() {}

    private fun showTab(tab: Fragment) {
        // commitNow applies the swap at once, before the labels are recoloured.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, tab).commitNow()
        // The shown tab's label takes the theme colour and the other turns grey; tabs are compared
        // by identity.
        mDataBinding.tvHome.setTextColor(if (tab === home) R.color.colorTheme.colorRes() else "#757575".colorOf())
        mDataBinding.tvMine.setTextColor(if (tab === mine) R.color.colorTheme.colorRes() else "#757575".colorOf())
    }
}
