/*
 * Handles the account actions behind the "mine" screen: one-click and SMS login, SMS code
 * requests, VIP payment and profile refresh. Each public method launches a coroutine in
 * viewModelScope and calls the repository. Both login paths hand their result to signIn, which
 * saves the login data in UserManager before running the caller's callback. getInfo copies the
 * center info into UserManager, then publishes it through centerInfo.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.LoginInfoBean
import com.telravio.privacy.repository.bean.MemberInfo
import kotlinx.coroutines.launch
import unnamed.ApiResult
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
            signIn(repository.oneClickLogin(map), callBack)
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            // No result is stored or published here; the response only goes to handleFailure.
            repository.sendSmsCode(hashMapOf("phone" to phone)).handleFailure()
        }
    }

    /**
     * 短信登录
     */
    fun doSmsLogin(phone: String, code: String, callBack: () -> Unit) {
        viewModelScope.launch {
            signIn(repository.smsLogin(hashMapOf("phone" to phone, "code" to code)), callBack)
        }
    }

    /**
     * Both login paths share this step, so callBack always runs after UserManager.saveLoginInfo
     * has stored the login data.
     */
    private fun signIn(result: ApiResult<LoginInfoBean>, callBack: () -> Unit) {
        result.onSuccess {
            UserManager.saveLoginInfo(it)
            callBack()
        }.handleFailureWithSuccess {
            ToastUtil.showShort("登录成功")
        }
    }

    /**
     * 开通会员：支付成功后像 getInfo 一样重新读取会员信息，centerInfo 随之发布
     */
    fun payVip() {
        viewModelScope.launch {
            repository.pay(HashMap()).onSuccess { getInfo() }.handleFailure()
        }
    }

    /**
     * 刷新用户信息
     */
    fun getInfo() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            repository.getCenterInfo(map).onSuccess {
                // Only the four VIP fields go into MemberInfo; the head image and nickname are
                // saved separately below.
                val info = MemberInfo(it.isVip, it.isForeverVip, it.vipStartTime, it.vipExpireTime)
                UserManager.saveMemberInfo(info)
                // A null head image URL is stored as an empty string.
                UserManager.saveHeadImgUrl(it.headImgUrl ?: "")
                // A server nickname replaces the one kept since login, which the user tab shows.
                it.nickname?.takeIf { name -> name.isNotEmpty() }?.let(UserManager::saveNickname)
                // This is set last, so observers get centerInfo only after UserManager holds the
                // new member data.
                mutableCenterInfo.value = it
            }.handleFailure()
        }
    }
}
