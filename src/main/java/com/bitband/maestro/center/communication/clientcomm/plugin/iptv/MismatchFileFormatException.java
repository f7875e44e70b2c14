package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the asset's file does not match its format.
 */
public class MismatchFileFormatException extends AxisFault {
    /** Creates the fault with no message. */
    public MismatchFileFormatException() {
    }

    /** Creates the fault with the given message. */
    public MismatchFileFormatException(String message) {
        super(message);
    }
}
