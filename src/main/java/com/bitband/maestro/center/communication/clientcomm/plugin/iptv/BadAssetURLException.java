package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the asset's source URL is not a URL.
 */
public class BadAssetURLException extends AxisFault {
    /** Creates the fault with no message. */
    public BadAssetURLException() {
    }

    /** Creates the fault with the given message. */
    public BadAssetURLException(String message) {
        super(message);
    }
}
