package com.bitband.maestro.center.communication.clientcomm.plugin.nvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: an unknown or wrongly used NVOD channel or service area.
 */
public class NVODServiceException extends AxisFault {
    /** Creates the fault with no message. */
    public NVODServiceException() {
    }

    /** Creates the fault with the given message. */
    public NVODServiceException(String message) {
        super(message);
    }
}
