/*
 * Callable that reads the access-token file through CredentialStore.readEncryptedMap and keeps the
 * rows whose key starts with userOpal, so that loadUserTokenRevisions can run the read on an
 * executor thread. Any exception is logged and turned into an empty map, so Future.get() sees no
 * failure from the read.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class UserAccessTokenLoader implements Callable<HashMap<String, String>> {

    public final CredentialStore store;
    public final String userOpal;

    public UserAccessTokenLoader(CredentialStore store, String userOpal) {
        this.store = store;
        this.userOpal = userOpal;
    }

    @Override
    public final HashMap<String, String> call() throws Exception {
        try {
            HashMap<String,String> accessTokens = store.readEncryptedMap("op-access-tokens");
            HashMap<String,String> userAccessTokens = new HashMap<String, String>();
            for (String entryName : accessTokens.keySet()) {
                // A plain prefix match, the same as in loadAccessTokens; keys keep their stored
                // opal-k form.
                if (entryName.startsWith(userOpal)) {
                    userAccessTokens.put(entryName, accessTokens.get(entryName));
                }
            }
            return userAccessTokens;
        } catch (Exception e) {
            OpenpathLogging.e("loadUserAccessTokensAsync error ", e);
        }
        return new HashMap<String, String>();
    }
}
