// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README).
package com.virgilsecurity.sdk.crypto;

public class VirgilKeyPair {
    private final VirgilPublicKey publicKey;
    private final VirgilPrivateKey privateKey;

    public VirgilKeyPair(VirgilPublicKey publicKey, VirgilPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public VirgilPublicKey getPublicKey() {
        return publicKey;
    }

    public VirgilPrivateKey getPrivateKey() {
        return privateKey;
    }
}
