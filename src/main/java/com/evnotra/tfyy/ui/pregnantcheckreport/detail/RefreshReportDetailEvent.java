/*
 * Event object carrying one antenatal file, with value equality on that file, so two events for
 * equal files compare and hash alike.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import com.evnotra.tfyy.entity.AntenatalFile;

import java.util.Objects;

public final class RefreshReportDetailEvent {
    public final AntenatalFile bean;

    public RefreshReportDetailEvent(AntenatalFile antenatalFile) {
        this.bean = antenatalFile;
    }

    @Override
    public final String toString() {
        return "RefreshReportDetailEvent(bean=" + this.bean + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshReportDetailEvent)) {
            return false;
        }
        return Objects.equals(this.bean, ((RefreshReportDetailEvent) obj).bean);
    }

    @Override
    public final int hashCode() {
        // The hash is the file's own hash, which matches equals, since equals also compares only
        // the file.
        return this.bean.hashCode();
    }
}
