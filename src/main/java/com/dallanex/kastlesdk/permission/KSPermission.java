package com.dallanex.kastlesdk.permission;

/**
 * KSPermission
 * This class is to track the permission name and its status
 */
public class KSPermission {

    /**
     * Permission name
     */
    public String mPermission;
    /**
     * Permission status
     */
    public int mStatus;

    /** Permission display name */
    public String mDescription;

    /** mRationalMessage : Permission Rational Message */
    public  String mRationalMessage;

    /** Does this permission belongs to Application Settings */
    public boolean mIsAppSettingsPermission;

    /** Permission Disclosure message */
    public String mDisclosureMessage;

    /**
     * Is Mandatory Permission
     */
    public boolean mIsMandatoryPermission;

    /**
     * All fields start as null, 0 or false until the setters are called.
     */
    public KSPermission(){
    }

    /**
     * Set the permssion
     * @param permission permission name
     */
    public void setPermission(String permission) {
        mPermission = permission;
    }

    /**
     * Set the status
     * @param status status
     */
    public void setStatus(int status) {
        // Stored as given, with no range check.
        mStatus = status;
    }

    /**
     * Set the description
     * @param description permission description
     */
    public void setDescription(String description) {mDescription = description;}

    /**
     * Set the disclosures message
     * @param disclosureMessage  privacy disclosure message
     */
    public void setDisclosureMessage(String disclosureMessage){
        mDisclosureMessage = disclosureMessage;
    }

    /**
     * Get the permission name
     * @return permssion name
     */
    public String getPermission() {
        return mPermission;
    }


    /**
     * Get the description
     * @return description
     */
    public String getDescription() {return mDescription;}

    /**
     * Get the permssion status
     * @return status
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * Set the rational message
     * @param message Rational Message
     */
    public void setRationalMessage(String message) {
        mRationalMessage = message;
    }

    /**
     * Get Rational Message
     * @return Rational Message
     */
    public String getRationalMessage() {
        return mRationalMessage;
    }

    /** Does this permission belongs to App Settings @param isAppSettingsPermission : false if not belongs to App Settings*/
    public void setIsAppSettingsPermission(boolean isAppSettingsPermission) {
        // Read back through isAppSettingsPermission.
        mIsAppSettingsPermission = isAppSettingsPermission;
    }

    /**
     * Check Is Mandatory Permission
     * @return Is Mandatory Permission
     */
    public boolean isMandatoryPermission() {
        return mIsMandatoryPermission;
    }

    /**
     * Set Mandatory Permission
     * @param isMandatoryPermission Is Mandatory Permission
     */
    public void setMandatoryPermission(boolean isMandatoryPermission) {
        mIsMandatoryPermission = isMandatoryPermission;
    }

    /**
     * Get disclosures
     * @return Get the disclosures message
     */
    public String getDisclosureMessage(){
        return mDisclosureMessage;
    }

    /**
     * Return true if this permission belongs to App Settings else false
     * @return App Settings
     */
    public boolean isAppSettingsPermission() {
        return mIsAppSettingsPermission;
    }

    /**
     * Equals
     * It will perform equals operation on basis of Permission value
     * @param object object to compare with
     * @return true | false
     */
    @Override
    public boolean equals(Object object) {
        // Equality uses only the permission name. Objects with the same name but a different
        // status, description or flags are equal, so list lookups find an entry by name alone.
        if (object instanceof KSPermission) {
            String destinationPermission = ((KSPermission) object).mPermission;
            // If the other object's name is null the result is false, even when this name is also
            // null.
            if (null != destinationPermission) {
                return destinationPermission.equals(mPermission);
            }
        }
        return false;
    }

    /**
     * hashCode
     * It will perform hash code on basis of Permission value
     * @return hash code of the permission value
     */
    @Override
    public int hashCode() {
        // Matches equals: equal names give equal hashes. A null name falls back to the identity
        // hash.
        return null != mPermission ? mPermission.hashCode(): super.hashCode();
    }
}
