/*
 * Sends row clicks in a RecyclerView to one OnItemClickListener as the row's adapter position. The
 * instance stores itself in the list's tag, so every later addTo call returns that same instance.
 * Rows already on screen get the shared click listener in setOnItemClickListener. Rows attached
 * later get it from the attach listener, but only once a listener has been set.
 */
package com.garlero.riseliving.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.R;

/**
 * Item clicks for a RecyclerView: one instance per list (kept in its tag), which puts the
 * listener on each row as it is attached.
 */
public class RvItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * One listener is shared by every row. It looks up the holder from the clicked view, so it
     * must be set only on the list's direct children.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                int position = holder.getAdapterPosition();
                // A row that is being removed or is waiting for a layout pass has no adapter
                // position, so its click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClicked(recyclerView, position, v);
                }
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    if (onItemClickListener != null) {
                        view.setOnClickListener(onClickListener);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private RvItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag under this id is what lets addTo find this instance again. Without it, each
        // addTo call would add one more attach listener.
        this.recyclerView.setTag(R.id.item_click_support, this);
        this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /** The list's click support (created on first use); null for a null list. */
    public static RvItemClickSupport addTo(RecyclerView view) {
        if (view == null) {
            return null;
        }
        RvItemClickSupport support = (RvItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RvItemClickSupport(view);
        }
        return support;
    }

    public RvItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        return this;
    }
}
