/*
 * Holds app and SDK version data: the latest and deprecated builds and versions, the OS, and
 * whether an update is required.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAppVersion {
    public int id;
    public int latestBuild;
    public String latestVersion;
    public int deprecatedBuild;
    public String deprecatedVersion;
    public String os;
    public boolean isUpdateRequired;
    public String latestSdkVersion;
    public String deprecatedSdkVersion;

    /**
     * The parameters come in a different order from the fields, starting with the two version
     * strings, so positional callers must follow this list and not the field order.
     */
    public OpenpathAppVersion(
            String latestVersion,
            String deprecatedVersion,
            int id,
            int latestBuild,
            String os,
            int deprecatedBuild,
            boolean isUpdateRequired,
            String latestSdkVersion,
            String deprecatedSdkVersion
    ) {
        this.id = id;
        this.latestBuild = latestBuild;
        this.latestVersion = latestVersion;
        this.deprecatedBuild = deprecatedBuild;
        this.deprecatedVersion = deprecatedVersion;
        this.os = os;
        this.isUpdateRequired = isUpdateRequired;
        this.latestSdkVersion = latestSdkVersion;
        this.deprecatedSdkVersion = deprecatedSdkVersion;
    }
}
