package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

/**
 * State of an asset's distribution on a service group.
 */
public enum AssetDistributionStatus {
    SCHEDULED, DISTRIBUTED, ABORTED;

    /** Returns the value of the given name; Axis's enumeration deserializer reads with it. */
    public static AssetDistributionStatus fromString(String value) {
        return valueOf(value);
    }
}
