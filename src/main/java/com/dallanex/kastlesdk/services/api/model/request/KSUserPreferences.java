/*
 * Carries one user preference as ID, Name, OperationType and Value. All three numbers are
 * primitive ints, so a missing key deserializes to 0 and an unset field is still written as 0.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSUserPreferences {

    @SerializedName("ID")
    public int ID;
    @SerializedName("Name")
    public String Name;
    /**
     * An int code whose meanings this class does not define.
     */
    @SerializedName("OperationType")
    public int OperationType;
    @SerializedName("Value")
    public int Value;


    public int getId() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public int getOperationType() {
        return OperationType;
    }

    public int getValue() {
        return Value;
    }

    public void setId(int id) {
        ID = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOperationType(int operationType) {
        OperationType = operationType;
    }

    public void setValue(int value) {
        Value = value;
    }


}
