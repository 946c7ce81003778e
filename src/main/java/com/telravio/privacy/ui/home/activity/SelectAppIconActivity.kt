/*
 * Lets the user pick one of seven icon drawables in a three-column grid and switches the app's
 * enabled launcher alias to match. initView reads the guide flag, builds the grid and wires the
 * listeners. A grid tap only records a position. The confirm button turns that position into an
 * alias name, stores it through UserManager and swaps the enabled launcher components. Ad-free
 * configurations switch at once, and the others go through an unlock dialog whose callbacks repeat
 * the same steps.
 */
package com.telravio.privacy.ui.home.activity

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.telravio.account.R
import com.telravio.privacy.databinding.ActivitySelectAppIconBinding
import com.telravio.privacy.decoration.GridDividerItemDecoration
import com.telravio.privacy.ui.home.adapter.ChangeIconAdapter
import com.telravio.privacy.ui.vip.VipActivity
import unnamed.DimensionUtil
import unnamed.FeatureType
import unnamed.PermissionHelper
import unnamed.UserManager

class SelectAppIconActivity : AdBaseActivity<BaseViewModel<*>, ActivitySelectAppIconBinding>() {
    private var iconAdapter: ChangeIconAdapter? = null
    /**
     * Holds the dialog returned by showUnlockDialog so that a reward-video callback can dismiss
     * it. It stays null on the ad-free path.
     */
    var dialog: Dialog? = null
        private set
    /**
     * Stays false unless the launching intent carries isGuide as true. The extra is read with the
     * current false value as its default.
     */
    private var guideMode = false

    private fun readGuideFlag() {
        guideMode = intent.getBooleanExtra("isGuide", guideMode)
    }

    private fun onSkipClicked(view: View) {
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onIconItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        iconAdapter?.setSelectedPosition(position)
    }

    private fun onConfirmClicked(view: View) {
        val selectedIconIndex = iconAdapter?.getSelectedPosition()
        // A null position stops here with a toast, and the stored alias and launcher components
        // are left unchanged.
        if (selectedIconIndex == null) {
            ToastUtil.showShort("请先选择一个需要替换的图标")
            return
        }

        if (ProjectConfig.config.isMemberADFree) {
            UserManager.setFeatureType(FeatureType.CHANGE_ICON)
            // The old alias is read before the new one is saved, because switchLauncherAlias needs
            // it to disable the component that is enabled now.
            val oldIconName = UserManager.getCurrentIconAlias()
            // Positions start at zero and alias names start at 1. Position 0 gives sha1, and
            // position 6, the seventh icon, gives sha7.
            UserManager.setCurrentIconAlias("sha${selectedIconIndex + 1}")
            switchLauncherAlias(oldIconName, "sha${selectedIconIndex + 1}")
            PermissionHelper.showAdThen(this) {  }
            return
        }

        // selectedIconIndex is a val already checked for null, so the callbacks use the position
        // chosen at this click.
        dialog = PermissionHelper.showUnlockDialog(
            requireContext(),
            FeatureType.CHANGE_ICON,
            onWatchAd = {
                startRewardVideoAD(false, {
                    dialog?.dismiss()
                }, {
                    UserManager.setFeatureType(FeatureType.CHANGE_ICON)
                    val oldIconName = UserManager.getCurrentIconAlias()
                    UserManager.setCurrentIconAlias("sha${selectedIconIndex + 1}")
                    switchLauncherAlias(oldIconName, "sha${selectedIconIndex + 1}")
                    PermissionHelper.showAdThen(this) {
                    }
                })
            },
            onOpenVip = {
                startActivity(Intent(this, VipActivity::class.java))
            },
            onFreeUsed = {
                UserManager.setFeatureType(FeatureType.CHANGE_ICON)
                val oldIconName = UserManager.getCurrentIconAlias()
                UserManager.setCurrentIconAlias("sha${selectedIconIndex + 1}")
                switchLauncherAlias(oldIconName, "sha${selectedIconIndex + 1}")
                PermissionHelper.showAdThen(this) {
                }
            }
        )
    }

    /**
     * Each component name is packageName, a dot and the alias, such as packageName.sha3. The old
     * alias is disabled before the new one is enabled. If both names are equal, the second call
     * re-enables the same alias, so it stays enabled. DONT_KILL_APP keeps the process alive during
     * the change.
     */
    private fun switchLauncherAlias(oldAlias: String, newAlias: String) {
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "${packageName}.${oldAlias}"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            ComponentName(this, "${packageName}.${newAlias}"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_select_app_icon

    override fun initView() {
        readGuideFlag()
        mDataBinding.toolbar.tvTitle.text = "选择图标"

        // Guide mode shows both guide texts, puts UserManager's stored password into the second
        // text, and adds a skip action that only finishes this screen.
        if (guideMode) {
            mDataBinding.tvGuide1.visibility = View.VISIBLE
            mDataBinding.tvGuide2.visibility = View.VISIBLE
            mDataBinding.tvGuide2.text = "当前密码为：${UserManager.getPassword()}  请牢记当前设置的密码"
            mDataBinding.toolbar.tvRight.visibility = View.VISIBLE
            mDataBinding.toolbar.tvRight.text = "跳过"
            mDataBinding.toolbar.tvRight.setOnClickListener { view -> onSkipClicked(view) }
        }

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        mDataBinding.toolbar.ivBack.setOnClickListener { view -> onBackClicked(view) }

        val recyclerView = mDataBinding.recyclerView
        // The divider decoration gets the same column count of 3, so the seven icons fill rows of
        // 3, 3 and 1.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.addItemDecoration(
            GridDividerItemDecoration(
                3,
                DimensionUtil.dpToPx(9),
                DimensionUtil.dpToPx(10)
            )
        )

        iconAdapter = ChangeIconAdapter()
        recyclerView.adapter = iconAdapter

        val iconResList = listOf(
            R.drawable.icon_change_app_icon_1,
            R.drawable.icon_change_app_icon_2,
            R.drawable.icon_change_app_icon_3,
            R.drawable.icon_change_app_icon_4,
            R.drawable.icon_change_app_icon_5,
            R.drawable.icon_change_app_icon_6,
            R.drawable.icon_change_app_icon_7
        )

        iconAdapter?.setOnItemClickListener { adapter, view, i ->  
            onIconItemClicked(adapter, view, i)
        }

        iconAdapter?.setList(iconResList)

        mDataBinding.tvChange.setOnClickListener { view -> onConfirmClicked(view) }
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
