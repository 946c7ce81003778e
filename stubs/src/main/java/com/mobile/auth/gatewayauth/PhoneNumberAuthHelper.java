// Stand-in for the one-click sign-in SDK (com.mobile.auth.gatewayauth): there is no carrier to ask,
// so its sign-in page is a plain dialog and the token it hands out is a new random one.
package com.mobile.auth.gatewayauth;

import android.app.AlertDialog;
import android.content.Context;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;
    private AuthUIConfig config = new AuthUIConfig.Builder().create();
    private String secret;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        // The SDK returns one shared helper, but this stub makes a new one on each call.
        return new PhoneNumberAuthHelper(listener);
    }

    /** The app's key for the SDK; kept as given. */
    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.config = config;
    }

    /** Shows the sign-in page; the result goes to the listener. */
    public void getLoginToken(Context context, int timeout) {
        if (secret == null || secret.isEmpty()) {
            listener.onTokenFailed("no SDK key");
            return;
        }
        AlertDialog.Builder page = new AlertDialog.Builder(context)
                .setTitle("本机号码一键登录")
                .setMessage("登录即同意" + config.privacyOne + config.privacyTwo)
                .setPositiveButton("一键登录", (d, w) -> listener.onTokenSuccess(UUID.randomUUID().toString()))
                .setOnCancelListener(d -> listener.onTokenFailed("cancelled"));
        if (!config.switchAccHidden) {
            page.setNeutralButton("其他方式登录", (d, w) -> listener.onOtherWay());
        }
        page.show();
    }
}
