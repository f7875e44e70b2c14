package com.bitband.maestro.center.communication.clientcomm.plugin.tvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the recording channel is not in a state that allows the operation.
 */
public class TVODServerOperationException extends AxisFault {
    /** Creates the fault with no message. */
    public TVODServerOperationException() {
    }

    /** Creates the fault with the given message. */
    public TVODServerOperationException(String message) {
        super(message);
    }
}
