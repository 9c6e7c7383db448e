/*
 * Stateless marker action, set into uiState after a login navigation action.
 */
package com.evnotra.tfyy.ui.login;

public final class ClearAction extends LoginPhoneAction {
    
    public static final ClearAction INSTANCE = new ClearAction();
}
