package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AppRepository
import unnamed.handleFailure

class FeedbackViewModel : BaseViewModel<AppRepository>() {
    private val mutableSubmitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = mutableSubmitSuccess
    fun doCommitContent(content: String, contact: String) {
        // viewModelScope runs on the main thread, so assigning value directly is allowed;
        // observers receive whether the server kept the feedback.
        viewModelScope.launch {
            val answer = repository.feedback(hashMapOf("content" to content, "contact" to contact))
            answer.handleFailure()
            mutableSubmitSuccess.value = answer is ApiResult.Success
        }
    }
}
