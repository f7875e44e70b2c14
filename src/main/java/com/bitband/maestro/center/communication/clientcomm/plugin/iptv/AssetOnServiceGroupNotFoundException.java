package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the asset has no distribution on the service group.
 */
public class AssetOnServiceGroupNotFoundException extends AxisFault {
    /** Creates the fault with no message. */
    public AssetOnServiceGroupNotFoundException() {
    }

    /** Creates the fault with the given message. */
    public AssetOnServiceGroupNotFoundException(String message) {
        super(message);
    }
}
