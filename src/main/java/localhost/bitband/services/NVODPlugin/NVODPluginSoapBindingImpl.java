package localhost.bitband.services.NVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODChannelInfo;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServerProvisioningException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceNotReachableException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.ScheduledEvent;

import java.rmi.RemoteException;

/**
 * Server-side binding for the NVOD SOAP port. Method names, parameter order and throws clauses
 * must match NVODWSPluginImpl exactly, because the locator hands out its stub as that same
 * interface.
 */
public class NVODPluginSoapBindingImpl implements NVODWSPluginImpl{
    public void defineNVODchannel(String clientId, String multicastChannelIP, String multicastChannelPort, String defaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException {
    }

    public void updateNVODChannel(String clientId, String nvodChannel, String newMulticastChannelIP, String newMulticastChannelPort, String newDefaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException {
    }

    public void deleteNVODChannel(String clientId, String nvodChannel) throws RemoteException, LoginException, NVODServiceException {
    }

    public NVODChannelInfo[] getServiceAreaNVODChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, NVODServiceException {
        return null;
    }

    /**
     * This setter declares the reachability and provisioning exceptions instead of
     * NVODServiceException, as do assign, unassign, start and stop. Changing these throws clauses
     * means changing the interface too.
     */
    public void setNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel, ScheduledEvent[] eventRec, int scheduleOffset, boolean interruptCurrentEvent) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
    }

    public ScheduledEvent[] getNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException, LoginException, NVODServiceException {
        return null;
    }

    public void assignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
    }

    public void unassignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
    }

    /**
     * Start takes a defaultAsset per call, while define and update take one per channel.
     */
    public void startNVODChannel(String clientId, String serviceAreaName, String nvodChannel, String defaultAsset) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
    }

    public void stopNVODChannel(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
    }

}
