package com.bitband.maestro.center.communication.clientcomm.plugin.iptv;

/**
 * How widely an asset is distributed on a service group.
 */
public class DistributionPolicy {
    private int density;

    /** Returns the percent of the service group that gets the asset. */
    public int getDensity() {
        return density;
    }

    /** Sets the percent of the service group that gets the asset. */
    public void setDensity(int density) {
        this.density = density;
    }
}
