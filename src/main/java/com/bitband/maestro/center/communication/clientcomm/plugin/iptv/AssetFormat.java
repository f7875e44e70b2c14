package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

/**
 * File format of an asset.
 */
public enum AssetFormat {
    MPEG2, MPEG4;

    /** Returns the value of the given name; Axis's enumeration deserializer reads with it. */
    public static AssetFormat fromString(String value) {
        return valueOf(value);
    }
}
