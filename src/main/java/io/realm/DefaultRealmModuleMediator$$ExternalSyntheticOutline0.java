/*
 * Holds two small helpers: one adds four classes to a set, and the other pairs a key with the text
 * of a string resource.
 */
package io.realm;

import android.app.Application;

import java.util.HashSet;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class DefaultRealmModuleMediator$$ExternalSyntheticOutline0 {
    public static void m(HashSet set, Class first, Class second, Class third, Class fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static Pair m(Application application, int stringResId, String key) {
        // Throws if the resource id does not exist.
        return TuplesKt.to(key, application.getResources().getString(stringResId));
    }
}
