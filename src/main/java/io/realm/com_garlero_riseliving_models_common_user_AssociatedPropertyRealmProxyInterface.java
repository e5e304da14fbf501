/*
 * Declares the getter and setter pairs a Realm proxy uses for an associated property's selection
 * flag, its linked PropertyStaff object and its property id string.
 */
package io.realm;

import com.garlero.riseliving.models.common.user.PropertyStaff;

public interface com_garlero_riseliving_models_common_user_AssociatedPropertyRealmProxyInterface {
    public boolean realmGet$isSelected();
    public PropertyStaff realmGet$property();
    public String realmGet$propertyId();
    public void realmSet$isSelected(boolean value);
    public void realmSet$property(PropertyStaff value);
    public void realmSet$propertyId(String value);
}
