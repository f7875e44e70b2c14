/*
 * Declares the ten remote NVOD operations that both the server binding and the client stub
 * implement, so a caller holding this type can reach either one. In the binding, a channel's name
 * is the IP:PORT string that define builds, and that name is the nvodChannel or NVODChannel
 * argument of every later call. A channel is defined, then assigned to a service area, before it
 * can be programmed, started or stopped there.
 */
package localhost.bitband.services.NVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODChannelInfo;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServerProvisioningException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceNotReachableException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.ScheduledEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface NVODWSPluginImpl extends Remote{
    /**
     * The channel's name joins multicastChannelIP and multicastChannelPort with a colon, e.g. A
     * and 5000 give A:5000.
     */
    public void defineNVODchannel(String clientId, String multicastChannelIP,String multicastChannelPort, String defaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException;
    /**
     * After a new IP or port the channel keeps its old name, so callers go on passing the original
     * nvodChannel string.
     */
    public void updateNVODChannel(String clientId, String nvodChannel,String newMulticastChannelIP,String newMulticastChannelPort, String newDefaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException;
    /**
     * Unassign the channel from every service area first, or the binding refuses the delete.
     */
    public void deleteNVODChannel(String clientId, String nvodChannel) throws RemoteException, LoginException, NVODServiceException;
    public NVODChannelInfo[] getServiceAreaNVODChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, NVODServiceException;
    /**
     * A channel not assigned to the area surfaces as NVODServerProvisioningException here, so a
     * caller catching only NVODServiceException misses it.
     */
    public void setNVODChannelProgramming(String clientId,String serviceAreaName, String nvodChannel,ScheduledEvent[] eventRec, int scheduleOffset, boolean interruptCurrentEvent) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException;
    public ScheduledEvent[] getNVODChannelProgramming(String clientId,String serviceAreaName, String nvodChannel) throws RemoteException, LoginException, NVODServiceException;
    public void assignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException;
    public void unassignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException;
    public void startNVODChannel(String clientId,String serviceAreaName, String nvodChannel,String defaultAsset) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException;
    /**
     * Stopping a channel that is not started throws rather than doing nothing.
     */
    public void stopNVODChannel(String clientId,String serviceAreaName, String nvodChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException;

}
