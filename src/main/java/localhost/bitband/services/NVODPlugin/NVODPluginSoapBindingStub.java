package localhost.bitband.services.NVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODChannelInfo;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.ScheduledEvent;

import java.net.URL;
import java.rmi.RemoteException;

import localhost.bitband.services.IPTVPlugin.IPTVPluginSoapBindingStub;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * Client stub of the NVOD port: each method calls the port's operation of the same name, RPC
 * encoded, through the IPTV stub's call. A fault of the port reaches the caller as its own class.
 */
public class NVODPluginSoapBindingStub extends Stub implements NVODWSPluginImpl {
    /** Namespace of the port's operations and types, as the server deploys them. */
    private static final String NAMESPACE = "http://localhost:8080/bitband/services/NVODPlugin";

    /** Types that the port exchanges besides strings and numbers. */
    private static final Class[] TYPES = {NVODChannelInfo.class, ScheduledEvent.class};

    /**
     * Builds a stub that calls the port at endpointURL, with the calls of the given service (a
     * new one where it is null).
     */
    public NVODPluginSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new Service() : (Service) service;
        super.cachedEndpoint = endpointURL;
    }

    /** Defines the channel IP:PORT with its default asset. */
    public void defineNVODchannel(String clientId, String multicastChannelIP, String multicastChannelPort, String defaultAsset) throws RemoteException {
        invoke(null, "defineNVODchannel", clientId, multicastChannelIP, multicastChannelPort, defaultAsset);
    }

    /** Replaces the channel's IP, port and default asset. */
    public void updateNVODChannel(String clientId, String nvodChannel, String newMulticastChannelIP, String newMulticastChannelPort, String newDefaultAsset) throws RemoteException {
        invoke(null, "updateNVODChannel", clientId, nvodChannel, newMulticastChannelIP, newMulticastChannelPort, newDefaultAsset);
    }

    /** Deletes the channel. */
    public void deleteNVODChannel(String clientId, String nvodChannel) throws RemoteException {
        invoke(null, "deleteNVODChannel", clientId, nvodChannel);
    }

    /** Returns the channels assigned to the service area. */
    public NVODChannelInfo[] getServiceAreaNVODChannels(String clientID, String serviceAreaCode) throws RemoteException {
        return invoke(NVODChannelInfo[].class, "getServiceAreaNVODChannels", clientID, serviceAreaCode);
    }

    /** Replaces the channel's events in the service area. */
    public void setNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel, ScheduledEvent[] eventRec, int scheduleOffset, boolean interruptCurrentEvent) throws RemoteException {
        invoke(null, "setNVODChannelProgramming", clientId, serviceAreaName, nvodChannel, eventRec, scheduleOffset, interruptCurrentEvent);
    }

    /** Returns the channel's events in the service area. */
    public ScheduledEvent[] getNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException {
        return invoke(ScheduledEvent[].class, "getNVODChannelProgramming", clientId, serviceAreaName, nvodChannel);
    }

    /** Assigns the channel to the service area. */
    public void assignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException {
        invoke(null, "assignNVODChannel", clientID, serviceAreaCode, NVODChannel);
    }

    /** Unassigns the channel from the service area. */
    public void unassignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException {
        invoke(null, "unassignNVODChannel", clientID, serviceAreaCode, NVODChannel);
    }

    /** Starts the channel in the service area with defaultAsset. */
    public void startNVODChannel(String clientId, String serviceAreaName, String nvodChannel, String defaultAsset) throws RemoteException {
        invoke(null, "startNVODChannel", clientId, serviceAreaName, nvodChannel, defaultAsset);
    }

    /** Stops the channel in the service area. */
    public void stopNVODChannel(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException {
        invoke(null, "stopNVODChannel", clientId, serviceAreaName, nvodChannel);
    }

    /** Calls the port's operation with the given arguments and returns its result as returnType. */
    private <T> T invoke(Class<T> returnType, String operation, Object... args) throws RemoteException {
        return IPTVPluginSoapBindingStub.call(this, NAMESPACE, TYPES, returnType, operation, args);
    }
}
