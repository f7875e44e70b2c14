package com.bitband.maestro.center.communication.clientcomm.plugin.nvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the NVOD channel's state in the service area does not allow
 * the operation.
 */
public class NVODServerProvisioningException extends AxisFault {
    /** Creates the fault with no message. */
    public NVODServerProvisioningException() {
    }

    /** Creates the fault with the given message. */
    public NVODServerProvisioningException(String message) {
        super(message);
    }
}
