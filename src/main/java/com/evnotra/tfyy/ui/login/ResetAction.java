/*
 * Stateless marker action; its single shared INSTANCE carries no data.
 */
package com.evnotra.tfyy.ui.login;

public final class ResetAction extends LoginPhoneAction {
    
    public static final ResetAction INSTANCE = new ResetAction();
}
