package localhost.bitband.services.TVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordedSegment;

import java.net.URL;
import java.rmi.RemoteException;

import localhost.bitband.services.IPTVPlugin.IPTVPluginSoapBindingStub;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

/**
 * Client stub of the TVOD port: each method calls the port's operation of the same name, RPC
 * encoded, through the IPTV stub's call. A fault of the port reaches the caller as its own class.
 */
public class TVODPluginSoapBindingStub extends Stub implements TVODWSAPIPluginImpl {
    /** Namespace of the port's operations and types, as the server deploys them. */
    private static final String NAMESPACE = "http://localhost:8080/bitband/services/TVODPlugin";

    /** Types that the port exchanges besides strings and numbers. */
    private static final Class[] TYPES = {RecordedSegment.class};

    /**
     * Builds a stub that calls the port at endpointURL, with the calls of the given service (a
     * new one where it is null).
     */
    public TVODPluginSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new Service() : (Service) service;
        super.cachedEndpoint = endpointURL;
    }

    /** Returns the channel's recorded segments in the service area, oldest first. */
    public RecordedSegment[] getServiceAreaRecordedContent(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException {
        return invoke(RecordedSegment[].class, "getServiceAreaRecordedContent", clientID, serviceAreaCode, recordingChannel);
    }

    /** Returns the recording channels assigned to the service area. */
    public String[] getServiceAreaRecordingChannels(String clientID, String serviceAreaCode) throws RemoteException {
        return invoke(String[].class, "getServiceAreaRecordingChannels", clientID, serviceAreaCode);
    }

    /** Starts recording on the channel in the service area. */
    public void startTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException {
        invoke(null, "startTVODRecording", clientId, serviceAreaCode, recordingChannel);
    }

    /** Stops recording on the channel in the service area. */
    public void stopTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException {
        invoke(null, "stopTVODRecording", clientId, serviceAreaCode, recordingChannel);
    }

    /** Deletes the channel's recorded segments in the service area between startTime and endTime. */
    public void deleteTvodRecordingContent(String clientId, String serviceAreaCode, String recordingChannel, String startTime, String endTime) throws RemoteException {
        invoke(null, "deleteTvodRecordingContent", clientId, serviceAreaCode, recordingChannel, startTime, endTime);
    }

    /** Defines the recording channel IP:PORT with its file break and expiry period. */
    public void defineTVODRecording(String clientId, String recordingChannelIP, String recordingChannelPort, String recordingFileBreak, String recordingExpiryPeriod) throws RemoteException {
        invoke(null, "defineTVODRecording", clientId, recordingChannelIP, recordingChannelPort, recordingFileBreak, recordingExpiryPeriod);
    }

    /** Replaces the recording channel's IP, port, asset size and expiry period. */
    public void updateTVODRecording(String clientId, String recordingChannel, String newRecordingChannelIP, String newRecordingChannelPort, String newRecordingAssetSize, String newRecordingExpiryPeriod) throws RemoteException {
        invoke(null, "updateTVODRecording", clientId, recordingChannel, newRecordingChannelIP, newRecordingChannelPort, newRecordingAssetSize, newRecordingExpiryPeriod);
    }

    /** Deletes the recording channel. */
    public void deleteTVODRecording(String clientId, String recordingChannel) throws RemoteException {
        invoke(null, "deleteTVODRecording", clientId, recordingChannel);
    }

    /** Assigns the recording channel to the service area. */
    public void assignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel, int TVODServerPolicy) throws RemoteException {
        invoke(null, "assignTVODRecording", clientID, serviceAreaCode, recordingChannel, TVODServerPolicy);
    }

    /** Unassigns the recording channel from the service area. */
    public void unassignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException {
        invoke(null, "unassignTVODRecording", clientID, serviceAreaCode, recordingChannel);
    }

    /** Calls the port's operation with the given arguments and returns its result as returnType. */
    private <T> T invoke(Class<T> returnType, String operation, Object... args) throws RemoteException {
        return IPTVPluginSoapBindingStub.call(this, NAMESPACE, TYPES, returnType, operation, args);
    }
}
