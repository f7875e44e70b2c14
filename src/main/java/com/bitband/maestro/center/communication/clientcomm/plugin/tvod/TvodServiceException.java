package com.bitband.maestro.center.communication.clientcomm.plugin.tvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: an unknown recording channel or service area, or a time that does
 * not parse.
 */
public class TvodServiceException extends AxisFault {
    /** Creates the fault with no message. */
    public TvodServiceException() {
    }

    /** Creates the fault with the given message. */
    public TvodServiceException(String message) {
        super(message);
    }
}
