package localhost.bitband.services.TVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordedSegment;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordingChannelAlreadyAssignedException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TVODServerOperationException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TvodServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.UnsatisfiedAssignPolicyException;

import java.rmi.RemoteException;

/**
 * Server-side binding for the TVOD SOAP port. Signatures and throws clauses must stay identical to
 * TVODWSAPIPluginImpl, which the locator's stub also implements.
 */
public class TVODPluginSoapBindingImpl implements TVODWSAPIPluginImpl{
    public RecordedSegment[] getServiceAreaRecordedContent(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
        return null;
    }

    public String[] getServiceAreaRecordingChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, TvodServiceException {
        return null;
    }

    public void startTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
    }

    public void stopTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
    }

    /**
     * startTime and endTime are passed as strings. No format is enforced at this layer.
     */
    public void deleteTvodRecordingContent(String clientId, String serviceAreaCode, String recordingChannel, String startTime, String endTime) throws RemoteException, LoginException, TvodServiceException {
    }

    /**
     * Define declares only RemoteException and LoginException. Update and delete add
     * RecordingChannelAlreadyAssignedException.
     */
    public void defineTVODRecording(String clientId, String recordingChannelIP, String recordingChannelPort, String recordingFileBreak, String recordingExpiryPeriod) throws RemoteException, LoginException {
    }

    public void updateTVODRecording(String clientId, String recordingChannel, String newRecordingChannelIP, String newRecordingChannelPort, String newRecordingAssetSize, String newRecordingExpiryPeriod) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException {
    }

    public void deleteTVODRecording(String clientId, String recordingChannel) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException {
    }

    /**
     * Assign is the only operation that takes a policy argument and can throw
     * UnsatisfiedAssignPolicyException.
     */
    public void assignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel, int TVODServerPolicy) throws RemoteException, UnsatisfiedAssignPolicyException, LoginException, TVODServerOperationException, TvodServiceException {
    }

    public void unassignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
    }

}
