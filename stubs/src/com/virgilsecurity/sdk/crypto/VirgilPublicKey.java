// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README): a JCA EC
// public key.
package com.virgilsecurity.sdk.crypto;

import java.security.PublicKey;

public class VirgilPublicKey {
    final PublicKey key;

    VirgilPublicKey(PublicKey key) {
        this.key = key;
    }
}
