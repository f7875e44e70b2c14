package localhost.bitband.services.IPTVPlugin;

/**
 * 
 * Interface to be implemented by all the Plugin for any Provisioning
 */
public interface IPTVWSPluginImpl extends java.rmi.Remote {

    /**
     *  Delete  the asset from target  Service Group
     * @param serviceGroupName
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * Delete the asset from a target Service Group at scheduled time.
     * 
     * @param serviceGroupName
     * @param scheduledTime (Optional)
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * Delete the asset from a target Service Group at scheduled time based on the asset name.
     * 
     * @param serviceGroupName
     * @param scheduledTime (Optional)
     */
    public void deleteAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * Adds an asset to NVOD/EVOD/SVOD/FVOD Channel and distribute the asset
     *  NVOD, EVOD, SVOD, FVOD..are referred
     * as Service Group
     * 
     * @param assetName
     * @param sourceURL
     * @param fileFormat (optional)
     * @param serviceGroupName
     * @param density
     * @param scheduledTime (Optional)
     * @param destinationDir (Optional)
     * @param encrypted
     * @return
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime, java.lang.String destinationDir, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * 
     *  Adds the Asset to a target service group and distributes the Asset using
     * default distribution policy.
     * 
     * @param assetName
     * @param sourceURL
     * @param fileFormat
     * @param serviceGroupName
     * @param scheduledTime
     * @param encrypted
     * @return pid
     * @throws PluginException
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, java.lang.String scheduledTime, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * 
     * Adds the Asset to a target service group and distributes the Asset using
     * default distribution policy.
     * 
     * @param assetName
     * @param sourceURL
     * @param fileFormat
     * @param serviceGroupName
     * @param encrypted
     * @return pid
     * @throws PluginException
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     *  Gets all convigured Service Group Codes
     * @return string array of service group codes
     */
    public java.lang.String[] getAllServiceGroups(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Get the asset properties
     * 
     * @param assetID
     * @return AssetProperties with all the asset peoperties set
     * @throws AssetNotFoundException
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, int assetID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Get the asset properties
     * 
     * @param assetName
     * @return
     * @throws AssetNotFoundException
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, java.lang.String assetName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Get the Asset distribution status
     * 
     * @param assetName
     * @param serviceGroupName
     * @return
     * @throws PluginException
     * @throws AssetNotFoundException
     * @throws ServiceGroupNotFoundException
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException;

    /**
     * Get the Asset distribution status
     * 
     * @param assetID
     * @param serviceGroupName
     * @return
     * @throws PluginException
     * @throws AssetNotFoundException
     * @throws ServiceGroupNotFoundException
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException;

    /**
     * Abort the distribution operation of this asset on this Service Group
     * 
     * @param assetName
     * @param serviceGroupName
     * @throws AssetNotFoundException
     * @throws ServiceGroupNotFoundException
     */
    public void abortAssetDistribution(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * Get the lust of serevice areas
     * @return string array of service area codes
     */
    public java.lang.String[] getAllServiceAreas(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Update the asset distribution policy
     * 
     * @param assetName
     * @param serviceGroupName
     * @param density
     * @param scheduledTime
     * @throws AssetNotFoundException
     */
    public void updateAssetDistributionPolicy(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;

    /**
     * 
     * Get the VOD asset based on the service area
     * 
     * @param serviceAreaCode
     * @returns AssetProperties
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties[] getVodAssetsInServiceArea(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Cancel the scheduled operation of this assets on this service Group
     * Ex: Cancel the delete operation of this asset. etc..
     * 
     * 
     * @param assetName
     * @param serviceGroupName
     * @throws AssetNotFoundException
     * @throws ServiceGroupNotFoundException
     */
    public void cancelScheduledOperations(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException;

    /**
     * Get the percentage of the asset distributed in the service area.
     * 
     * @param assetName
     * @param serviceAreaCode
     * @return percentage of the asset distributed
     * @throws AssetNotFoundException
     */
    public double getAssetDensityInServiceArea(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Delete the TVOD recording content of a channel in a service area
     * between start and end time.
     */
    public void deleteTvodRecordingContent(java.lang.String clientID, java.lang.String serviceAreaCode, java.lang.String recordingChannel, java.lang.String startTime, java.lang.String endTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Get all the TVOD recording channels 
     * 
     */
    public java.lang.String[] getServiceAreaRecordingChannels(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * login to the system
     */
    public java.lang.String login(java.lang.String username, java.lang.String password) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;

    /**
     * Logout of the system
     */
    public void logout(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
}
