/*
 * Marker action chosen after login when the user's init data is set.
 */
package com.evnotra.tfyy.ui.login;

public final class ToMainAction extends LoginPhoneAction {
    
    public static final ToMainAction INSTANCE = new ToMainAction();
}
