// Stand-in for Twilio Programmable Video (served only with Android native code): an error of the video service, with its code.
package com.twilio.video;

public class TwilioException extends Exception {
    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
