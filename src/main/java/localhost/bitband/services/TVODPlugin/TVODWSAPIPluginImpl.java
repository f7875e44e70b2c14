/*
 * Declares the ten remote TVOD operations that both the server binding and the client stub
 * implement. In the binding, a recording channel is named IP:PORT by defineTVODRecording and that
 * string is the recordingChannel argument elsewhere. A channel is assigned to a service area
 * before recording there, and start and stop open and close one segment at a time, which
 * getServiceAreaRecordedContent lists.
 */
package localhost.bitband.services.TVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordedSegment;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordingChannelAlreadyAssignedException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TVODServerOperationException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TvodServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.UnsatisfiedAssignPolicyException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TVODWSAPIPluginImpl extends Remote{
    public RecordedSegment[] getServiceAreaRecordedContent(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException;
    public String[] getServiceAreaRecordingChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, TvodServiceException;
     public void startTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException;
     public void stopTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException;
     /**
      * Both bounds use yyyy-MM-dd HH:mm:ss, and only closed segments lying wholly inside go: on
      * one day, a segment from 10:00:00 to 10:30:00 is removed with bounds 09:00:00 and 11:00:00
      * but stays with 10:15:00 and 11:00:00.
      */
     public void deleteTvodRecordingContent(String clientId, String serviceAreaCode, String recordingChannel, String startTime, String endTime) throws RemoteException, LoginException, TvodServiceException;
     /**
      * Defining an existing IP and port does not throw; the channel keeps its assignments and
      * segments and only its file break and expiry change.
      */
     public void defineTVODRecording(String clientId, String recordingChannelIP,String recordingChannelPort, String recordingFileBreak,String recordingExpiryPeriod) throws RemoteException, LoginException;
     /**
      * Sets the asset size, which define never sets, and leaves the file break as define set it.
      */
     public void updateTVODRecording(String clientId, String recordingChannel, String newRecordingChannelIP, String newRecordingChannelPort, String newRecordingAssetSize, String newRecordingExpiryPeriod) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException;
     public void deleteTVODRecording(String clientId, String recordingChannel) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException;
     /**
      * A second assignment to the same area is refused with TVODServerOperationException.
      */
     public void assignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel, int TVODServerPolicy) throws RemoteException, UnsatisfiedAssignPolicyException, LoginException, TVODServerOperationException, TvodServiceException;
    /**
     * Any open segment is closed with the current time, and the area's segments stay listed by
     * getServiceAreaRecordedContent.
     */
    public void unassignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException;
    }
