/*
 * Shows apps in a two-column grid with a letter header row before each letter group, and hands the
 * tapped app to subscribers through EventBus. initView sets up the grid, divider and loading
 * dialog, then asks the view model to query apps. The appListData observer dismisses the dialog,
 * builds the header-plus-app list and installs a fresh adapter. The side letter bar scrolls to the
 * adapter's position for a picked letter, and a click posts the item and closes the screen.
 */
package com.telravio.privacy.ui.apptrlist

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityApplistBinding
import com.telravio.privacy.decoration.GridDividerItemDecoration
import com.telravio.privacy.ui.apptrlist.adapter.ItemAdapter
import com.telravio.privacy.ui.apptrlist.models.AppData
import com.telravio.privacy.ui.home.viewmodel.HomeFragmentViewModel
import com.luck.picture.lib.utils.ToastUtils
import unnamed.LetterItem
import org.greenrobot.eventbus.EventBus
import unnamed.PermissionHelper
import unnamed.DimensionUtil

class AppListActivity : BusinessBaseActivity<HomeFragmentViewModel, ActivityApplistBinding>() ,
    ItemAdapter.OnItemClickListener, (String) -> Unit {
    private var adapter: ItemAdapter? = null
    private var appList: MutableList<LetterItem<AppData>> ?= null
    private var loadingDialog : Dialog?= null
    override fun getLayoutId(): Int {
        return R.layout.activity_applist
    }

    override fun statusBarView(): View? = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
        mViewModel.appListData().observe(this){
            loadingDialog?.dismiss()
            // Assumes incoming items are already ordered by letter; a header is added only where
            // the letter differs from the previous item's, so letters A, A, B give [header A, A1,
            // A2, header B, B1].
            val list = mutableListOf<LetterItem<AppData>>()
            for (index in it.indices){
                if (index == 0){
                    list.add(
                        LetterItem<AppData>().apply {
                            // Headers reuse the app logo as a placeholder, with empty name and
                            // package, and are marked by itemType 1.
                            setData(AppData(appName = "", appPackageName = "", icon = ResourcesCompat.getDrawable(resources,R.drawable.icon_app_logo,null)!!, isAdd = true, itemType = 1))
                            setLetter(it[index].getLetter())
                        }
                    )
                }else{
                    val char = it[index].getLetter()
                    if (char != it[index-1].getLetter()){
                        list.add(
                            LetterItem<AppData>().apply {
                                setData(AppData(appName = "", appPackageName = "", icon = ResourcesCompat.getDrawable(resources,R.drawable.icon_app_logo,null)!!, isAdd = true, itemType = 1))
                                setLetter(char)
                            }
                        )
                    }
                }
                list.add(it[index])
            }
            appList = list
            val recyclerView = mDataBinding.recyclerList
            // A new adapter is built on every emission, so the click listener must be re-attached
            // below each time.
            adapter = ItemAdapter(appList)
            recyclerView.adapter = adapter
            // Checked on the built list, so an empty result from the view model shows the
            // permission hint toast.
            if (appList.isNullOrEmpty()){
                ToastUtils.showToast(this,"获取应用列表失败，请手动前往设置打开${getString(R.string.app_name)}读取应用列表权限")
            }
            adapter?.setOnItemClickListener(this@AppListActivity)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        val recyclerView = mDataBinding.recyclerList
        val layoutManager = GridLayoutManager(this,2)
        // Any position the adapter reports as view type 1 (a header) spans both columns; every
        // other row takes one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if(adapter?.getItemViewType(position)==1){
                    2
                }else{
                    1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(GridDividerItemDecoration(2,DimensionUtil.dpToPx(20),0,true))
        loadingDialog = PermissionHelper.createLoadingDialog(this,"正在加载中...")
        setupViews()
        loadAppList()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun loadAppList() {
        loadingDialog?.show()
        // An empty query string is passed here, the same call onQueryChanged makes when the text
        // is cleared.
        mViewModel.queryAppList(this,"")
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setupViews() {
        mDataBinding.titleBar.tvTitle.text = "应用添加"
        mDataBinding.titleBar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.titleBar.ivBack.setImageResource(com.cssq.base.R.drawable.icon_back_white)
        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.barList.setOnLetterChangeListener { letter ->
            // Scroll to the corresponding item in the RecyclerView
            val position = adapter!!.getPositionForLetter(letter)
            // -1 means the adapter found no row for that letter, so no scroll happens.
            if (position != -1) {
                (mDataBinding.recyclerList.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                    layoutManager.scrollToPositionWithOffset(position, 0)
                } ?: mDataBinding.recyclerList.layoutManager!!.scrollToPosition(position)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun onQueryChanged(query: String) {
        // Only an empty query triggers a reload; non-empty queries are currently ignored here.
        if (query.isEmpty()){
            mViewModel.queryAppList(this,"")
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun invoke(p1: String) {
        onQueryChanged(p1)
    }


    override fun onItemClick(data: AppData, view: View, position: Int) {
        // The selected AppData is broadcast on the default EventBus before the activity finishes.
        EventBus.getDefault().post(data)
        finish()
    }
}
