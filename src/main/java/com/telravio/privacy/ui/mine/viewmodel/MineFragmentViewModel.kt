package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.MemberInfo
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.UserManager
import unnamed.handleFailure
import unnamed.handleFailureWithSuccess
import unnamed.onSuccess

class MineFragmentViewModel : BaseViewModel<AppRepository>() {
    private var memberInfo = MutableLiveData<MemberInfo>()
    private val mutableCenterInfo = MutableLiveData<CenterInfoBean>()
    val centerInfo: LiveData<CenterInfoBean> = mutableCenterInfo

    /**
     * 一键登录
     */
    fun doOneClickLogin(accessToken: String, callBack: () -> Unit) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["AccessToken"] = accessToken
            repository.oneClickLogin(map).onSuccess {
                // Login info is saved before callBack runs, so the callback already sees the new
                // login state.
                UserManager.saveLoginInfo(it)
                callBack()
            }.handleFailureWithSuccess {
                ToastUtil.showShort("登录成功")
            }
        }
    }

    /**
     * 刷新用户信息
     */
    fun getInfo() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            repository.getCenterInfo(map).onSuccess {
                // MemberInfo keeps only the four membership fields; the full response is published
                // through centerInfo below.
                val info = MemberInfo(it.isVip, it.isForeverVip, it.vipStartTime, it.vipExpireTime)
                UserManager.saveMemberInfo(info)
                // A null avatar URL is stored as an empty string.
                UserManager.saveHeadImgUrl(it.headImgUrl ?: "")
                // Published last, so observers that read UserManager already find the saved member
                // info and avatar.
                mutableCenterInfo.value = it
            }.handleFailure()
        }
    }
}
