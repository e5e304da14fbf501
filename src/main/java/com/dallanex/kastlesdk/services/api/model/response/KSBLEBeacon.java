/*
 * Describes one beacon with a text description, the reader it belongs to, and two KSBeaconFloor
 * objects, one for a source floor and one for a destination floor. The accessors only read and
 * write the public fields.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSBLEBeacon {
    public String description;
    /**
     * The two floor references are separate and either can be null, so setting one leaves the
     * other unchanged.
     */
    public KSBeaconFloor beaconDestinationFloor;
    public KSBeaconFloor beaconSourceFloor;
    /**
     * readerId and readerConfig are boxed Integers, so null marks a value that was never set,
     * distinct from 0.
     */
    public Integer readerId;
    public Integer readerConfig;

    public KSBLEBeacon() {
    }

    public KSBeaconFloor getBeaconDestinationFloor() {
        return beaconDestinationFloor;
    }

    public KSBeaconFloor getBeaconSourceFloor() {
        return beaconSourceFloor;
    }

    public String getDescription() {
        return description;
    }

    public Integer getReaderConfig() {
        return readerConfig;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setBeaconDestinationFloor(KSBeaconFloor beaconDestinationFloor) {
        this.beaconDestinationFloor = beaconDestinationFloor;
    }

    public void setBeaconSourceFloor(KSBeaconFloor beaconSourceFloor) {
        this.beaconSourceFloor = beaconSourceFloor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReaderConfig(Integer readerConfig) {
        this.readerConfig = readerConfig;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
}
