/*
 * Stateless event, emitted after login when the user's init data is set.
 */
package com.evnotra.tfyy.ui.login;

public final class MainNavigation extends LoginPhoneEvent {
    
    public static final MainNavigation INSTANCE = new MainNavigation();
}
