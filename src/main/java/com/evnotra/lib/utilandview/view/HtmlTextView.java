/*
 * Renders its text as HTML: the constructor reparses the layout-supplied text through
 * Html.fromHtml, and setHtmlText does the same for new text.
 */
package com.evnotra.lib.utilandview.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Html格式TextView
 */

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String htmlStr = getText().toString();
        CharSequence charSequence = Html.fromHtml(htmlStr);
        setText(charSequence);
    }

    public void setHtmlText(String htmlText) {
        // A null argument is treated as empty, which clears the text.
        String htmlStr = htmlText == null ? "" : htmlText;
        CharSequence charSequence = Html.fromHtml(htmlStr);
        setText(charSequence);
    }
}
