/*
 * Singleton loading state of StatusUiState, built with a null argument.
 */
package com.evnotra.tfyy.entity;

public final class Loading extends StatusUiState {
    private Loading() {
        super(null);
    }

    public static final Loading INSTANCE = new Loading();
}
