package com.bitband.maestro.center.communication.clientcomm.plugin.nvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the NVOD server cannot be reached.
 */
public class NVODServiceNotReachableException extends AxisFault {
    /** Creates the fault with no message. */
    public NVODServiceNotReachableException() {
    }

    /** Creates the fault with the given message. */
    public NVODServiceNotReachableException(String message) {
        super(message);
    }
}
