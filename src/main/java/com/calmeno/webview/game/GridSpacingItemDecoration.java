package com.calmeno.webview.game;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount; //recyclerView一行显示的个数
    public int spacing; //recyclerView间隔
    public boolean includeEdge; //是否包括边缘
    public int headerCount; //header view的个数
    /**
     * @param spanCount   一行个数
     * @param spacing     间隔
     * @param includeEdge 是否包括边缘
     * @param headerCount header数量
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Header views get zero offsets, and columns count from the first non-header item.
        // NO_POSITION (-1) also lands in the zero branch.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        // Only left and right are set for items. Top and bottom keep whatever they already held.
        if (position >= 0) {
            int column = position % spanCount; // item column
            if (includeEdge) {
                // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30.
                // That gives 30 at both edges and 30 between items. Integer division can shift a
                // pixel.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            } else {
                // With spanCount 3 and spacing 30, columns get 0/20, 10/10 and 20/0. Inner gaps
                // are 30 and outer edges are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
