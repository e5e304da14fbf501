/*
 * Holds one lock event for a request: its time, its value and the event name, each kept as a
 * String under EventTime, EventValue and LockEvent. No parsing happens here, so any time format or
 * value text passes through as given.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSLockEventData {

    @SerializedName("EventTime")
    public String EventTime;
    @SerializedName("EventValue")
    public String EventValue;
    @SerializedName("LockEvent")
    public String LockEvent;

    public String getEventTime() {
        return EventTime;
    }

    public String getEventValue() {
        return EventValue;
    }

    public String getLockEvent() {
        return LockEvent;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public void setEventValue(String eventValue) {
        EventValue = eventValue;
    }

    public void setLockEvent(String lockEvent) {
        LockEvent = lockEvent;
    }
}
