package com.bitband.maestro.center.communication.clientcomm.plugin.tvod;

/**
 * A segment recorded on a recording channel in a service area.
 */
public class RecordedSegment {
    private String recordingChannel;
    private String startTime;
    private String endTime;

    /** Returns the recording channel's name, IP:PORT. */
    public String getRecordingChannel() {
        return recordingChannel;
    }

    /** Sets the recording channel's name, IP:PORT. */
    public void setRecordingChannel(String recordingChannel) {
        this.recordingChannel = recordingChannel;
    }

    /** Returns the time the segment opened, yyyy-MM-dd HH:mm:ss. */
    public String getStartTime() {
        return startTime;
    }

    /** Sets the time the segment opened, yyyy-MM-dd HH:mm:ss. */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /** Returns the time the segment closed, yyyy-MM-dd HH:mm:ss; null while it is open. */
    public String getEndTime() {
        return endTime;
    }

    /** Sets the time the segment closed, yyyy-MM-dd HH:mm:ss; null while it is open. */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
