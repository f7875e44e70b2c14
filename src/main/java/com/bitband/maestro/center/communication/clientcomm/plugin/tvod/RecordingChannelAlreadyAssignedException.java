package com.bitband.maestro.center.communication.clientcomm.plugin.tvod;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the recording channel is assigned to a service area.
 */
public class RecordingChannelAlreadyAssignedException extends AxisFault {
    /** Creates the fault with no message. */
    public RecordingChannelAlreadyAssignedException() {
    }

    /** Creates the fault with the given message. */
    public RecordingChannelAlreadyAssignedException(String message) {
        super(message);
    }
}
