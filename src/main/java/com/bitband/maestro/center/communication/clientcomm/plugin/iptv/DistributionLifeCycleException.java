package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: the distribution is not in a state that allows the operation.
 */
public class DistributionLifeCycleException extends AxisFault {
    /** Creates the fault with no message. */
    public DistributionLifeCycleException() {
    }

    /** Creates the fault with the given message. */
    public DistributionLifeCycleException(String message) {
        super(message);
    }
}
