// Stand-in for SectionedRecyclerViewAdapter 1.x (not served): a RecyclerView adapter that lists its sections one after
// another, each as its header row (when it has a header layout) followed by its item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    private static boolean hasHeader(StatelessSection section) {
        return section.getHeaderResourceId() != 0;
    }

    /**
     * Counts only a header and the items, because this stub has none of the library's footers,
     * hidden sections or loading, failed and empty section states.
     */
    private static int rows(StatelessSection section) {
        return (hasHeader(section) ? 1 : 0) + section.getContentItemsTotal();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += rows(section);
        }
        return count;
    }

    /** Even view types are section headers, odd ones section items: the section index is viewType / 2. */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int index = 0; index < sections.size(); index++) {
            StatelessSection section = sections.get(index);
            int end = start + rows(section);
            if (position < end) {
                boolean header = hasHeader(section) && position == start;
                // This stub uses two view types per section, whereas the library sets aside more
                // types per section for its extra row kinds.
                return index * 2 + (header ? 0 : 1);
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int end = start + rows(section);
            if (position < end) {
                if (hasHeader(section)) {
                    if (position == start) {
                        section.onBindHeaderViewHolder(holder);
                        return;
                    }
                    section.onBindItemViewHolder(holder, position - start - 1);
                } else {
                    section.onBindItemViewHolder(holder, position - start);
                }
                return;
            }
            start = end;
        }
    }
}
