/*
 * Declares getter and setter pairs for six fields: a string id, a link to an AddonAmenityId
 * object, and boxed Boolean, Integer and Double values, so each value can be null.
 */
package io.realm;

import com.garlero.riseliving.models.staff.details.AddonAmenityId;

@SuppressWarnings("all")
public interface com_garlero_riseliving_models_resident_reservations_AddonAmenityAvailableResponseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The only field here that refers to another model object rather than holding a plain value.
     */
    public AddonAmenityId realmGet$addonAmenityId();
    public void realmSet$addonAmenityId(AddonAmenityId value);
    public Boolean realmGet$addonAmenityCountable();
    public void realmSet$addonAmenityCountable(Boolean value);
    public Integer realmGet$amenityQuantity();
    public void realmSet$amenityQuantity(Integer value);
    public Double realmGet$flatPrice();
    public void realmSet$flatPrice(Double value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
