/*
 * Action carrying whether a dialog should be shown. Two actions are equal when that flag is equal.
 */
package com.evnotra.tfyy.ui.login;

public final class ShowDialogAction extends LoginPhoneAction {
    
    public final boolean showDialog;

    public ShowDialogAction(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public String toString() {
        return "LoginPhoneActionDialog(showDialog=" + this.showDialog + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowDialogAction)) {
            return false;
        } else {
            ShowDialogAction other = (ShowDialogAction) o;
            return this.showDialog == other.showDialog;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 when showDialog is true and 0 otherwise, so equal actions hash alike.
        int showDialogHash = this.showDialog ? 1 : 0;
        if (showDialogHash != 0) {
            showDialogHash = 1;
        }

        return showDialogHash;
    }
}
