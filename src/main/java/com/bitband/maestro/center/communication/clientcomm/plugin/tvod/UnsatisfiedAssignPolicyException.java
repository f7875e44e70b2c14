package com.bitband.maestro.center.communication.clientcomm.plugin.tvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the assign policy cannot be met.
 */
public class UnsatisfiedAssignPolicyException extends AxisFault {
    /** Creates the fault with no message. */
    public UnsatisfiedAssignPolicyException() {
    }

    /** Creates the fault with the given message. */
    public UnsatisfiedAssignPolicyException(String message) {
        super(message);
    }
}
