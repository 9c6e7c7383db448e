/*
 * Lays out items in wrapping rows and drops every row after the first lineLimit rows, so items
 * past that many rows are never placed.
 */
package com.evnotra.tfyy.views;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import com.google.android.flexbox.FlexLine;

/**
 * 超出指定行数则不显示的FlexBoxLayoutManager
 */
public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    public LinesFlexBoxLayoutManager(Context context) {
        super(context, 0, 1); // flexDirection: ROW, flexWrap: WRAP
    }

    // 最多显示的行数, 不大于 0 时不限制
    public int lineLimit;

    @Override
    public final List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        int limit = lineLimit;
        if (limit > 0 && lines.size() > limit) {
            // Clearing the subList removes the extra rows from the superclass's own list; for
            // example a limit of 2 with 5 rows keeps rows 0 and 1.
            lines.subList(limit, lines.size()).clear();
        }
        return lines;
    }
}
