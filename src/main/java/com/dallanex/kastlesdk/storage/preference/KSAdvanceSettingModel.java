/*
 * Holds the advanced scheduling settings passed to KSUserPreferenceImplementor.savePreferenceMode:
 * a mode of operation, a working-days value and office start and end times, plus a newer split
 * form with a working-days list and separate hours and minutes. The constructor gives every time
 * and working-days integer a negative default. The mode and the list keep Java defaults. All
 * fields are public, so values can change without going through the accessors.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

public class KSAdvanceSettingModel {

    /**
     * Each default is a distinct negative constant, so code can compare a field against it to tell
     * whether the constructor's value was ever replaced.
     */
    public static final int DEFAULT_WORKING_DAYS = -1;
    public static final int DEFAULT_OFFICE_TIME = -2;

    public static final int DEFAULT_OFFICE_HOURS = -4;
    public static final int DEFAULT_OFFICE_MINUTES = -8;

    public int mWorkingDays;
    /**
     * The constructor does not set this field, so it stays 0 until setModeOfOperation is called.
     */
    public int mModeOfOperation;
    public int mOfficeStartTime;
    public int mOfficeEndTime;

    /**
     * This list is null until setWorkingDaysList is called, because the constructor never creates
     * one.
     */
    public List<Integer> mWorkingDaysList;

    public int mOfficeStartHours;
    public int mOfficeEndHours;

    public int mOfficeStartMinutes;
    public int mOfficeEndMinutes;

    public KSAdvanceSettingModel() {
        mWorkingDays = DEFAULT_WORKING_DAYS;
        mOfficeStartTime = DEFAULT_OFFICE_TIME;
        mOfficeEndTime = DEFAULT_OFFICE_TIME;

        mOfficeStartHours = DEFAULT_OFFICE_HOURS;
        mOfficeStartMinutes = DEFAULT_OFFICE_MINUTES;
        mOfficeEndHours = DEFAULT_OFFICE_HOURS;
        mOfficeEndMinutes = DEFAULT_OFFICE_MINUTES;

    }

    public int getModeOfOperation() {
        return mModeOfOperation;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.mModeOfOperation = modeOfOperation;
    }

    @Deprecated
    public int getOfficeEndTime() {
        return mOfficeEndTime;
    }

    @Deprecated
    public void setOfficeEndTime(int officeEndTime) {
        this.mOfficeEndTime = officeEndTime;
    }

    @Deprecated
    public int getOfficeStartTime() {
        return mOfficeStartTime;
    }

    @Deprecated
    public void setOfficeStartTime(int officeStartTime) {
        this.mOfficeStartTime = officeStartTime;
    }

    @Deprecated
    public int getWorkingDays() {
        return mWorkingDays;
    }

    @Deprecated
    public void setWorkingDays(int workingDays) {
        this.mWorkingDays = workingDays;
    }

    public int getOfficeEndHours() {
        return mOfficeEndHours;
    }

    public void setOfficeEndHours(int officeEndHours) {
        mOfficeEndHours = officeEndHours;
    }

    public int getOfficeEndMinutes() {
        return mOfficeEndMinutes;
    }

    public void setOfficeEndMinutes(int officeEndMinutes) {
        mOfficeEndMinutes = officeEndMinutes;
    }

    public int getOfficeStartHours() {
        return mOfficeStartHours;
    }

    public void setOfficeStartHours(int officeStartHours) {
        mOfficeStartHours = officeStartHours;
    }

    public int getOfficeStartMinutes() {
        return mOfficeStartMinutes;
    }

    public void setOfficeStartMinutes(int officeStartMinutes) {
        mOfficeStartMinutes = officeStartMinutes;
    }

    public List<Integer> getWorkingDaysList() {
        return mWorkingDaysList;
    }

    public void setWorkingDaysList(List<Integer> workingDaysList) {
        mWorkingDaysList = workingDaysList;
    }
}
