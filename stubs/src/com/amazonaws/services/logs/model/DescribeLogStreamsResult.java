// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): the log streams found. All are listed in one
// page, so there is never a token for a next page.
package com.amazonaws.services.logs.model;

import java.util.List;

public class DescribeLogStreamsResult {
    private final List<LogStream> logStreams;

    public DescribeLogStreamsResult(List<LogStream> logStreams) {
        this.logStreams = logStreams;
    }

    public List<LogStream> getLogStreams() {
        return logStreams;
    }

    public String getNextToken() {
        return null;
    }
}
