/*
 * Home screen with a five-column grid of saved apps, a banner of shortcut pages and an ad feed
 * container. lazyLoadData asks the view model for the saved apps, and the observers set up in
 * initDataObserver push each emitted list into the grid adapter. Apps are added through
 * showAddAppDialog, which opens AppListActivity; an AppData bus event then shows a confirmation
 * dialog that passes its result to the view model. initView must create the adapter before
 * bindClickListeners runs, because the listeners are attached through safe calls and would be
 * skipped while it is null.
 */
package com.telravio.privacy.ui.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.AdBaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentHomeBinding
import com.telravio.privacy.db.table.AppInfoEntity
import com.telravio.privacy.decoration.GridDividerItemDecoration
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.apptrlist.AppListActivity
import com.telravio.privacy.ui.apptrlist.models.AppData
import com.telravio.privacy.ui.home.activity.AppIconSettingsActivity
import com.telravio.privacy.ui.home.adapter.HomeAdapter
import com.telravio.privacy.ui.home.adapter.ImageAdapter
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.telravio.privacy.ui.phoneprivacy.PhonePrivacyActivity
import com.telravio.privacy.ui.settingspwd.SettingsTipsPwdActivity
import com.telravio.privacy.ui.vip.VipActivity
import com.youth.banner.transformer.ZoomOutPageTransformer
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdPlacement
import unnamed.AppLauncher
import unnamed.DialogOptions
import unnamed.DimensionUtil
import unnamed.OnItemClickListener
import unnamed.OnItemLongClickListener
import unnamed.PermissionHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.UserManager
import unnamed.gone
import unnamed.show

/**
 * 主页
 */
class HomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeBinding>() ,
    OnItemLongClickListener, OnItemClickListener{
    /**
     * Holds the reward dialog from showAddAppDialog so the reward video's success callback can
     * dismiss it; it stays null until that dialog is first shown, and getDialog exposes it.
     */
    private var dialog: Dialog? = null
    private var adapter: HomeAdapter? = null

    override fun getLayoutId(): Int {
        return com.telravio.account.R.layout.fragment_home
    }

    override fun regEvent() = true

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).statusBarView(mDataBinding.view).init()
        // The span count of 5 must match the 5 passed to GridDividerItemDecoration so the 4dp gaps
        // line up with the columns.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        mDataBinding.recyclerView.addItemDecoration(
            GridDividerItemDecoration(5, DimensionUtil.dpToPx(4), DimensionUtil.dpToPx(4))
        )
        adapter = HomeAdapter()
        mDataBinding.recyclerView.adapter = adapter

        // For channel "003" both setting rows are hidden, and the banner list below also drops
        // pages "2" and "3", which click those rows.
        if (AppInfo.channel == "003"){
            mDataBinding.clAppIconSet.gone()
            mDataBinding.clPasswordSet.gone()
        }

        //逻辑点击
        bindClickListeners()

        // Each string is a page code handled in the banner callback, so channel "003" gets three
        // pages (1, 4, 5) and every other channel gets all five.
        val datas = if (AppInfo.channel == "003"){
            listOf("1", "4", "5")
        }else{
            listOf("1", "2", "3", "4", "5")
        }

        //轮播图画幅设置
        mDataBinding.banner.setPageTransformer(
            ZoomOutPageTransformer(
                0.85f,
                1f
            )
        )

        // Pages "2" and "3" call performClick on the setting rows, so they open the same screens
        // as the listeners in bindClickListeners; a code not listed here does nothing when
        // clicked.
        mDataBinding.banner.setAdapter(object : ImageAdapter(datas, { data: String ->
            when (data) {
                "1"-> startActivity(Intent(requireContext(), PhonePrivacyActivity::class.java))
                "2" -> mDataBinding.clPasswordSet.performClick()   // 设置提供密码
                "3" -> mDataBinding.clAppIconSet.performClick() // 点击二级页面
                "4" -> showAddAppDialog() // 添加应用
                "5" -> startActivity(Intent(requireContext(), VipActivity::class.java))
            }
        }) {
        }).addBannerLifecycleObserver(this) //添加生命周期观察者
    }

    private fun bindClickListeners() {
        mDataBinding.clPasswordSet.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsTipsPwdActivity::class.java))

        }
        mDataBinding.llFirst.setOnClickListener {
            startActivity(Intent(requireContext(), PhonePrivacyActivity::class.java))
        }
        mDataBinding.clAppIconSet.setOnClickListener {
            startActivity(Intent(requireContext(), AppIconSettingsActivity::class.java))
        }
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemLongClickListener(this)

    }

    /**
     * Loading the saved apps leads to the savedAppsData observer filling the grid. The cast
     * requires the host context to be an AdBaseActivity and throws ClassCastException otherwise.
     */
    override fun lazyLoadData() {
        mViewModel.loadSavedApps()

        (requireContext() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAd)
    }

    fun getDialog() = dialog

    private fun showAddAppDialog() {
         // Ad-free members record the placement and go straight to the app list. Everyone else
         // gets a dialog with three callbacks: the first starts a reward video, the second opens
         // VIP, and the third records the placement and opens the list. After the video, onSuccess
         // dismisses the dialog and onReward records the placement and opens the list.
         if (ProjectConfig.config.isMemberADFree) {
             UserManager.recordPlacement(AdPlacement.ADD_APP)
             startActivity(Intent(requireContext(), AppListActivity::class.java))
         }else {
             dialog = PermissionHelper.showRewardDialog(
                 requireActivity(),
                 AdPlacement.ADD_APP,
                 {
                     startRewardVideoAD(onSuccess = {
                         dialog?.dismiss()
                     }, onReward = {
                         UserManager.recordPlacement(AdPlacement.ADD_APP)
                         startActivity(Intent(requireContext(), AppListActivity::class.java))
                     })},
                 {
                     startActivity(Intent(requireContext(), VipActivity::class.java))
                 },
                 {
                     UserManager.recordPlacement(AdPlacement.ADD_APP)
                     startActivity(Intent(requireContext(), AppListActivity::class.java))
                 }
             )

         }
    }

    /**
     * The first observer replaces the whole grid. The second inserts the last element of the
     * emitted list at index size minus one; a list of 3 apps puts its third app at position 2.
     */
    override fun initDataObserver() {
        //监听数据
        mViewModel.savedAppsData().observe(this){
            adapter?.setList(it)
        }
        mViewModel.addedAppsData().observe(this){//添加数据
            adapter!!.addData((it?.size ?: 1)-1,it!!.reversed().get(0))
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        //长按事件

        val item = adapter.getItem(position) as AppInfoEntity
        // Choice 1 writes the same item back to its own position. Choice 2 removes it from the
        // grid and asks the view model to remove it by package name. Returning true consumes the
        // long press.
        PermissionHelper.showActionDialog(requireActivity(), DialogOptions()) { _, which ->
            if (which == 1){
                this.adapter?.setData(position,item)
            }else if (which == 2){
                this.adapter?.remove(item)
                mViewModel.removeApp(requireActivity(),item.packName)
            }
        }

        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //打开app
         val item = adapter.getItem(position) as AppInfoEntity
        // An item with isAdd set acts as the add tile and opens the same flow as banner page "4";
        // any other item is launched by its package name.
        if (item.isAdd){
            showAddAppDialog()
        }else{
            AppLauncher.launchApp(requireContext(), item.packName)
        }
    }

    //读取选中应用的返回数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 returned with RESULT_OK is handled here; any other result only
        // reaches the superclass.
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK) {
            val selectedApp = data!!.getStringExtra("pkg")
            val userId = data.getIntExtra("user_id", -1)
        }
    }

    /***
     * @param event 申请的包名信息数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAppData(event: AppData) {
        //接受申请应用包信息，申请弹框
       PermissionHelper.showAppDataDialog(requireActivity(), event) {
            // The value the confirmation dialog hands back goes to addApp together with the
            // current activity.
            mViewModel.addApp(requireActivity(),it)
       }


    }

    /***
     * 移除广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag lives in the shared ProjectConfig, so it stays set after this fragment is gone,
        // not just while the container is hidden.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.gone()
    }

    /***
     * 开启广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        // Unlike lazyLoadData, which loads the feed through the host activity, this reloads it by
        // calling the fragment's own adStartFeed.
        adStartFeed(mDataBinding.flAd)
    }
}
