/*
 * Shows the app's own backup and safe folders as a 3-column photo grid. It hands both folders to
 * PhonePrivacyViewModel.loadPhotos and feeds every list the view model posts to
 * PhoneBackupAdapter, showing the empty view when no photo is found.
 */
package com.telravio.privacy.ui.phonebackup

import androidx.recyclerview.widget.GridLayoutManager
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityPhoneBackupBinding
import com.telravio.privacy.ui.phonebackup.adapter.PhoneBackupAdapter
import com.telravio.privacy.ui.phoneprivacy.viewmodel.PhonePrivacyViewModel
import unnamed.ViewVisibilityUtil
import java.io.File

/** The photos that delete backed up and those restored into the safe, under their date rows. */
class PhotoBackupActivity : BusinessBaseActivity<PhonePrivacyViewModel, ActivityPhoneBackupBinding>() {
    private val adapter = PhoneBackupAdapter()

    override fun getLayoutId() = R.layout.activity_phone_backup

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "照片备份")
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // date rows (type 3) span the whole row
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 3) 3 else 1
            }
        }
        mDataBinding.recyclerView.adapter = adapter
        // Both folders are under filesDir, the app's private storage: startBackup writes into
        // backup, and the safe restore writes into safe.
        mViewModel.loadPhotos(this, listOf(File(filesDir, "backup"), File(filesDir, "safe")))
    }

    override fun initDataObserver() {
        mViewModel.photosLiveData().observe(this) {
            // An empty list shows llNoneData; the adapter still gets the list, so old rows are
            // cleared.
            if (it.isEmpty()) ViewVisibilityUtil.show(mDataBinding.llNoneData) else ViewVisibilityUtil.hide(mDataBinding.llNoneData)
            adapter.setList(it)
        }
    }

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
