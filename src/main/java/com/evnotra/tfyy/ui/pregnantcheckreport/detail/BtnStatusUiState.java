/*
 * Immutable pair of the previous and next antenatal files, with value equality and hashing over
 * both; either file may be null.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import com.evnotra.tfyy.entity.AntenatalFile;

import java.util.Objects;

public final class BtnStatusUiState {
    public final AntenatalFile prevFile;
    public final AntenatalFile nextFile;

    public BtnStatusUiState(AntenatalFile antenatalFile, AntenatalFile antenatalFile2) {
        this.prevFile = antenatalFile;
        this.nextFile = antenatalFile2;
    }

    @Override
    public final String toString() {
        return "BtnStatusUiState(prev=" + this.prevFile + ", next=" + this.nextFile + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtnStatusUiState)) {
            return false;
        }
        BtnStatusUiState btnStatusUiState = (BtnStatusUiState) obj;
        // Both comparisons go through Objects.equals, so two states with null in the same slot are
        // equal.
        if (!Objects.equals(this.prevFile, btnStatusUiState.prevFile)) {
            return false;
        }
        return Objects.equals(this.nextFile, btnStatusUiState.nextFile);
    }

    @Override
    public final int hashCode() {
        AntenatalFile antenatalFile = this.prevFile;
        int nextHash = 0;
        // The hash is 31 times the previous file's hash plus the next file's hash, with null
        // counting as 0. Two nulls give 0, and a null previous with a next hash of 5 gives 5.
        int hashCode = (antenatalFile == null ? 0 : antenatalFile.hashCode()) * 31;
        AntenatalFile next = this.nextFile;
        if (next != null) {
            nextHash = next.hashCode();
        }
        return hashCode + nextHash;
    }
}
