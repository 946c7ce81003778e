// Stand-in for the one-click sign-in SDK's page config (com.mobile.auth.gatewayauth). The
// stand-in's sign-in page shows the two agreement names and, unless hidden, the other-way button;
// the look settings are taken and not drawn.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    String privacyOne = "";
    String privacyTwo = "";
    boolean switchAccHidden;

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        /**
         * The url is dropped here; the SDK links the agreement name to that page.
         */
        public Builder setAppPrivacyOne(String name, String url) { config.privacyOne = name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { config.privacyTwo = name; return this; }
        public Builder setAppPrivacyColor(int base, int color) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { config.switchAccHidden = v; return this; }
        public Builder setSwitchOffsetY(int v) { return this; }
        /**
         * This setting is ignored: in the SDK it sets whether the agreement box starts checked,
         * while the stub's page has no box to check.
         */
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setCheckboxHidden(boolean v) { return this; }
        public Builder setCheckBoxHeight(int v) { return this; }
        public Builder setCheckBoxWidth(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnBackgroundPath(String v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLightColor(boolean v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setWebNavTextSize(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setPageBackgroundPath(String v) { return this; }

        public AuthUIConfig create() {
            return config;
        }
    }
}
