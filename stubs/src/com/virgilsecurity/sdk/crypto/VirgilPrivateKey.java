// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README): a JCA EC
// private key.
package com.virgilsecurity.sdk.crypto;

import java.security.PrivateKey;

public class VirgilPrivateKey {
    final PrivateKey key;

    VirgilPrivateKey(PrivateKey key) {
        this.key = key;
    }
}
