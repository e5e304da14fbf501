// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): one log event: a message and its time.
package com.amazonaws.services.logs.model;

public class InputLogEvent {
    private String message;
    private Long timestamp;

    public InputLogEvent withMessage(String message) {
        this.message = message;
        return this;
    }

    public InputLogEvent withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
