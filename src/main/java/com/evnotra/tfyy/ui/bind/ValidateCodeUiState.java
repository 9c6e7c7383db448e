/*
 * Immutable value holding visibility flags and texts for the code view and the countdown view.
 * Equality and hashing cover all four fields; codeViewText may be null, but countDownText may not.
 */
package com.evnotra.tfyy.ui.bind;

public final class ValidateCodeUiState {
    public final boolean codeViewIsVisible;
    public final java.lang.String codeViewText;
    public final boolean countDownIsVisible;
    public final java.lang.String countDownText;

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateCodeUiState)) {
            return false;
        }
        ValidateCodeUiState validateCodeUiState = (ValidateCodeUiState) obj;
        // Texts are compared with a null-tolerant equality, so two states with null codeViewText
        // are equal.
        return this.codeViewIsVisible == validateCodeUiState.codeViewIsVisible && kotlin.jvm.internal.Intrinsics.areEqual(this.codeViewText, validateCodeUiState.codeViewText) && this.countDownIsVisible == validateCodeUiState.countDownIsVisible && kotlin.jvm.internal.Intrinsics.areEqual(this.countDownText, validateCodeUiState.countDownText);
    }

    @java.lang.Override
    public final int hashCode() {
        // Booleans hash as 1 or 0 and are folded by multiplying by 31. With code view visible,
        // null text and countdown hidden, the result is ((1*31+0)*31+0)*31 = 29791 plus the
        // countDownText hash.
        boolean codeViewVisible = this.codeViewIsVisible;
        int countDownVisibleHash = 1;
        if (codeViewVisible) {
            codeViewVisible = true;
        }
        int codeViewVisibleHash = codeViewVisible ? 1 : 0;
        int result = codeViewVisibleHash * 31;
        java.lang.String text = this.codeViewText;
        int textHash = (result + (text == null ? 0 : text.hashCode())) * 31;
        boolean countDownVisible = this.countDownIsVisible;
        // The countdown flag's hash stays 1 when true and becomes 0 when false.
        if (!countDownVisible) {
            countDownVisibleHash = countDownVisible ? 1 : 0;
        }
        // countDownText needs no null check here because the constructor rejects null.
        return this.countDownText.hashCode() + ((textHash + countDownVisibleHash) * 31);
    }

    @java.lang.Override
    public final java.lang.String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder("BPBCValidateCodeUiState(codeViewIsVisible=");
        builder.append(this.codeViewIsVisible);
        builder.append(", codeViewText=");
        builder.append(this.codeViewText);
        builder.append(", countDownIsVisible=");
        builder.append(this.countDownIsVisible);
        builder.append(", countDownText=");
        return builder.append(this.countDownText).append(')').toString();
    }

    public ValidateCodeUiState(boolean codeViewIsVisible, java.lang.String codeViewText, boolean countDownIsVisible, java.lang.String countDownText) {
        // Only countDownText is checked; a null codeViewText is accepted and hashes as 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countDownText, "countDownText");
        this.codeViewIsVisible = codeViewIsVisible;
        this.codeViewText = codeViewText;
        this.countDownIsVisible = countDownIsVisible;
        this.countDownText = countDownText;
    }
}
