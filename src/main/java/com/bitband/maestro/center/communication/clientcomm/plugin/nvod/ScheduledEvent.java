package com.bitband.maestro.center.communication.clientcomm.plugin.nvod;

/**
 * An event of an NVOD channel's programming: an asset and its start time.
 */
public class ScheduledEvent {
    private String assetName;
    private String startTime;

    /** Returns the name of the asset played. */
    public String getAssetName() {
        return assetName;
    }

    /** Sets the name of the asset played. */
    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    /** Returns the time the event starts, yyyy-MM-dd HH:mm:ss. */
    public String getStartTime() {
        return startTime;
    }

    /** Sets the time the event starts, yyyy-MM-dd HH:mm:ss. */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
