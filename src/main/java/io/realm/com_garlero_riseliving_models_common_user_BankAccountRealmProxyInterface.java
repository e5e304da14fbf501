/*
 * Declares the getter and setter pairs a Realm proxy uses for bank account data: identifiers,
 * display details, currency, status, and the Plaid bank-verification fee settings. Most values are
 * boxed Boolean or String types, so callers must expect null from the getters.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_BankAccountRealmProxyInterface {
    public String realmGet$accountLastFourNumber();
    public Boolean realmGet$applyCustomPlaidBankVerificationFee();
    public String realmGet$bankName();
    public String realmGet$currency();
    public String realmGet$gatewayName();
    public String realmGet$id();
    public Boolean realmGet$isDefaultSource();
    public Boolean realmGet$isDeleted();
    public Boolean realmGet$isPlaidBankVerificationFeePaid();
    /**
     * The fee amount is a primitive double, unlike the boxed flags around it, so it can never be
     * null and cannot be marked absent.
     */
    public double realmGet$plaidBankVerificationFeeAmount();
    public String realmGet$processingFeeBearerForPlaidVerification();
    public String realmGet$routingNumber();
    public String realmGet$status();
    public String realmGet$stripeBankId();
    public void realmSet$accountLastFourNumber(String value);
    public void realmSet$applyCustomPlaidBankVerificationFee(Boolean value);
    public void realmSet$bankName(String value);
    public void realmSet$currency(String value);
    public void realmSet$gatewayName(String value);
    public void realmSet$id(String value);
    public void realmSet$isDefaultSource(Boolean value);
    public void realmSet$isDeleted(Boolean value);
    public void realmSet$isPlaidBankVerificationFeePaid(Boolean value);
    public void realmSet$plaidBankVerificationFeeAmount(double value);
    public void realmSet$processingFeeBearerForPlaidVerification(String value);
    public void realmSet$routingNumber(String value);
    public void realmSet$status(String value);
    public void realmSet$stripeBankId(String value);
}
