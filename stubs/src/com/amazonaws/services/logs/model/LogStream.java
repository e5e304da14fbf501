// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): one log stream and the sequence token its next
// batch must give.
package com.amazonaws.services.logs.model;

public class LogStream {
    private final String logStreamName;
    private final String uploadSequenceToken;

    public LogStream(String logStreamName, String uploadSequenceToken) {
        this.logStreamName = logStreamName;
        this.uploadSequenceToken = uploadSequenceToken;
    }

    public String getLogStreamName() {
        return logStreamName;
    }

    public String getUploadSequenceToken() {
        return uploadSequenceToken;
    }
}
