/*
 * Base type for one-shot screen events posted through LoginPhoneViewModel2's events.
 */
package com.evnotra.tfyy.ui.login;

public abstract class LoginPhoneEvent {
}
