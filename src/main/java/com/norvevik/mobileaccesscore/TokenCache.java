/*
 * Holds two maps, an initialized flag and a lock object, with no logic of its own; both maps start
 * null.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

public final class TokenCache
{
    public HashMap<Integer, String> codeNames;
    public HashMap<String, NotificationIntentSpec> entryMap;
    public boolean initialized = false;
    public final Object lock = new Object();

    public TokenCache()
    {
    }
}
