/*
 * Accessor pairs for status and colourCode, through which the proxy's import and copy helpers read
 * and write them.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$colourCode();
    public void realmSet$colourCode(String value);
}
