/*
 * A node in an ordering tree, made of an id, a type string and its child nodes.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathOrderingItem {
    public int id;
    public String type;

    public ArrayList<OpenpathOrderingItem> subItems;

    public OpenpathOrderingItem(int id, String type) {
        this.id = id;
        this.type = type;
        // The child list starts out empty, never null, so children can be appended right after
        // construction.
        this.subItems = new ArrayList<>();
    }
}
