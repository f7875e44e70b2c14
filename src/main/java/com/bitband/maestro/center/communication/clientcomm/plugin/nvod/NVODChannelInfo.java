package com.bitband.maestro.center.communication.clientcomm.plugin.nvod;

/**
 * An NVOD channel as assigned to a service area.
 */
public class NVODChannelInfo {
    private String nvodChannel;
    private String multicastChannelIP;
    private String multicastChannelPort;
    private String defaultAsset;
    private boolean started;

    /** Returns the channel's name, IP:PORT. */
    public String getNvodChannel() {
        return nvodChannel;
    }

    /** Sets the channel's name, IP:PORT. */
    public void setNvodChannel(String nvodChannel) {
        this.nvodChannel = nvodChannel;
    }

    /** Returns the channel's multicast IP. */
    public String getMulticastChannelIP() {
        return multicastChannelIP;
    }

    /** Sets the channel's multicast IP. */
    public void setMulticastChannelIP(String multicastChannelIP) {
        this.multicastChannelIP = multicastChannelIP;
    }

    /** Returns the channel's multicast port. */
    public String getMulticastChannelPort() {
        return multicastChannelPort;
    }

    /** Sets the channel's multicast port. */
    public void setMulticastChannelPort(String multicastChannelPort) {
        this.multicastChannelPort = multicastChannelPort;
    }

    /** Returns the name of the channel's default asset. */
    public String getDefaultAsset() {
        return defaultAsset;
    }

    /** Sets the name of the channel's default asset. */
    public void setDefaultAsset(String defaultAsset) {
        this.defaultAsset = defaultAsset;
    }

    /** Returns whether the channel is started in the service area. */
    public boolean isStarted() {
        return started;
    }

    /** Sets whether the channel is started in the service area. */
    public void setStarted(boolean started) {
        this.started = started;
    }
}
