// Stand-in for LRecyclerView's OnLoadMoreListener (served by no registry).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
