/*
 * Holds an int id and two string lists and ignores the first constructor argument. The lists are
 * kept by reference, so the caller's later changes show through names() and tags().
 */
package com.sdk.core.internal.data;

import java.util.List;

public final class ListHolder {
    public final int id;
    public final List<String> names;
    public final List<String> tags;

    public ListHolder(int i, int i2, List<String> list, List<String> list2) {
        this.id = i2;
        this.names = list;
        this.tags = list2;
    }

    public final int id() {
        return this.id;
    }

    public final List<String> names() {
        return this.names;
    }

    public final List<String> tags() {
        return this.tags;
    }
}
