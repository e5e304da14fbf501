/*
 * Response for a user switch: holds the user's opal on success, or an error. setUserOpal lets the
 * value be replaced after construction.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSwitchUserResponse extends OpenpathResponse{
    public String userOpal;
    public OpenpathSwitchUserResponse(String userOpal) {
        this.userOpal = userOpal;
    }
    public OpenpathSwitchUserResponse(OpenpathError error){
        super(error);
    }
    public void setUserOpal(String userOpal){
        this.userOpal = userOpal;
    }
}
