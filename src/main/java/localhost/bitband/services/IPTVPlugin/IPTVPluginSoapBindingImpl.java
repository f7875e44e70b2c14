package localhost.bitband.services.IPTVPlugin;

/**
 * Server-side class for the IPTVWSPluginImpl port. Every method ignores its arguments, keeps no
 * state and throws none of its declared checked exceptions, so each result depends only on which
 * method is called.
 */
public class IPTVPluginSoapBindingImpl implements IPTVWSPluginImpl{
    /**
     * Deletes by numeric asset ID with no scheduled time. It returns normally for any ID or
     * service group name, including unknown ones, so the caller always sees success.
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
    }

    /**
     * Same as the three-argument overload plus a scheduled time. The time string is never parsed,
     * so a malformed value raises no InvalidScheduledTimeException.
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
    }

    /**
     * Name-based overload. A null or empty assetName is accepted and the call returns normally.
     */
    public void deleteAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
    }

    /**
     * Returns -3 for every input. The interface documents the result as a pid, so a caller that
     * treats any int as an ID gets -3 from all three addAsset overloads.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime, java.lang.String destinationDir, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        return -3;
    }

    /**
     * Default-policy overload without density or destinationDir. It also returns -3 whatever the
     * input.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, java.lang.String scheduledTime, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        return -3;
    }

    /**
     * Shortest overload, with no scheduled time. It returns -3 like the others.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        return -3;
    }

    /**
     * Returns null, not an empty array. A caller iterating the result must check for null first.
     */
    public java.lang.String[] getAllServiceGroups(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Returns null for any ID instead of throwing AssetNotFoundException, so null is the only
     * not-found signal a caller receives.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, int assetID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Behaves the same by name: it returns null and never throws AssetNotFoundException.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, java.lang.String assetName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Returns null for every asset name and service group.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
        return null;
    }

    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
        return null;
    }

    /**
     * Returns normally for any input. No DistributionLifeCycleException is raised, even if nothing
     * is being distributed.
     */
    public void abortAssetDistribution(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
    }

    /**
     * Returns null rather than an empty array of service area codes.
     */
    public java.lang.String[] getAllServiceAreas(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Neither density nor scheduledTime is checked; a null policy returns normally.
     */
    public void updateAssetDistributionPolicy(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
    }

    /**
     * Returns null, not an empty array.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties[] getVodAssetsInServiceArea(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Returns normally whether or not any operation was scheduled.
     */
    public void cancelScheduledOperations(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
    }

    /**
     * The interface describes this value as a percentage, but -3 is returned for every input. It
     * is below zero, outside any percentage a caller would range-check for.
     */
    public double getAssetDensityInServiceArea(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return -3;
    }

    /**
     * startTime and endTime are neither parsed nor compared. An endTime earlier than startTime
     * still returns normally.
     */
    public void deleteTvodRecordingContent(java.lang.String clientID, java.lang.String serviceAreaCode, java.lang.String recordingChannel, java.lang.String startTime, java.lang.String endTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
    }

    /**
     * Returns null rather than an empty array.
     */
    public java.lang.String[] getServiceAreaRecordingChannels(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Returns null for every username and password and never throws LoginException. A caller that
     * uses the result as clientID passes null into every other method.
     */
    public java.lang.String login(java.lang.String username, java.lang.String password) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return null;
    }

    /**
     * Accepts any clientID, including null, without throwing LoginException.
     */
    public void logout(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
    }

}
