// Stand-in for Firebase Remote Config (not served): activation of fetched config values. There is no Remote Config
// service here, so nothing is ever fetched; activate() moves a fetched container, if any, to the active one.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    public final ConfigCacheClient fetchedConfigsCache;
    public final FirebaseABTesting firebaseAbt;
    private final ConfigCacheClient activatedConfigsCache;

    FirebaseRemoteConfig(FirebaseABTesting firebaseAbt, String namespace) {
        this.firebaseAbt = firebaseAbt;
        this.fetchedConfigsCache = ConfigCacheClient.getInstance(namespace + "_fetch");
        this.activatedConfigsCache = ConfigCacheClient.getInstance(namespace + "_activate");
    }

    /** True when a fetched container became the active one, false when none was fetched. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigsCache.getBlocking();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        activatedConfigsCache.put(fetched);
        fetchedConfigsCache.clear();
        if (firebaseAbt != null) {
            try {
                firebaseAbt.replaceAllExperiments(toExperimentInfoMaps(fetched.getAbtExperiments()));
            } catch (JSONException | AbtException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(true);
    }

    /** Each experiment object of the array as a map of its string values. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
