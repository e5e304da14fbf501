package com.norvevik.mobileaccesscore;

/**
 * A reader seen over Bluetooth, with its signal strength.
 */
public class OpenpathReader {
    public int id;
    public String name;
    public int rssi;

    public OpenpathReader(int id, int rssi) {
        this.id = id;
        this.rssi = rssi;
    }

    public void setName(String name) {
        this.name = name;
    }
}
