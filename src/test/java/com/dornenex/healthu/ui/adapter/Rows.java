/*
 * Test helper that puts an adapter into a RecyclerView with a vertical LinearLayoutManager and
 * lays it out on demand to fetch bound holders.
 */
package com.dornenex.healthu.ui.adapter;

import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

/**
 * Drives an adapter as a screen does: a RecyclerView that lays out its rows.
 */
final class Rows {
    static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        return view;
    }

    @SuppressWarnings("unchecked")
    static <T extends RecyclerView.ViewHolder> T row(RecyclerView view, int position) {
        // No window hosts the view, so it is measured and laid out by hand at 1000 by 8000 pixels
        // on every lookup, which applies pending changes. A position that is not laid out gives
        // null.
        view.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 8000);
        return (T) view.findViewHolderForAdapterPosition(position);
    }
}
