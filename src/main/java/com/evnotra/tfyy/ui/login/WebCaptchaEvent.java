/*
 * Event raised by LoginPhoneViewModel2.sendCode when the server demands a web captcha. It carries
 * the area code and phone of that request, and two events are equal when both strings match.
 */
package com.evnotra.tfyy.ui.login;

import kotlin.jvm.internal.Intrinsics;

public final class WebCaptchaEvent extends LoginPhoneEvent {

    public final String areaCode;

    public final String phone;

    public WebCaptchaEvent(String areaCode, String phone) {
        super();
        // Both values are rejected if null, so hashCode can call hashCode() on each of them
        // directly.
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.areaCode = areaCode;
        this.phone = phone;
    }
    
    @Override
    public String toString() {
        return "LPBCAWebCaptcha(areaCode=" + this.areaCode + ", phone=" + this.phone + ')';
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof WebCaptchaEvent)) {
            return false;
        } else {
            WebCaptchaEvent other = (WebCaptchaEvent)o;
            if (!Intrinsics.areEqual(this.areaCode, other.areaCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.phone, other.phone);
            }
        }
    }
    
    @Override
    public int hashCode() {
        // The hash is areaCode's hash times 31 plus phone's hash, built from the same two fields
        // that equals compares.
        int areaCodeHash = this.areaCode.hashCode();
        return areaCodeHash * 31 + this.phone.hashCode();
    }
}
