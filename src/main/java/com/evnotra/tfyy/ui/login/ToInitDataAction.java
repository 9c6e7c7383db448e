/*
 * Marker action chosen after login when the user's init data is unset.
 */
package com.evnotra.tfyy.ui.login;

public final class ToInitDataAction extends LoginPhoneAction {
    
    public static final ToInitDataAction INSTANCE = new ToInitDataAction();
}
