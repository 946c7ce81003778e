/*
 * Keeps one PhoneNumberAuthHelper for the whole process. setupOneClickLogin must run first; only
 * then do setAuthUiConfig and requireLogin reach the helper. The helper's listener forwards the
 * token, the failure reason or the choice of another sign-in way to the lambdas given at setup.
 */
package unnamed

import android.content.Context
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * One-click login through the sign-in SDK: the token it hands out goes to loginSuccess.
 */
object LoginHelper {
    private var authHelper: PhoneNumberAuthHelper? = null

    fun setupOneClickLogin(context: Context, secret: String, loginSuccess: (String) -> Unit, loginFail: (String) -> Unit, otherAuth: () -> Unit) {
        authHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenSuccess(token: String) = loginSuccess(token)
            override fun onTokenFailed(reason: String) = loginFail(reason)
            override fun onOtherWay() = otherAuth()
        }).apply { setAuthSDKInfo(secret) }
    }

    fun setAuthUiConfig(config: AuthUIConfig) {
        // Before setup this does nothing.
        authHelper?.setAuthUIConfig(config)
    }

    /** Shows the one-click login page; without a set-up login, runs [onOther]. */
    fun requireLogin(context: Context, onOther: () -> Unit) {
        authHelper?.getLoginToken(context, 5000) ?: onOther()
    }
}
