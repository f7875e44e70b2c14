package localhost.bitband.services.NVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODChannelInfo;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServerProvisioningException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceNotReachableException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.ScheduledEvent;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localhost.bitband.services.IPTVPlugin.IPTVPluginSoapBindingImpl;

/**
 * Server-side binding for the NVOD SOAP port. Method names, parameter order and throws clauses
 * must match NVODWSPluginImpl exactly, because the locator hands out its stub as that same
 * interface. It keeps the channels, their service areas, programming and playout in static memory,
 * and checks clientIDs, service areas and assets through the IPTV port.
 */
public class NVODPluginSoapBindingImpl implements NVODWSPluginImpl{
    /** The IPTV port, which holds the sessions, service areas and assets. */
    private static final IPTVPluginSoapBindingImpl IPTV = new IPTVPluginSoapBindingImpl();

    /** Defined channels by name, IP:PORT, in the order of their definition; also the lock of the channels. */
    private static final Map<String, Channel> CHANNELS = new LinkedHashMap<String, Channel>();

    /**
     * Defines the channel IP:PORT with its default asset, which must be known; a name already
     * defined throws NVODServiceException.
     */
    public void defineNVODchannel(String clientId, String multicastChannelIP, String multicastChannelPort, String defaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException {
        IPTV.getAssetProperties(clientId, defaultAsset);
        String name = multicastChannelIP + ":" + multicastChannelPort;
        synchronized (CHANNELS) {
            if (CHANNELS.containsKey(name)) {
                throw new NVODServiceException("NVOD channel already defined: " + name);
            }
            Channel channel = new Channel();
            channel.ip = multicastChannelIP;
            channel.port = multicastChannelPort;
            channel.defaultAsset = defaultAsset;
            CHANNELS.put(name, channel);
        }
    }

    /** Replaces the channel's IP, port and default asset, which must be known; the name stays. */
    public void updateNVODChannel(String clientId, String nvodChannel, String newMulticastChannelIP, String newMulticastChannelPort, String newDefaultAsset) throws RemoteException, AssetNotFoundException, LoginException, NVODServiceException {
        IPTV.getAssetProperties(clientId, newDefaultAsset);
        synchronized (CHANNELS) {
            Channel channel = channel(nvodChannel);
            channel.ip = newMulticastChannelIP;
            channel.port = newMulticastChannelPort;
            channel.defaultAsset = newDefaultAsset;
        }
    }

    /** Deletes the channel; one still assigned to a service area throws NVODServiceException. */
    public void deleteNVODChannel(String clientId, String nvodChannel) throws RemoteException, LoginException, NVODServiceException {
        serviceAreas(clientId);
        synchronized (CHANNELS) {
            if (!channel(nvodChannel).areas.isEmpty()) {
                throw new NVODServiceException("NVOD channel still assigned: " + nvodChannel);
            }
            CHANNELS.remove(nvodChannel);
        }
    }

    /**
     * Returns an NVODChannelInfo for each channel assigned to the service area: started, with the
     * asset it plays, or stopped, with its own default asset.
     */
    public NVODChannelInfo[] getServiceAreaNVODChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, NVODServiceException {
        if (!serviceAreas(clientID).contains(serviceAreaCode)) {
            throw new NVODServiceException("no service area " + serviceAreaCode);
        }
        List<NVODChannelInfo> infos = new ArrayList<NVODChannelInfo>();
        synchronized (CHANNELS) {
            for (Map.Entry<String, Channel> entry : CHANNELS.entrySet()) {
                Channel channel = entry.getValue();
                Assignment assignment = channel.areas.get(serviceAreaCode);
                if (assignment != null) {
                    NVODChannelInfo info = new NVODChannelInfo();
                    info.setNvodChannel(entry.getKey());
                    info.setMulticastChannelIP(channel.ip);
                    info.setMulticastChannelPort(channel.port);
                    info.setDefaultAsset(assignment.playing == null ? channel.defaultAsset : assignment.playing);
                    info.setStarted(assignment.playing != null);
                    infos.add(info);
                }
            }
        }
        return infos.toArray(new NVODChannelInfo[0]);
    }

    /**
     * Replaces the channel's events in the service area; a channel not assigned there throws
     * NVODServerProvisioningException. This setter declares the reachability and provisioning
     * exceptions instead of NVODServiceException, as do assign, unassign, start and stop. Changing
     * these throws clauses means changing the interface too.
     */
    public void setNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel, ScheduledEvent[] eventRec, int scheduleOffset, boolean interruptCurrentEvent) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
        serviceAreas(clientId);
        synchronized (CHANNELS) {
            assignment(serviceAreaName, nvodChannel).events = eventRec == null ? new ScheduledEvent[0] : eventRec;
        }
    }

    /** Returns the channel's events in the service area; not assigned there throws NVODServiceException. */
    public ScheduledEvent[] getNVODChannelProgramming(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException, LoginException, NVODServiceException {
        serviceAreas(clientId);
        synchronized (CHANNELS) {
            Channel channel = CHANNELS.get(nvodChannel);
            if (channel == null || !channel.areas.containsKey(serviceAreaName)) {
                throw new NVODServiceException("NVOD channel " + nvodChannel + " not assigned to " + serviceAreaName);
            }
            return channel.areas.get(serviceAreaName).events;
        }
    }

    /**
     * Assigns the channel to the service area, stopped and with no programming there; an unknown
     * area or channel, or one assigned there already, throws NVODServerProvisioningException.
     */
    public void assignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
        List<String> areas = serviceAreas(clientID);
        synchronized (CHANNELS) {
            Channel channel = CHANNELS.get(NVODChannel);
            if (channel == null || !areas.contains(serviceAreaCode) || channel.areas.containsKey(serviceAreaCode)) {
                throw new NVODServerProvisioningException("cannot assign NVOD channel " + NVODChannel + " to " + serviceAreaCode);
            }
            channel.areas.put(serviceAreaCode, new Assignment());
        }
    }

    /** Unassigns the channel from the service area; not assigned there throws NVODServerProvisioningException. */
    public void unassignNVODChannel(String clientID, String serviceAreaCode, String NVODChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
        serviceAreas(clientID);
        synchronized (CHANNELS) {
            assignment(serviceAreaCode, NVODChannel);
            CHANNELS.get(NVODChannel).areas.remove(serviceAreaCode);
        }
    }

    /**
     * Starts the channel in the service area with defaultAsset, or with its own default asset where
     * that is empty; not assigned there throws NVODServerProvisioningException. Start takes a
     * defaultAsset per call, while define and update take one per channel.
     */
    public void startNVODChannel(String clientId, String serviceAreaName, String nvodChannel, String defaultAsset) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
        serviceAreas(clientId);
        synchronized (CHANNELS) {
            Assignment assignment = assignment(serviceAreaName, nvodChannel);
            assignment.playing = defaultAsset == null || defaultAsset.isEmpty() ? CHANNELS.get(nvodChannel).defaultAsset : defaultAsset;
        }
    }

    /** Stops the channel in the service area; one not started there throws NVODServerProvisioningException. */
    public void stopNVODChannel(String clientId, String serviceAreaName, String nvodChannel) throws RemoteException, NVODServiceNotReachableException, LoginException, NVODServerProvisioningException {
        serviceAreas(clientId);
        synchronized (CHANNELS) {
            Assignment assignment = assignment(serviceAreaName, nvodChannel);
            if (assignment.playing == null) {
                throw new NVODServerProvisioningException("NVOD channel " + nvodChannel + " not started in " + serviceAreaName);
            }
            assignment.playing = null;
        }
    }

    /** Checks the clientID through the IPTV port and returns the service areas. */
    private static List<String> serviceAreas(String clientID) throws RemoteException {
        return Arrays.asList(IPTV.getAllServiceAreas(clientID));
    }

    /** Returns the channel of that name; an unknown one throws NVODServiceException. */
    private static Channel channel(String nvodChannel) throws NVODServiceException {
        Channel channel = CHANNELS.get(nvodChannel);
        if (channel == null) {
            throw new NVODServiceException("no NVOD channel " + nvodChannel);
        }
        return channel;
    }

    /** Returns the channel's state in the service area; not assigned there throws NVODServerProvisioningException. */
    private static Assignment assignment(String serviceAreaName, String nvodChannel) throws NVODServerProvisioningException {
        Channel channel = CHANNELS.get(nvodChannel);
        if (channel == null || !channel.areas.containsKey(serviceAreaName)) {
            throw new NVODServerProvisioningException("NVOD channel " + nvodChannel + " not assigned to " + serviceAreaName);
        }
        return channel.areas.get(serviceAreaName);
    }

    /** A defined NVOD channel and the service areas that it is assigned to. */
    private static class Channel {
        String ip;
        String port;
        String defaultAsset;

        /** The channel's state in each service area that it is assigned to. */
        final Map<String, Assignment> areas = new HashMap<String, Assignment>();
    }

    /** The state of a channel in a service area that it is assigned to. */
    private static class Assignment {
        /** Asset that the channel plays there since its start; null while it is stopped. */
        String playing;

        /** The channel's programming there. */
        ScheduledEvent[] events = new ScheduledEvent[0];
    }
}
