/*
 * Holds the list of KSReader entries; the getter returns the stored list itself, null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSReadersData {

    public List<KSReader> mReadersDataList;

    public List<KSReader> getReadersDataList() {
        return mReadersDataList;
    }

    public void setReadersDataList(List<KSReader> readersDataList) {
        this.mReadersDataList = readersDataList;
    }
}
