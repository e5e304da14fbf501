package com.dallanex.kastlesdk.services.api.model.networkresponse;

/**
 * Description of a destination-dispatch elevator call (for example which car to take), shown to
 * the user.
 */
public class KSDDElevatorDescription {

    public String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
