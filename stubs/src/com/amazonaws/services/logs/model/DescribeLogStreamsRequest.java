// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): the request to list a group's log streams.
package com.amazonaws.services.logs.model;

public class DescribeLogStreamsRequest {
    private final String logGroupName;
    private String logStreamNamePrefix;

    public DescribeLogStreamsRequest(String logGroupName) {
        this.logGroupName = logGroupName;
    }

    public DescribeLogStreamsRequest withLogStreamNamePrefix(String logStreamNamePrefix) {
        this.logStreamNamePrefix = logStreamNamePrefix;
        return this;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public String getLogStreamNamePrefix() {
        return logStreamNamePrefix;
    }
}
