/*
 * Sends feedback: the trimmed content must pass checkInput, the trimmed contact may be empty, and
 * doCommitContent takes both. The screen then waits on submitSuccess: true shows a toast and
 * closes it, while false leaves it open with the text in place for another try.
 */
package com.telravio.privacy.ui.mine.activity

import com.cssq.base.util.ToastUtil
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityFeedbackBinding
import com.telravio.privacy.ui.mine.viewmodel.FeedbackViewModel
import unnamed.InputCheckUtil

/** Sends the user's feedback and an optional contact. */
class FeedbackActivity : BusinessBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        setTitleBar(mDataBinding.toolbar, "意见反馈")
        mDataBinding.tvSubmit.setOnClickListener {
            val content = mDataBinding.etContent.text.toString().trim()
            if (InputCheckUtil.checkInput(content, "请输入反馈内容")) {
                mViewModel.doCommitContent(content, mDataBinding.etContact.text.toString().trim())
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.submitSuccess.observe(this) { sent ->
            if (sent) {
                ToastUtil.showShort("提交成功")
                finish()
            }
        }
    }

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
