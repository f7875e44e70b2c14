package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the asset id or name is not known.
 */
public class AssetNotFoundException extends AxisFault {
    /** Creates the fault with no message. */
    public AssetNotFoundException() {
    }

    /** Creates the fault with the given message. */
    public AssetNotFoundException(String message) {
        super(message);
    }
}
