// Stand-in for Aliyun number auth's AbstractPnsViewDelegate (custom views of the auth page).
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View root);

    public void attach(View root) {
        rootView = root;
        onViewCreated(root);
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
