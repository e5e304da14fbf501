/*
 * Response for unprovisioning: on success it holds the user's opal with a numeric reason code and
 * its description; otherwise it holds an error from the base class.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathUnprovisionResponse extends OpenpathResponse{
    public String userOpal;
    public int reasonCode;
    public String reasonDescription;

    /**
     * error stays null here, so hasError() is false and callers read the reason fields instead.
     */
    public OpenpathUnprovisionResponse(String userOpal, int reasonCode, String reasonDescription) {
        this.userOpal = userOpal;
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;
    };

    public OpenpathUnprovisionResponse(OpenpathError error){
        super(error);
    }
}
