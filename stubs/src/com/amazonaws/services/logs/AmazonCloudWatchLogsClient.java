// Stand-in for the AWS Android SDK CloudWatch Logs client (not served): a local CloudWatch Logs. Log streams and
// their events are kept in memory in this process, per region and log group; nothing is sent to AWS. As the
// service does, putLogEvents takes the sequence token of a stream's last batch and refuses any other.
package com.amazonaws.services.logs;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsResult;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.LogStream;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class AmazonCloudWatchLogsClient {
    /** region/group -> stream name -> stream. */
    private static final Map<String, Map<String, Stream>> GROUPS = new TreeMap<>();

    /**
     * The credentials are kept but never used, since nothing is signed or sent; the SDK client
     * signs each request with them.
     */
    private final AWSCredentialsProvider credentialsProvider;
    private String region = "us-east-1";

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region.getName();
    }

    public DescribeLogStreamsResult describeLogStreams(DescribeLogStreamsRequest request) {
        synchronized (GROUPS) {
            List<LogStream> streams = new ArrayList<>();
            for (Stream stream : group(request.getLogGroupName()).values()) {
                String prefix = request.getLogStreamNamePrefix();
                if (prefix == null || stream.name.startsWith(prefix)) {
                    streams.add(new LogStream(stream.name, stream.sequenceToken));
                }
            }
            return new DescribeLogStreamsResult(streams);
        }
    }

    public void createLogStream(CreateLogStreamRequest request) {
        synchronized (GROUPS) {
            Map<String, Stream> group = group(request.getLogGroupName());
            if (group.containsKey(request.getLogStreamName())) {
                throw new com.amazonaws.AmazonServiceException("The specified log stream already exists");
            }
            group.put(request.getLogStreamName(), new Stream(request.getLogStreamName()));
        }
    }

    public PutLogEventsResult putLogEvents(PutLogEventsRequest request) {
        synchronized (GROUPS) {
            Stream stream = group(request.getLogGroupName()).get(request.getLogStreamName());
            if (stream == null) {
                throw new com.amazonaws.AmazonServiceException("The specified log stream does not exist.");
            }
            if (!Objects.equals(stream.sequenceToken, request.getSequenceToken())) {
                throw new InvalidSequenceTokenException("The given sequenceToken is invalid.", stream.sequenceToken);
            }
            stream.events.addAll(request.getLogEvents());
            // The next token is the stream's event count as text, for example "3" after batches of
            // 2 and 1 events, not an opaque token as the service returns.
            stream.sequenceToken = String.valueOf(stream.events.size());
            return new PutLogEventsResult(stream.sequenceToken);
        }
    }

    private Map<String, Stream> group(String logGroupName) {
        // A log group comes into being on first use here, while the service needs it to exist
        // before streams can be created or written in it.
        return GROUPS.computeIfAbsent(region + "/" + logGroupName, key -> new TreeMap<>());
    }

    private static final class Stream {
        final String name;
        final List<InputLogEvent> events = new ArrayList<>();
        String sequenceToken;

        Stream(String name) {
            this.name = name;
        }
    }
}
