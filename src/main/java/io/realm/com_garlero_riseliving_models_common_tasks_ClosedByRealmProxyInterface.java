/*
 * Declares a get and set pair for each of six String fields; because all of them are reference
 * types, any of them can be null, and userTypeId is kept as text rather than as a number.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_ClosedByRealmProxyInterface {
    public String realmGet$colour();
    public void realmSet$colour(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$userTypeId();
    public void realmSet$userTypeId(String value);
}
