/*
 * Pairs a reader id with a TelmetiaLockStatus that starts at STARTED; equality and hashing look
 * only at the reader id, so status changes never affect set or map lookups.
 */
package com.dallanex.kastlesdk.services.api.model;

import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;

public class KSTempUnlocked {
    public Integer readerId;
    public TelmetiaLockStatus status = TelmetiaLockStatus.STARTED;

    public KSTempUnlocked() {
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public TelmetiaLockStatus getStatus() {
        return status;
    }

    public void setStatus(TelmetiaLockStatus status) {
        this.status = status;
    }

    /**
     * The other object's reader id must be non-null, because equals is called on it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof KSTempUnlocked) {
            return ((KSTempUnlocked) o).getReaderId().equals(getReaderId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return readerId == null ? 0 : readerId.hashCode();
    }
}
