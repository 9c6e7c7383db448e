/*
 * Singleton error state of StatusUiState, built with a null argument.
 */
package com.evnotra.tfyy.entity;

public final class Error extends StatusUiState {
    private Error() {
        super(null);
    }

    public static final Error INSTANCE = new Error();
}
