/*
 * Gson body for one access-log entry: integers for the platform and access type, an optional
 * result flag and source type, a command string, and a nested reader with its id and name. Values
 * go in through setters with no checks and are written under the snake_case names given.
 */
package com.garlero.riseliving.models.common.mobilekey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One door-opening attempt through a mobile-access integration, sent to the access log
 * (ServerResidentAPI.saveAccessLog). platformType names the integration, accessType how the door
 * was triggered.
 */
public class AccessLogRequest {
    /**
     * A primitive int, so an unset value is sent as 0 rather than left out. accessType behaves the
     * same way.
     */
    @SerializedName("platform_type")
    @Expose
    private int platformType;

    /**
     * Boxed, so it can be null. Gson leaves null fields out of the JSON unless the instance is set
     * to serialize nulls, and sourceType works the same way.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("access_type")
    @Expose
    private int accessType;

    @SerializedName("source_type")
    @Expose
    private Integer sourceType;

    @SerializedName("command")
    @Expose
    private String command;

    /**
     * Sent as a nested object with reader_id and reader_name. When it is null, a default Gson
     * instance leaves out the whole key.
     */
    @SerializedName("reader_info")
    @Expose
    private ReaderInfo readerInfo;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public ReaderInfo getReaderInfo() {
        return readerInfo;
    }

    public void setReaderInfo(ReaderInfo readerInfo) {
        this.readerInfo = readerInfo;
    }

    /** The reader (lock) the attempt went to. */
    public static class ReaderInfo {
        @SerializedName("reader_id")
        @Expose
        private String readerId;

        @SerializedName("reader_name")
        @Expose
        private String readerName;

        public String getReaderId() {
            return readerId;
        }

        public void setReaderId(String readerId) {
            this.readerId = readerId;
        }

        public String getReaderName() {
            return readerName;
        }

        public void setReaderName(String readerName) {
            this.readerName = readerName;
        }
    }
}
