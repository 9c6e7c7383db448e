/*
 * Base type for the login screen's action markers, such as ToMainAction and ClearAction.
 */
package com.evnotra.tfyy.ui.login;

public abstract class LoginPhoneAction {
}
