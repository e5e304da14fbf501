/*
 * Callable that reads the ACU config file through CredentialStore.readEncryptedMap and keeps the
 * rows whose key starts with userOpal, so that loadUserPhoneConfigHashes can run the read on an
 * executor thread. Any exception is logged and turned into an empty map, so Future.get() sees no
 * failure from the read.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class UserAcuConfigLoader implements Callable<HashMap<String, String>> {

    public final CredentialStore store;
    public final String userOpal;

    public UserAcuConfigLoader(CredentialStore store, String userOpal) {
        this.store = store;
        this.userOpal = userOpal;
    }

    @Override
    public final HashMap<String, String> call() throws Exception {
        try {
            HashMap<String,String> acuConfigs = store.readEncryptedMap("op-acu-configs");
            HashMap<String,String> userAcuConfigs = new HashMap<String, String>();
            for (String entryName : acuConfigs.keySet()) {
                // A plain prefix match, the same as in loadAcuConfigs; keys keep their stored
                // opal-k form.
                if (entryName.startsWith(userOpal)) {
                    userAcuConfigs.put(entryName, acuConfigs.get(entryName));
                }
            }
            return userAcuConfigs;
        } catch (Exception e) {
            OpenpathLogging.e("loadUserAcuConfigsAsync error ", e);
        }
        return new HashMap<String, String>();
    }
}
