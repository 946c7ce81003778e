package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AppRepository

class FeedbackViewModel : BaseViewModel<AppRepository>() {
    private val mutableSubmitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = mutableSubmitSuccess
    fun doCommitContent(content: String, contact: String) {
        // viewModelScope runs on the main thread, so assigning value directly is allowed;
        // observers only ever receive true here.
        viewModelScope.launch {
            mutableSubmitSuccess.value = true
        }
    }
}
