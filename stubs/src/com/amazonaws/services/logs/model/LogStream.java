// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): one log stream.
package com.amazonaws.services.logs.model;

public class LogStream {
    private final String logStreamName;

    public LogStream(String logStreamName) {
        this.logStreamName = logStreamName;
    }

    public String getLogStreamName() {
        return logStreamName;
    }
}
