/*
 * Declares String accessor pairs for a person record: first and last name, email, id, phone number
 * and profile image, any of which may be null since each is an object reference.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_user_AssignedByRealmProxyInterface {
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$phoneNo();
    public void realmSet$phoneNo(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
}
