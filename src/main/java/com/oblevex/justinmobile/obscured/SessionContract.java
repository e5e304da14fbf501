/*
 * Adds no members of its own beyond those inherited from KeyBase.
 */
package com.oblevex.justinmobile.obscured;

public interface SessionContract
        extends KeyBase {}
