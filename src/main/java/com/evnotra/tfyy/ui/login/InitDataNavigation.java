/*
 * Stateless event, emitted after login when the user's init data is unset.
 */
package com.evnotra.tfyy.ui.login;

public final class InitDataNavigation extends LoginPhoneEvent {
    
    public static final InitDataNavigation INSTANCE = new InitDataNavigation();
}
