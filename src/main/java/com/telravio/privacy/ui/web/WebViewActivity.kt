/*
 * Hosts a WebView whose toolbar title follows the loaded page. initView installs both clients
 * before loading, then sets the title bar with an empty title. The first onReceivedTitle therefore
 * replaces that empty title. A missing "url" extra falls back to an empty string.
 */
package com.telravio.privacy.ui.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cssq.base.base.BaseViewModel
import com.telravio.account.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityWebviewBinding

/** Shows the page of the "url" extra, titled with the page's title. */
class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun initView() {
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                mDataBinding.toolbar.tvTitle.text = title
            }
        }
        setTitleBar(mDataBinding.toolbar, "")
        mDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initDataObserver() {}

    override fun statusBarView() = mDataBinding.toolbar.vStatusBar
}
