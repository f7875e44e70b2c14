package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the service group is not configured.
 */
public class ServiceGroupNotFoundException extends AxisFault {
    /** Creates the fault with no message. */
    public ServiceGroupNotFoundException() {
    }

    /** Creates the fault with the given message. */
    public ServiceGroupNotFoundException(String message) {
        super(message);
    }
}
