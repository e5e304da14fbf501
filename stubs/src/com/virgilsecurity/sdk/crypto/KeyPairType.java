// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README): the key type
// the Clay SDK asks for.
package com.virgilsecurity.sdk.crypto;

public enum KeyPairType {
    /** NIST P-256. */
    SECP256R1
}
