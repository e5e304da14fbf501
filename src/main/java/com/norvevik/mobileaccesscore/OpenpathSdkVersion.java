/*
 * Response carrying a fixed SDK version string, or an error with sdkVersion left null.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSdkVersion extends OpenpathResponse {
    public String sdkVersion;

    public OpenpathSdkVersion(OpenpathError error) {
        super(error);
    }

    public OpenpathSdkVersion() {
        this.sdkVersion = "0.4.1";
    }
}
