/*
 * Base type for state values held in LoginPhoneViewModel2's uiState LiveData.
 */
package com.evnotra.tfyy.ui.login;

public abstract class LoginPhoneUiState {
}
