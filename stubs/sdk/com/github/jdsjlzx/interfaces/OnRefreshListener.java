// Stand-in for LRecyclerView's OnRefreshListener (served by no registry).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
