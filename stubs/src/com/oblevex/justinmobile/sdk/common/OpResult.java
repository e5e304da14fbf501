// Stand-in for the Salto JustIN Mobile SDK (not served): the groups of a lock's operation result codes: the lock
// opened (ACCEPTED), refused the key (REJECTED), or answered something else (UNKNOWN).
package com.oblevex.justinmobile.sdk.common;

public class OpResult {
    public static final int ACCEPTED = 0x00;
    public static final int REJECTED = 0x01;

    public enum Group { ACCEPTED, REJECTED, UNKNOWN }

    public static Group getGroup(int opResult) {
        if (opResult == ACCEPTED) return Group.ACCEPTED;
        if (opResult == REJECTED) return Group.REJECTED;
        return Group.UNKNOWN;
    }
}
