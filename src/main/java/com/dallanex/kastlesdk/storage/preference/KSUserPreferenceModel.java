/*
 * Carries a snapshot of user preferences between storage and callers as a plain holder with public
 * fields and matching accessors. No constructor sets values, so booleans start false, integers
 * start at 0 and lists start null. KSUserPreferenceImplementor.getAppPreferences fills the sound,
 * vibration, distance, mode, office-time, working-days and enterprise-mode fields. It leaves the
 * available modes, working-days list, hours and minutes for other callers to set.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

public class KSUserPreferenceModel {

    public boolean mIsSoundEnable;
    public boolean mIsVibrateEnable;
    public int mUnlockDoorDistance;
    /**
     * When KSUserPreferenceImplementor.getAppPreferences fills this field, it holds the mode after
     * the enterprise override, not the raw stored user mode.
     */
    public int mModeOfOperation;
    /**
     * This stays null unless setAvailableModeOfOperations is called, and the setter keeps the
     * passed reference, not a copy of the list.
     */
    public List<Integer> mAvailableModeOfOperations;
    /**
     * Keeps the enterprise mode apart from mModeOfOperation, so both the override's source and its
     * result can be read.
     */
    public int mEnterpriseModeOfOperation;
    public int mWorkingDays;
    public int mOfficeStartTime;
    public int mOfficeEndTime;

    /**
     * Unlike in KSAdvanceSettingModel, the time and day fields here have no negative defaults, so
     * an unset value reads as 0 or null.
     */
    public List<Integer> mWorkingDaysList;
    public int mOfficeStartHours;
    public int mOfficeEndHours;
    public int mOfficeStartMinutes;
    public int mOfficeEndMinutes;

    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    public void setSoundEnable(boolean soundEnable) {
        this.mIsSoundEnable = soundEnable;
    }

    public boolean isVibrateEnable() {
        return mIsVibrateEnable;
    }

    public void setVibrateEnable(boolean vibrateEnable) {
        this.mIsVibrateEnable = vibrateEnable;
    }

    public int getUnlockDoorDistance() {
        return mUnlockDoorDistance;
    }

    public void setUnlockDoorDistance(int unlockDoorDistance) {
        this.mUnlockDoorDistance = unlockDoorDistance;
    }

    public int getModeOfOperation() {
        return mModeOfOperation;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.mModeOfOperation = modeOfOperation;
    }

    @Deprecated
    public void setEnterpriseModeOfOperation(int enterpriseModeOfOperation) {
        mEnterpriseModeOfOperation = enterpriseModeOfOperation;
    }

    @Deprecated
    public int getEnterpriseModeOfOperation() {
        return mEnterpriseModeOfOperation;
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

    public void setAvailableModeOfOperations(List<Integer> availableModeOfOperations) {
        mAvailableModeOfOperations = availableModeOfOperations;
    }

    public List<Integer> getAvailableModeOfOperations() {
        return mAvailableModeOfOperations;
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

    /**
     * Stores the given reference directly, so later changes to the caller's list show through
     * getWorkingDaysList.
     */
    public void setWorkingDaysList(List<Integer> workingDaysList) {
        mWorkingDaysList = workingDaysList;
    }
}
