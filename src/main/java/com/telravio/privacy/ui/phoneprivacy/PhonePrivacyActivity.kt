/*
 * Shows a three-column grid of photos from PhonePrivacyViewModel once storage access is held, and
 * lets the user switch into a selection mode to pick photos and then delete or restore them.
 * initView builds the grid and click handlers and does the first load, while initDataObserver
 * binds the view model's LiveData to the empty view, list, counters and progress bar. The
 * adapter's select mode is the shared state: the start button toggles it, item taps change
 * selection only while it is on, and an empty list toggles it off again. Restoring goes through
 * showUnlockFlow before the view model starts work.
 */
package com.telravio.privacy.ui.phoneprivacy

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.databinding.ActivityPhonePrivacyBinding
import com.telravio.privacy.repository.bean.PhotoBean
import com.telravio.privacy.ui.phonebackup.PhotoBackupActivity
import com.telravio.privacy.ui.phonebackup.adapter.PhoneBackupAdapter
import com.telravio.privacy.ui.phoneprivacy.viewmodel.PhonePrivacyViewModel
import com.telravio.privacy.ui.vip.VipActivity
import unnamed.FeatureType
import unnamed.MultiItemBean
import unnamed.PermissionHelper
import unnamed.StoragePermission
import unnamed.UserManager
import unnamed.ViewVisibilityUtil

class PhonePrivacyActivity : AdBaseActivity<PhonePrivacyViewModel, ActivityPhonePrivacyBinding>() {

    override fun getLayoutId(): Int = com.telravio.account.R.layout.activity_phone_privacy

    /**
     * Lets onResume skip loadPhotos on its first run, because initView has just loaded when
     * permission was held; every onResume clears it at the end.
     */
    private var isFirstResume = true

    /**
     * Assigned in initView; the item click listener dereferences it with !!, so it must be set
     * before any tap.
     */
    private var adapter: PhoneBackupAdapter? = null
    /**
     * Keeps the unlock dialog so the ad and free-use callbacks can dismiss it; it stays null when
     * the member is ad-free and no dialog is shown.
     */
    private var dialog: Dialog? = null

    /**
     * Every successful path marks PHOTO unlocked before calling startAdUnlock with unLock
     * unchanged. The ad showing only dismisses the dialog, and choosing VIP closes this screen.
     */
    private fun showUnlockFlow(unLock: Boolean) {
        if (ProjectConfig.config.isMemberADFree) {
            // 有免广权益：直接解锁
            mViewModel.startAdUnlock(this, unLock)
        } else {
            dialog = PermissionHelper.showUnlockDialog(
                requireContext(),
                FeatureType.PHOTO,
                onWatchAd = {
                    startRewardVideoAD(
                        onSuccess = { dialog?.dismiss() },
                        onReward = {
                            dialog?.dismiss()
                            UserManager.markUnlocked(FeatureType.PHOTO)
                            mViewModel.startAdUnlock(this, unLock)
                        }
                    )
                },
                onOpenVip = {
                    startActivity(Intent(this, VipActivity::class.java))
                    finish()
                },
                onFreeUsed = {
                    dialog?.dismiss()
                    UserManager.markUnlocked(FeatureType.PHOTO)
                    mViewModel.startAdUnlock(this, unLock)
                }
            )
        }
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "私密空间"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackClick(it) }
        val rvGrid = mDataBinding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 3)
        rvGrid.layoutManager = layoutManager
        // Every other view type takes one of the three columns, so three type-1 photos fill a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the RecyclerView's current adapter on each call and falls back to one
                // column while none is attached.
                val adapter = rvGrid.adapter
                // view type 3 spans the whole row
                return if (adapter != null && adapter.getItemViewType(position) == 3) 3 else 1
            }
        }
        adapter = PhoneBackupAdapter()
        rvGrid.adapter = adapter
        // The lambda's adapter parameter shadows the field, which is why the field is reached
        // through this@PhonePrivacyActivity; taps on non-photo rows, or taps outside select mode,
        // do nothing.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MultiItemBean
            if (item.itemType == 1 && this@PhonePrivacyActivity.adapter!!.isSelectMode()) {
                mViewModel.toggleSelection(item.data as PhotoBean)
            }
        }

        mDataBinding.tvStart.setOnClickListener { onBackupClick(it) }
        mDataBinding.tvSelectAll.setOnClickListener { onSelectAllClick(it) }
        mDataBinding.tvDelete.setOnClickListener { onDeleteClick(it) }
        mDataBinding.tvImport.setOnClickListener { onRestoreClick(it) }
        mDataBinding.tvImportFast.setOnClickListener { onOpenBackupClick(it) }
        mDataBinding.tvPermission.setOnClickListener { view -> onRequestPermissionClick(view) }


        // Without permission nothing is loaded and only the permission button is shown; the user's
        // tap then drives loading.
        if (StoragePermission.hasPermission()) {
            mViewModel.loadPhotos(this)
            ViewVisibilityUtil.hide(mDataBinding.tvPermission)
        } else {
            ViewVisibilityUtil.show(mDataBinding.tvPermission)
        }
    }

    override fun initDataObserver() {
        mViewModel.photosLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                ViewVisibilityUtil.show(mDataBinding.llNoneData)
                // Leaving select mode here keeps the bottom action bar and select-all button from
                // staying visible over an empty grid.
                if (adapter?.isSelectMode() == true) {
                    adapter?.updateSelectMode()
                    ViewVisibilityUtil.hide(mDataBinding.llBottom)
                    ViewVisibilityUtil.hide(mDataBinding.tvSelectAll)
                }
            } else {
                ViewVisibilityUtil.hide(mDataBinding.llNoneData)
            }
            // Runs in both branches, so the adapter always mirrors the latest value, including an
            // empty one.
            adapter?.setList(it)
        }
        mViewModel.titleLiveData().observe(this) {
            mDataBinding.tvCount.text = it
        }
        mViewModel.subtitleLiveData().observe(this) {
            mDataBinding.tvMemory.text = it
        }
        mViewModel.progressLiveData().observe(this) {
            // The same value drives the bar and its label, e.g. 40 sets the bar to 40 and the text
            // to "40%".
            mDataBinding.pbLoading.progress = it
            mDataBinding.pbLoading.setCenterText("${it}%")
        }
        mViewModel.permissionLiveData().observe(this) {
            // nothing to do on change
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume, since it can be granted or revoked in
        // system settings while the screen is in the background.
        if (StoragePermission.hasPermission()) {
            ViewVisibilityUtil.hide(mDataBinding.tvPermission)
        } else {
            ViewVisibilityUtil.show(mDataBinding.tvPermission)
        }
        mViewModel.checkPermissionState(this)
        // Reloads on returns to the screen but not on the first resume, avoiding a second load
        // right after initView.
        if (StoragePermission.hasPermission() && !isFirstResume) {
            mViewModel.loadPhotos(this)
        }
        isFirstResume = false
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }


    private fun onRequestPermissionClick(view: View) {
        StoragePermission.requestAccess(this) { grantRes, grantedResult, deniedResult ->
            onPermissionResultLoad(grantRes, grantedResult, deniedResult)
        }
    }

    /**
     * Only a grant triggers loading; the denied list is unused, and the permission button stays
     * visible until the next onResume re-checks.
     */
    private fun onPermissionResultLoad(grantRes: Boolean, grantedResult: List<String>, deniedResult: List<String>) {
        if (grantRes) {
            mViewModel.loadPhotos(this)
        }
    }

    private fun onBackupClick(view: View) {
        StoragePermission.requestAccess(this) { granted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
            onBackupPermissionResult(
                granted,
                grantedList!!, deniedList!!
            )
        }
    }

    private fun onBackupPermissionResult(granted: Boolean, grantedList: List<String?>, deniedList: List<String?>) {
        if (granted) {
            // Uses the last value the observer received rather than reloading, so the decision
            // matches what the grid shows.
            val photos = mViewModel.photosLiveData().value
            // 文件为空
            if (photos.isNullOrEmpty()) {
                startActivity(Intent(this, PhotoBackupActivity::class.java))
                finish()
            } else {
                adapter?.let {
                    // Toggles select mode; the branch below then shows or hides the bottom bar to
                    // match the new state.
                    it.updateSelectMode()
                    if (it.isSelectMode()) {
                        ViewVisibilityUtil.show(mDataBinding.llBottom)
                        mViewModel.getSelectedCount { count ->
                            ViewVisibilityUtil.show(mDataBinding.tvSelectAll)
                            // The label follows the current selection, e.g. two photos already
                            // selected gives the clear-selection label and none gives select-all.
                            mDataBinding.tvSelectAll.text = if (count == 0) "全选" else "取消选择"
                        }
                    } else {
                        ViewVisibilityUtil.hide(mDataBinding.llBottom)
                        ViewVisibilityUtil.hide(mDataBinding.tvSelectAll)
                    }
                }
            }
        }
    }

    private fun onSelectAllClick(view: View) {
        // The button's own text is the state: it decides whether to select or clear everything and
        // is then flipped to the opposite label.
        if (mDataBinding.tvSelectAll.text == "全选") {
            mViewModel.selectAll()
            mDataBinding.tvSelectAll.text = "取消选择"
        } else {
            mViewModel.clearSelection()
            mDataBinding.tvSelectAll.text = "全选"
        }
    }

    private fun onDeleteClick(view: View) {
        // The count comes back through a callback, so the toast and dialog are both decided inside
        // it.
        mViewModel.getSelectedCount { count ->
            if (count <= 0) {
                ToastUtil.showShort("请选择照片")
                return@getSelectedCount
            }
            PermissionHelper.showConfirmDialog(this) {
                // Without permission the request is made and the confirmed action is dropped; the
                // user must tap again after granting.
                if (StoragePermission.isGranted()) {
                    mViewModel.startBackup(this)
                } else {
                    StoragePermission.requestPermission(this)
                }
            }
        }
    }

    private fun onRestoreClick(view: View) {
        mViewModel.getSelectedCount { count ->
            if (count <= 0) {
                ToastUtil.showShort("请选择照片")
                return@getSelectedCount
            }
            // Both choices end in showUnlockFlow, but only the original option needs storage
            // permission and passes false, while the safe option skips the check and passes true.
            PermissionHelper.showRestoreDialog(
                this,
                count,
                onOriginal = {
                    if (StoragePermission.isGranted()) {
                        showUnlockFlow(false)
                    } else {
                        StoragePermission.requestPermission(this)
                    }
                },
                onSafe = {
                    showUnlockFlow(true)
                }
            )
        }
    }

    // 跳转到照片备份
    private fun onOpenBackupClick(view: View) {
        // finish removes this screen, so going back from the backup screen does not return here.
        startActivity(Intent(this, PhotoBackupActivity::class.java))
        finish()
    }

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
    override fun enterLoadInterstitialAd(): Boolean = true

}
