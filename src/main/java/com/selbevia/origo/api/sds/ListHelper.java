/*
 * Finds or inserts an object in a raw ArrayList by reference identity, so callers can share one
 * stored instance per object.
 */
package com.selbevia.origo.api.sds;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * List helper class
 *
 */
public final class ListHelper {
    /**
     * Public static counters rewritten modulo 128 on each call; they hold no list data and are
     * shared by every caller.
     */
    public static int flowIndex;
    public static int flowSeed = 1;

    /**
     * Returns the element of the list that is identical to the given object,
     * adding the object to the list first if no such element exists.
     */
    public static final Object addIfAbsent(ArrayList list, Object object) {
        int seed = flowSeed;
        flowIndex = (seed + 0x59) % 128;
        int guard = seed + 7;
        flowIndex = guard % 128;
        if (guard % 2 != 0) {
            list.iterator();
            throw new NullPointerException();
        }
        // The scan uses != rather than equals, so only the very same instance matches; an equal
        // but distinct object is not found and gets appended.
        Iterator iterator = list.iterator();
        flowIndex = (flowSeed + 0x69) % 128;
        while (true) {
            if (iterator.hasNext()) {
                flowSeed = (flowIndex + 0x51) % 128;
                Object item = iterator.next();
                if (item != object) {
                    flowIndex = (flowSeed + 7) % 128;
                    continue;
                }
                int current = flowSeed;
                int found = current + 0x23;
                flowIndex = found % 128;
                if (found % 2 != 0) {
                    int trap = 72 / 0;
                }
                flowIndex = (current + 0x71) % 128;
                object = item;
            } else {
                // Reached only after the iterator runs out without a match, so the object goes at
                // the end and the list grows by one; an empty list takes this path at once.
                list.add(object);
                int added = flowSeed + 0x47;
                flowIndex = added % 128;
                if (added % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            flowSeed = (flowIndex + 119) % 128;
            // The loop never runs a second pass: it returns here with either the matched element
            // or the newly added object.
            return object;
        }
    }
}
