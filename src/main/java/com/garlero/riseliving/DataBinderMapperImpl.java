/*
 * Maps a view's root tag and layout id to its binding class by name, using reflection instead of
 * fixed tables. getDataBinder reads the tag, and implFor checks it against the layout's resource
 * name and picks the class through loadImpl and camel. create then calls that class's (component,
 * View) or (component, View[]) constructor. getLayoutId and convertBrIdToString look names up
 * among the public fields of R.layout and BR, and collectDependencies returns the base adapters
 * mapper as the only dependency.
 */
package com.garlero.riseliving;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper. A binding layout's root carries the tag
 * {@code layout[-qualifiers]/<name>_0}; the binding made for it is
 * {@code com.garlero.riseliving.databinding.<Name>Binding[<Qualifiers>]Impl}, where each name is the
 * snake_case one in CamelCase. A layout with no such class is not a binding layout (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.garlero.riseliving.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Class<?> impl = implFor(tag.toString(), layoutId, view);
        if (impl == null) {
            return null;
        }
        return create(impl, new Class<?>[] {DataBindingComponent.class, View.class}, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null; otherwise only the first view's tag is read.
        if (views == null || views.length == 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Class<?> impl = implFor(tag.toString(), layoutId, views[0]);
        if (impl == null) {
            return null;
        }
        // The View[] constructor is asked for here, so a class with only a single-View constructor
        // makes create return null.
        return create(impl, new Class<?>[] {DataBindingComponent.class, View[].class}, component, views);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_main_0" gives "activity_main", which is read as a static
        // int field of R.layout; any other tag form or a missing field gives 0.
        String name = layoutName(tag);
        if (name == null) {
            return 0;
        }
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name of the first public int field of BR equal to localId; no match gives
        // null, and a field that cannot be read is skipped.
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** "layout-land/activity_main_0" → "activity_main"; null when the tag is no root tag. */
    private static String layoutName(String tag) {
        int slash = tag.indexOf('/');
        // The tag must start with "layout", contain a slash and end in "_0"; the name is what lies
        // between the first slash and that suffix, so "layout-sw600dp/item_row_0" gives
        // "item_row".
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - 2);
    }

    private static Class<?> implFor(String tag, int layoutId, View view) {
        String expected;
        try {
            // The id is turned back into its resource entry name; getResourceEntryName throws a
            // RuntimeException for an unknown id, which here means no binding.
            expected = view.getResources().getResourceEntryName(layoutId);
        } catch (RuntimeException e) {
            return null;
        }
        String name = layoutName(tag);
        // The class is loaded before the tag is checked so a mismatch can be told apart: with no
        // binding class it returns null, but a binding layout with a wrong tag throws.
        Class<?> impl = loadImpl(expected, tag);
        if (name == null || !name.equals(expected)) {
            if (impl == null) {
                return null;
            }
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        return impl;
    }

    private static Class<?> loadImpl(String layoutName, String tag) {
        String qualifiers = "";
        int slash = tag.indexOf('/');
        // Qualifiers come from the folder name, with dashes turned into underscores first:
        // "layout-sw600dp-land/…" gives "Sw600dpLand".
        if (tag.startsWith("layout-") && slash > 0) {
            qualifiers = camel(tag.substring("layout-".length(), slash).replace('-', '_'));
        }
        String base = BINDING_PACKAGE + camel(layoutName) + "Binding";
        try {
            return Class.forName(base + qualifiers + "Impl");
        } catch (ClassNotFoundException e) {
            // If the qualified class is missing, the unqualified one is tried, so a variant
            // without its own class uses the default binding.
            if (qualifiers.isEmpty()) {
                return null;
            }
            try {
                return Class.forName(base + "Impl");
            } catch (ClassNotFoundException e2) {
                return null;
            }
        }
    }

    private static String camel(String snake) {
        StringBuilder out = new StringBuilder(snake.length());
        // The first character and each one after an underscore are upper-cased and underscores are
        // dropped, so "activity_main" gives "ActivityMain"; other characters keep their case.
        boolean upper = true;
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    private static ViewDataBinding create(Class<?> impl, Class<?>[] types, Object component, Object views) {
        try {
            return (ViewDataBinding) impl.getConstructor(types).newInstance(component, views);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
