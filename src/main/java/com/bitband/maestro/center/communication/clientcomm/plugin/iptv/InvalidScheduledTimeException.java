package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: a scheduled time that does not parse as yyyy-MM-dd HH:mm:ss.
 */
public class InvalidScheduledTimeException extends AxisFault {
    /** Creates the fault with no message. */
    public InvalidScheduledTimeException() {
    }

    /** Creates the fault with the given message. */
    public InvalidScheduledTimeException(String message) {
        super(message);
    }
}
