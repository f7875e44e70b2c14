package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the plugin could not carry out the operation.
 */
public class PluginException extends AxisFault {
    /** Creates the fault with no message. */
    public PluginException() {
    }

    /** Creates the fault with the given message. */
    public PluginException(String message) {
        super(message);
    }
}
