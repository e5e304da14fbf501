/*
 * Holds a digital signature and its nonce as two public strings with plain getters and setters;
 * nothing here checks, derives or encodes either value.
 */
package com.dallanex.kastlesdk.services.api.model;

public class KSDigitalSignatureDetails {
    public String digitalSignature;
    public String nonce;

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public String getNonce() {
        return nonce;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
