// Stand-in for Firebase Remote Config (not served): the cache of one config container (fetched or activated), kept
// in memory; clientInstances holds one client per cache file name.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class ConfigCacheClient {
    public static final Map<String, ConfigCacheClient> clientInstances = new HashMap<>();

    public Task<ConfigContainer> cachedContainerTask;

    public static synchronized ConfigCacheClient getInstance(String fileName) {
        return clientInstances.computeIfAbsent(fileName, name -> new ConfigCacheClient());
    }

    private ConfigCacheClient() {
    }

    public synchronized ConfigContainer getBlocking() {
        return cachedContainerTask != null && cachedContainerTask.isSuccessful() ? cachedContainerTask.getResult() : null;
    }

    public synchronized void put(ConfigContainer container) {
        cachedContainerTask = Tasks.forResult(container);
    }

    public synchronized void clear() {
        cachedContainerTask = Tasks.forResult(null);
    }
}
