/*
 * A text span that opens its url in WebFragment when tapped. It draws the linked text in the given
 * colour, or a default colour, without an underline.
 */
package com.evnotra.tfyy.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evnotra.tfyy.R;

import app.webview.WebFragment;

/**
 * 带点击响应的UrlSpan
 */
public final class ClickableUrlSpan extends ClickableSpan {
    public final Context context;
    public final String url;
    public final Integer color;

    public ClickableUrlSpan(Context context, String url, Integer color) {
        super();
        this.context = context;
        this.url = url;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        // Uses the tapped view's context; the stored context serves only to look up the fallback
        // colour.
        WebFragment.openPage(widget.getContext(), url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(this.color != null ? this.color : this.context.getColor(R.color.color_B68AEA));
        ds.setUnderlineText(false);
    }
}
