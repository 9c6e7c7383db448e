/*
 * Fixed layout state for the code-login screen: the big get-code button is hidden, and the login
 * button and code layout are shown. Its fields are set only by the no-argument constructor, so
 * every instance holds the same values and equals any other.
 */
package com.evnotra.tfyy.ui.login;

public final class LayoutUiState extends LoginPhoneUiState {

    public final boolean getCodeBigVisible;
    public final boolean loginVisible;
    public final boolean codeLayoutVisible;

    public LayoutUiState() {
        super();
        this.getCodeBigVisible = false;
        this.loginVisible = true;
        this.codeLayoutVisible = true;
    }
    
    @Override
    public String toString() {
        return "LPBCLayoutUiState(tvGetCodeBigIsVisible=" + this.getCodeBigVisible + ", tvLoginIsVisible=" + this.loginVisible + ", llCodeIsVisible=" + this.codeLayoutVisible + ')';
    }
    
    /**
     * Combines the three flags as ((a*31)+b)*31+c, with true counted as 1. For the fixed values
     * false, true, true this is (0*31+1)*31+1 = 32 for every instance.
     */
    @Override
    public int hashCode() {
        int getCodeBigHash = this.getCodeBigVisible ? 1 : 0;
        if (getCodeBigHash != 0) {
            getCodeBigHash = 1;
        }

        int result = getCodeBigHash * 31;
        int loginHash = this.loginVisible ? 1 : 0;
        if (loginHash != 0) {
            loginHash = 1;
        }

        int combined = (result + loginHash) * 31;
        int codeLayoutHash = this.codeLayoutVisible ? 1 : 0;
        return combined + codeLayoutHash;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LayoutUiState)) {
            return false;
        } else {
            LayoutUiState other = (LayoutUiState) o;
            // Compares all three flags, the same ones hashCode combines.
            if (this.getCodeBigVisible != other.getCodeBigVisible) {
                return false;
            } else if (this.loginVisible != other.loginVisible) {
                return false;
            } else {
                return this.codeLayoutVisible == other.codeLayoutVisible;
            }
        }
    }
}
