package localhost.bitband.services.TVODPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordedSegment;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordingChannelAlreadyAssignedException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TVODServerOperationException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TvodServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.UnsatisfiedAssignPolicyException;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localhost.bitband.services.IPTVPlugin.IPTVPluginSoapBindingImpl;

/**
 * Server-side binding for the TVOD SOAP port. Signatures and throws clauses must stay identical to
 * TVODWSAPIPluginImpl, which the locator's stub also implements. It keeps the recording channels,
 * their service areas and recorded segments in static memory, and checks clientIDs and service
 * areas through the IPTV port.
 */
public class TVODPluginSoapBindingImpl implements TVODWSAPIPluginImpl{
    /** Time format of the segments and of deleteTvodRecordingContent's bounds. */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The IPTV port, which holds the sessions and service areas. */
    private static final IPTVPluginSoapBindingImpl IPTV = new IPTVPluginSoapBindingImpl();

    /** Defined recording channels by name, IP:PORT, in the order of their definition; also their lock. */
    private static final Map<String, Recording> RECORDINGS = new LinkedHashMap<String, Recording>();

    /**
     * Returns the channel's segments in the service area, oldest first; an open one has no endTime.
     * The two getters return arrays of segments and channel identifiers. The channel strings are
     * the recordingChannel values the other calls accept.
     */
    public RecordedSegment[] getServiceAreaRecordedContent(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
        checkServiceArea(clientID, serviceAreaCode);
        synchronized (RECORDINGS) {
            return segments(recording(recordingChannel), serviceAreaCode).toArray(new RecordedSegment[0]);
        }
    }

    /** Returns the recording channels assigned to the service area; an unknown area throws TvodServiceException. */
    public String[] getServiceAreaRecordingChannels(String clientID, String serviceAreaCode) throws RemoteException, LoginException, TvodServiceException {
        checkServiceArea(clientID, serviceAreaCode);
        List<String> channels = new ArrayList<String>();
        synchronized (RECORDINGS) {
            for (Map.Entry<String, Recording> entry : RECORDINGS.entrySet()) {
                if (entry.getValue().areas.contains(serviceAreaCode)) {
                    channels.add(entry.getKey());
                }
            }
        }
        return channels.toArray(new String[0]);
    }

    /**
     * Opens a segment now on the channel in the service area; not assigned there, or already
     * recording, throws TVODServerOperationException.
     */
    public void startTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
        checkServiceArea(clientId, serviceAreaCode);
        synchronized (RECORDINGS) {
            List<RecordedSegment> segments = assigned(recordingChannel, serviceAreaCode);
            if (open(segments) != null) {
                throw new TVODServerOperationException("already recording: " + recordingChannel);
            }
            RecordedSegment segment = new RecordedSegment();
            segment.setRecordingChannel(recordingChannel);
            segment.setStartTime(now());
            segments.add(segment);
        }
    }

    /** Closes the channel's open segment in the service area now; not recording throws TVODServerOperationException. */
    public void stopTVODRecording(String clientId, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
        checkServiceArea(clientId, serviceAreaCode);
        synchronized (RECORDINGS) {
            RecordedSegment segment = open(segments(recording(recordingChannel), serviceAreaCode));
            if (segment == null) {
                throw new TVODServerOperationException("not recording: " + recordingChannel);
            }
            segment.setEndTime(now());
        }
    }

    /**
     * Removes the channel's closed segments in the service area that lie within [startTime,
     * endTime], both yyyy-MM-dd HH:mm:ss; a time that does not parse throws TvodServiceException.
     */
    public void deleteTvodRecordingContent(String clientId, String serviceAreaCode, String recordingChannel, String startTime, String endTime) throws RemoteException, LoginException, TvodServiceException {
        checkServiceArea(clientId, serviceAreaCode);
        Date start = time(startTime);
        Date end = time(endTime);
        synchronized (RECORDINGS) {
            Iterator<RecordedSegment> segments = segments(recording(recordingChannel), serviceAreaCode).iterator();
            while (segments.hasNext()) {
                RecordedSegment segment = segments.next();
                if (segment.getEndTime() != null && !time(segment.getStartTime()).before(start) && !time(segment.getEndTime()).after(end)) {
                    segments.remove();
                }
            }
        }
    }

    /**
     * Defines the recording channel IP:PORT, or takes the one of that name, and sets its file break
     * and expiry period. Define declares only RemoteException and LoginException. Update and
     * delete add RecordingChannelAlreadyAssignedException.
     */
    public void defineTVODRecording(String clientId, String recordingChannelIP, String recordingChannelPort, String recordingFileBreak, String recordingExpiryPeriod) throws RemoteException, LoginException {
        IPTV.getAllServiceAreas(clientId);
        String name = recordingChannelIP + ":" + recordingChannelPort;
        synchronized (RECORDINGS) {
            Recording recording = RECORDINGS.get(name);
            if (recording == null) {
                recording = new Recording();
                recording.ip = recordingChannelIP;
                recording.port = recordingChannelPort;
                RECORDINGS.put(name, recording);
            }
            recording.fileBreak = recordingFileBreak;
            recording.expiryPeriod = recordingExpiryPeriod;
        }
    }

    /**
     * Replaces the channel's IP, port, asset size and expiry period; the name stays. One assigned to
     * a service area throws RecordingChannelAlreadyAssignedException.
     */
    public void updateTVODRecording(String clientId, String recordingChannel, String newRecordingChannelIP, String newRecordingChannelPort, String newRecordingAssetSize, String newRecordingExpiryPeriod) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException {
        IPTV.getAllServiceAreas(clientId);
        synchronized (RECORDINGS) {
            Recording recording = unassigned(recordingChannel);
            recording.ip = newRecordingChannelIP;
            recording.port = newRecordingChannelPort;
            recording.assetSize = newRecordingAssetSize;
            recording.expiryPeriod = newRecordingExpiryPeriod;
        }
    }

    /** Deletes the channel and its segments; one assigned to a service area throws RecordingChannelAlreadyAssignedException. */
    public void deleteTVODRecording(String clientId, String recordingChannel) throws RemoteException, LoginException, TvodServiceException, RecordingChannelAlreadyAssignedException {
        IPTV.getAllServiceAreas(clientId);
        synchronized (RECORDINGS) {
            unassigned(recordingChannel);
            RECORDINGS.remove(recordingChannel);
        }
    }

    /**
     * Assigns the channel to the service area; an unknown area or channel throws
     * TvodServiceException, and one assigned there already TVODServerOperationException. Assign is
     * the only operation that takes a policy argument and can throw
     * UnsatisfiedAssignPolicyException.
     */
    public void assignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel, int TVODServerPolicy) throws RemoteException, UnsatisfiedAssignPolicyException, LoginException, TVODServerOperationException, TvodServiceException {
        checkServiceArea(clientID, serviceAreaCode);
        synchronized (RECORDINGS) {
            if (!recording(recordingChannel).areas.add(serviceAreaCode)) {
                throw new TVODServerOperationException("already assigned to " + serviceAreaCode + ": " + recordingChannel);
            }
        }
    }

    /**
     * Unassigns the channel from the service area, closing a segment under way there; not assigned
     * there throws TVODServerOperationException.
     */
    public void unassignTVODRecording(String clientID, String serviceAreaCode, String recordingChannel) throws RemoteException, LoginException, TVODServerOperationException, TvodServiceException {
        checkServiceArea(clientID, serviceAreaCode);
        synchronized (RECORDINGS) {
            RecordedSegment segment = open(assigned(recordingChannel, serviceAreaCode));
            if (segment != null) {
                segment.setEndTime(now());
            }
            RECORDINGS.get(recordingChannel).areas.remove(serviceAreaCode);
        }
    }

    /** Checks the clientID through the IPTV port; an unknown service area throws TvodServiceException. */
    private static void checkServiceArea(String clientID, String serviceAreaCode) throws RemoteException {
        if (!Arrays.asList(IPTV.getAllServiceAreas(clientID)).contains(serviceAreaCode)) {
            throw new TvodServiceException("no service area " + serviceAreaCode);
        }
    }

    /** Returns the time now, yyyy-MM-dd HH:mm:ss. */
    private static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    /** Parses a time, yyyy-MM-dd HH:mm:ss; one that does not parse throws TvodServiceException. */
    private static Date time(String time) throws TvodServiceException {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        format.setLenient(false);
        try {
            return format.parse(time == null ? "" : time);
        } catch (ParseException e) {
            throw new TvodServiceException("not a time of the form yyyy-MM-dd HH:mm:ss: " + time);
        }
    }

    /** Returns the recording channel of that name; an unknown one throws TvodServiceException. */
    private static Recording recording(String recordingChannel) throws TvodServiceException {
        Recording recording = RECORDINGS.get(recordingChannel);
        if (recording == null) {
            throw new TvodServiceException("no recording channel " + recordingChannel);
        }
        return recording;
    }

    /** Returns the channel, which no service area may have; an assigned one throws RecordingChannelAlreadyAssignedException. */
    private static Recording unassigned(String recordingChannel) throws TvodServiceException, RecordingChannelAlreadyAssignedException {
        Recording recording = recording(recordingChannel);
        if (!recording.areas.isEmpty()) {
            throw new RecordingChannelAlreadyAssignedException("recording channel assigned to " + recording.areas + ": " + recordingChannel);
        }
        return recording;
    }

    /** Returns the channel's segments in the service area, oldest first, to read or change. */
    private static List<RecordedSegment> segments(Recording recording, String serviceAreaCode) {
        List<RecordedSegment> segments = recording.segments.get(serviceAreaCode);
        if (segments == null) {
            segments = new ArrayList<RecordedSegment>();
            recording.segments.put(serviceAreaCode, segments);
        }
        return segments;
    }

    /** Returns the segments of the channel assigned to the service area; not assigned there throws TVODServerOperationException. */
    private static List<RecordedSegment> assigned(String recordingChannel, String serviceAreaCode) throws TvodServiceException, TVODServerOperationException {
        Recording recording = recording(recordingChannel);
        if (!recording.areas.contains(serviceAreaCode)) {
            throw new TVODServerOperationException("recording channel " + recordingChannel + " not assigned to " + serviceAreaCode);
        }
        return segments(recording, serviceAreaCode);
    }

    /** Returns the open segment, the last one where it has no endTime, else null. */
    private static RecordedSegment open(List<RecordedSegment> segments) {
        RecordedSegment last = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        return last != null && last.getEndTime() == null ? last : null;
    }

    /** A defined recording channel, the service areas that it is assigned to, and its segments there. */
    private static class Recording {
        String ip;
        String port;
        String fileBreak;
        String assetSize;
        String expiryPeriod;

        /** Service areas that the channel is assigned to. */
        final Set<String> areas = new HashSet<String>();

        /** Segments recorded in each service area, oldest first; they stay when the channel is unassigned. */
        final Map<String, List<RecordedSegment>> segments = new HashMap<String, List<RecordedSegment>>();
    }
}
