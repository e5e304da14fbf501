/*
 * Single accessor returning a name; implementers have no other member to provide.
 */
package com.oblevex.justinmobile.obscured;

public interface Named {
    String name();
}
