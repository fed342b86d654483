package com.galletia.common.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The offsets of {@link SpacesItemDecoration}, in Java: this build's Kotlin cannot read the
 * RecyclerView nested types (State, Adapter) that getItemOffsets needs.
 */
public class SpacesOffsets extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final boolean headflag;
    private final boolean footflag;

    public SpacesOffsets(int orientation, int space, boolean headflag, boolean footflag) {
        this.orientation = orientation;
        this.space = space;
        this.headflag = headflag;
        this.footflag = footflag;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int before = position == 0 && headflag ? space : 0;
        int after = position < state.getItemCount() - 1 || footflag ? space : 0;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
