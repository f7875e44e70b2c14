package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the caller may not do the operation.
 */
public class UnAuthorizedException extends AxisFault {
    /** Creates the fault with no message. */
    public UnAuthorizedException() {
    }

    /** Creates the fault with the given message. */
    public UnAuthorizedException(String message) {
        super(message);
    }
}
