// Stand-in for the one-click sign-in SDK's result listener (com.mobile.auth.gatewayauth).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** The user signed in with this device's number; the token is for the app's server. */
    void onTokenSuccess(String token);

    void onTokenFailed(String reason);

    /** The user chose another way to sign in. */
    void onOtherWay();
}
