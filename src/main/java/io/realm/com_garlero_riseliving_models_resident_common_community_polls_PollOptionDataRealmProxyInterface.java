/*
 * Declares getter and setter pairs for seven poll option fields: answer and id text, three boolean
 * flags, an Integer percentage and an int progress color.
 */
package io.realm;

public interface com_garlero_riseliving_models_resident_common_community_polls_PollOptionDataRealmProxyInterface {

    String realmGet$answer();

    String realmGet$id();

    boolean realmGet$isMultiple();

    boolean realmGet$isOptionEnable();

    boolean realmGet$isSelected();

    /**
     * A boxed Integer, so unlike the int progress color it can hold null.
     */
    Integer realmGet$percentage();

    int realmGet$progressColor();

    void realmSet$answer(String value);

    void realmSet$id(String value);

    void realmSet$isMultiple(boolean value);

    void realmSet$isOptionEnable(boolean value);

    void realmSet$isSelected(boolean value);

    void realmSet$percentage(Integer value);

    void realmSet$progressColor(int value);
}
