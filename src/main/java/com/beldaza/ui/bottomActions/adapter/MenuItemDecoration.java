/*
 * Puts equal spacing around each menu item, in pixels worked out from 4 dp.
 */
package com.beldaza.ui.bottomActions.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the menu's items apart by a few dp on every side.
 */
public class MenuItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MenuItemDecoration(Context context) {
        // 4 dp times the screen density, truncated to an int; at density 2.75 this gives 11 px.
        space = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The same offset is used on all four sides, so neighbouring items end up twice that
        // distance apart.
        outRect.set(space, space, space, space);
    }
}
