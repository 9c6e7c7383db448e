/*
 * Value state for the verification-code controls, holding the visibility and text of the code view
 * and of the countdown. Equality, hashing and toString all cover the same four fields.
 */
package com.evnotra.tfyy.ui.login;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateCodeUiState extends LoginPhoneUiState {

    public final boolean codeViewVisible;
    public final String codeViewText;
    public final boolean countDownVisible;
    public final String countDownText;

    public ValidateCodeUiState(boolean codeViewVisible, String codeViewText, boolean countDownVisible, String countDownText) {
        super();
        // codeViewText may be null; equals handles that with a null-tolerant comparison.
        Intrinsics.checkNotNullParameter(countDownText, "countDownText");
        this.codeViewVisible = codeViewVisible;
        this.codeViewText = codeViewText;
        this.countDownVisible = countDownVisible;
        this.countDownText = countDownText;
    }

    /**
     * Hashes the four fields in declaration order with a multiplier of 31, matching the fields
     * compared in equals. A null codeViewText hashes as 0; the constructor checks only
     * countDownText.
     */
    @Override
    public int hashCode() {
        // Worked examples: (false, null, false, "") hashes to ((0*31+0)*31+0)*31+0 = 0, and (true,
        // null, true, "") gives ((1*31+0)*31+1)*31+0 = 962*31 = 29822.
        int codeViewHash = this.codeViewVisible ? 1 : 0;
        if (codeViewHash != 0) {
            codeViewHash = 1;
        }

        int result = codeViewHash * 31;
        int textHash = this.codeViewText == null ? 0 : this.codeViewText.hashCode();
        result = (result + textHash) * 31;
        int countDownHash = this.countDownVisible ? 1 : 0;
        return (result + countDownHash) * 31 + this.countDownText.hashCode();
    }

    @Override
    public String toString() {
        return "LPBCValidateCodeUiState(codeViewIsVisible=" + this.codeViewVisible + ", codeViewText=" + this.codeViewText + ", countDownIsVisible=" + this.countDownVisible + ", countDownText=" + this.countDownText + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ValidateCodeUiState)) {
            return false;
        } else {
            ValidateCodeUiState other = (ValidateCodeUiState)o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.codeViewVisible != other.codeViewVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeViewText, other.codeViewText)) {
                return false;
            } else if (this.countDownVisible != other.countDownVisible) {
                return false;
            } else {
                return Intrinsics.areEqual(this.countDownText, other.countDownText);
            }
        }
    }
}
