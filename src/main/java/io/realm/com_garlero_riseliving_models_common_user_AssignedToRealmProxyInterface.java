/*
 * Declares matching get and set methods for seven String fields and one RealmList of strings, each
 * setter taking the same type its getter returns, so an implementing class exposes every one of
 * those fields through this pair form.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface {
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public RealmList<String> realmGet$associatedUsersList();
    public void realmSet$associatedUsersList(RealmList<String> value);
}
