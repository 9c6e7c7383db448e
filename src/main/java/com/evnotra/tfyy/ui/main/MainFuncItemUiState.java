/*
 * Value holder for one entry of the main screen's function list: an item id, an icon resource and
 * a display name, compared by value on all three.
 */
package com.evnotra.tfyy.ui.main;

import java.util.Objects;

public final class MainFuncItemUiState {
    public final int itemId;
    public final int iconRes;
    public final String name;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label prints the field itemId under the name id.
        sb.append("MainFuncItemUiState(id=");
        sb.append(this.itemId);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Fields combine in declaration order, so two items with the same id but different icons
        // or names hash differently.
        return (this.itemId * 31 + this.iconRes) * 31 + this.name.hashCode();
    }

    public MainFuncItemUiState(int itemId, int iconRes, String name) {
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFuncItemUiState)) {
            return false;
        }
        MainFuncItemUiState mainFuncItemUiState = (MainFuncItemUiState) obj;
        if (this.itemId != mainFuncItemUiState.itemId || this.iconRes != mainFuncItemUiState.iconRes || !Objects.equals(this.name, mainFuncItemUiState.name)) {
            return false;
        }
        return true;
    }
}
