// Stand-in for Aliyun number auth's AuthUIConfig (look of the auth page); the settings are only kept.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No auth page is drawn, so these settings style nothing. Each setter only puts its value into a
 * map under its own name without the "set" prefix: setLogoWidth(120) stores "LogoWidth" → 120.
 * Calling a setter again replaces its earlier value.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Returns the value stored under that name, boxed, or null for a setting never set.
     * Two-argument setters give an Object[] holding both values.
     */
    public Object get(String setting) {
        return values.get(setting);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setNavHidden(boolean v) {
            values.put("NavHidden", v);
            return this;
        }

        public Builder setSloganHidden(boolean v) {
            values.put("SloganHidden", v);
            return this;
        }

        public Builder setLogoHidden(boolean v) {
            values.put("LogoHidden", v);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v) {
            values.put("SwitchAccHidden", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            values.put("LightColor", v);
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            values.put("PrivacyState", v);
            return this;
        }

        public Builder setCheckboxHidden(boolean v) {
            values.put("CheckboxHidden", v);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable v) {
            values.put("LogoImgDrawable", v);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v) {
            values.put("LogBtnBackgroundDrawable", v);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable v) {
            values.put("NavReturnImgDrawable", v);
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable v) {
            values.put("UncheckedImgDrawable", v);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable v) {
            values.put("CheckedImgDrawable", v);
            return this;
        }

        public Builder setLogoHeight(int v) {
            values.put("LogoHeight", v);
            return this;
        }

        public Builder setLogoWidth(int v) {
            values.put("LogoWidth", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            values.put("LogoOffsetY", v);
            return this;
        }

        public Builder setNumberSizeDp(int v) {
            values.put("NumberSizeDp", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            values.put("NumFieldOffsetY", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            values.put("NumberColor", v);
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            values.put("LogBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int v) {
            values.put("LogBtnTextSizeDp", v);
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            values.put("LogBtnHeight", v);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int v) {
            values.put("LogBtnMarginLeftAndRight", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            values.put("LogBtnOffsetY", v);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v) {
            values.put("WebViewStatusBarColor", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            values.put("StatusBarColor", v);
            return this;
        }

        public Builder setWebNavColor(int v) {
            values.put("WebNavColor", v);
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            values.put("WebNavTextColor", v);
            return this;
        }

        public Builder setWebNavTextSizeDp(int v) {
            values.put("WebNavTextSizeDp", v);
            return this;
        }

        public Builder setScreenOrientation(int v) {
            values.put("ScreenOrientation", v);
            return this;
        }

        public Builder setPrivacyOffsetY(int v) {
            values.put("PrivacyOffsetY", v);
            return this;
        }

        public Builder setPrivacyMargin(int v) {
            values.put("PrivacyMargin", v);
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            values.put("PrivacyTextSize", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            values.put("LogBtnText", v);
            return this;
        }

        public Builder setPrivacyBefore(String v) {
            values.put("PrivacyBefore", v);
            return this;
        }

        public Builder setAuthPageActIn(String first, String second) {
            values.put("AuthPageActIn", new Object[]{first, second});
            return this;
        }

        public Builder setAuthPageActOut(String first, String second) {
            values.put("AuthPageActOut", new Object[]{first, second});
            return this;
        }

        public Builder setAppPrivacyOne(String first, String second) {
            values.put("AppPrivacyOne", new Object[]{first, second});
            return this;
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            values.put("AppPrivacyTwo", new Object[]{first, second});
            return this;
        }

        public Builder setAppPrivacyColor(int first, int second) {
            values.put("AppPrivacyColor", new Object[]{first, second});
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new LinkedHashMap<>(values));
        }
    }
}
