/*
 * Holds a credential's key as a hex string, a status that starts at -1, a protocol version and a
 * validator. getKeyBytes decodes the hex again on each call.
 */
package com.oblevex.justinmobile.obscured;

public class CredentialData {
    public Validator validator = new Validator();
    public int status = -1;
    public String hexKey;
    public int version;

    public Validator getValidator() {
        return validator;
    }

    public int getStatus() {
        return status;
    }

    public void setValidator(Validator value) {
        validator = value;
    }

    public void setStatus(int value) {
        status = value;
    }

    /**
     * Throws UnsupportedOperationException when the validator was set to null. The value must be a
     * ByteArrayValue, and the validator checks its hex form.
     */
    public boolean validate(ByteValue byteValue) {
        if (validator == null)
            throw new UnsupportedOperationException("validate");
        ByteArrayValue value = (ByteArrayValue) byteValue;
        return validator.validate(value.toHexString());
    }

    public String getHexKey() {
        return hexKey;
    }

    public void setHexKey(String value) {
        hexKey = value;
    }

    public byte[] getKeyBytes() {
        return HexUtils2.fromHexString(hexKey);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int deviceProtocolVersion) {
        this.version = deviceProtocolVersion;
    }
}
