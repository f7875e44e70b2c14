package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

import org.apache.axis.AxisFault;

/**
 * Fault of the plugin ports: a wrong password, or a clientID that login did not hand out or
 * that has logged out.
 */
public class LoginException extends AxisFault {
    /** Creates the fault with no message. */
    public LoginException() {
    }

    /** Creates the fault with the given message. */
    public LoginException(String message) {
        super(message);
    }
}
