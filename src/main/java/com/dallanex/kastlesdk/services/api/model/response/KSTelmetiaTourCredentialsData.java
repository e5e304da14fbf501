/*
 * Holds a list of KSTelmetiaCredentialData entries, a type from the storage database model
 * package. getCredentialData returns the stored list reference rather than a copy, and returns
 * null until the list is set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.List;

public class KSTelmetiaTourCredentialsData {
    public List<KSTelmetiaCredentialData> credentialData;

    public KSTelmetiaTourCredentialsData() {
    }


    public List<KSTelmetiaCredentialData> getCredentialData() {
        return credentialData;
    }

    public void setCredentialData(List<KSTelmetiaCredentialData> credentialData) {
        this.credentialData = credentialData;
    }
}
