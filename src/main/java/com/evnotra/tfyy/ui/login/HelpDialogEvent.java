/*
 * Event asking the screen to show the help dialog; it carries the WeChat id, and two events are
 * equal when their ids are equal.
 */
package com.evnotra.tfyy.ui.login;

import kotlin.jvm.internal.Intrinsics;

public final class HelpDialogEvent extends LoginPhoneEvent {
    
    public final String wechatKf;

    public HelpDialogEvent(String wechatKf) {
        super();
        // Null is rejected here, which lets hashCode call wechatKf.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(wechatKf, "wechatKF");
        this.wechatKf = wechatKf;
    }

    @Override
    public String toString() {
        return "LPBCAHelpDialog(wechatKF=" + this.wechatKf + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HelpDialogEvent)) {
            return false;
        } else {
            HelpDialogEvent other = (HelpDialogEvent)o;
            return Intrinsics.areEqual(this.wechatKf, other.wechatKf);
        }
    }

    @Override
    public int hashCode() {
        return this.wechatKf.hashCode();
    }
}
