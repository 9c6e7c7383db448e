/*
 * Click listener for the fragment's title-bar controls, which picks its action from the code given
 * at construction.
 */
package app.webview;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {

    public final int action;
    public final WebViewFragment fragment;

    public NavClickListener(WebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 loads the fragment's starting url again (the no-network panel), not the current
        // page. Any other code runs the share action of handleMenuAction (the right-hand button).
        switch (action) {
            case 0:
                WebViewFragment fragment = this.fragment;
                int initialState = WebViewFragment.INITIAL_STATE;
                fragment.webView.loadUrl(fragment.url);
                break;
            default:
                fragment = this.fragment;
                initialState = WebViewFragment.INITIAL_STATE;
                fragment.handleMenuAction("分享");
                break;
        }
    }
}
