/*
 * Lets any type, enums included, expose a string name.
 */
package com.oblevex.justinmobile.obscured;

public interface NamedValue {
    String name();
}
