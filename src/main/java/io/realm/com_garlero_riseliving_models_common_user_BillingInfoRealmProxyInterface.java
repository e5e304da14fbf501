/*
 * Declares the getter and setter pairs a Realm proxy uses for a billing address. Street,
 * apartment, city, state and zip are plain strings, while the country is a linked CountryId object
 * rather than a value.
 */
package io.realm;

import com.garlero.riseliving.models.common.user.CountryId;

public interface com_garlero_riseliving_models_common_user_BillingInfoRealmProxyInterface {
    public String realmGet$apartment();
    public String realmGet$city();
    public CountryId realmGet$countryId();
    public String realmGet$state();
    public String realmGet$street();
    public String realmGet$zip();
    public void realmSet$apartment(String value);
    public void realmSet$city(String value);
    public void realmSet$countryId(CountryId value);
    public void realmSet$state(String value);
    public void realmSet$street(String value);
    public void realmSet$zip(String value);
}
