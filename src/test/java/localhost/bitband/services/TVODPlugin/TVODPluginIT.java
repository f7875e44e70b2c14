/*
 * Exercises the TVOD port together with the IPTV port's recording operations on the same server:
 * logIn opens one session and builds both stubs. A recording channel is named by "ip:port" from
 * defineTVODRecording, and each test uses its own 10.N prefix because channels persist across
 * tests run in any order. listed compares both ports' listings for an area, so every membership
 * check also proves the two ports agree.
 */
package localhost.bitband.services.TVODPlugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordedSegment;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.RecordingChannelAlreadyAssignedException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TVODServerOperationException;
import com.bitband.maestro.center.communication.clientcomm.plugin.tvod.TvodServiceException;

import java.util.Arrays;

import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImpl;
import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImplServiceLocator;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the TVOD port through its locator, against the served webapp: recording channels,
 * their service areas, recording and recorded content, and the IPTV port's operations on them.
 */
public class TVODPluginIT {
    /**
     * Times bracketing any recording the tests make, in the yyyy-MM-dd HH:mm:ss form the server
     * takes.
     */
    private static final String EVER_BEFORE = "2000-01-01 00:00:00";
    private static final String EVER_AFTER = "2100-01-01 00:00:00";

    private static IPTVWSPluginImpl iptv;
    private static TVODWSAPIPluginImpl tvod;
    private static String clientID;

    @BeforeClass
    public static void logIn() throws Exception {
        iptv = new IPTVWSPluginImplServiceLocator().getIPTVPlugin();
        clientID = iptv.login("admin", "admin");
        tvod = new TVODWSAPIPluginImplServiceLocator().getTVODPlugin();
    }

    /** Returns whether the channel is listed in the service area on the TVOD port and on the IPTV port. */
    private static boolean listed(String serviceArea, String channel) throws Exception {
        // The assertion inside fails the test if the two ports disagree, so callers need no
        // separate check.
        boolean listed = Arrays.asList(tvod.getServiceAreaRecordingChannels(clientID, serviceArea)).contains(channel);
        assertEquals(listed, Arrays.asList(iptv.getServiceAreaRecordingChannels(clientID, serviceArea)).contains(channel));
        return listed;
    }

    @Test
    public void definesUpdatesAndDeletesRecordingChannels() throws Exception {
        tvod.defineTVODRecording(clientID, "10.1.0.1", "7000", "60", "7");
        // Updating comes before assigning, since the fault test shows an assigned channel cannot
        // be updated; the channel keeps its first name, which the next line uses.
        tvod.updateTVODRecording(clientID, "10.1.0.1:7000", "10.1.0.2", "7001", "1000", "14");
        tvod.assignTVODRecording(clientID, "NORTH", "10.1.0.1:7000", 0);
        assertTrue(listed("NORTH", "10.1.0.1:7000"));
        // Unassign before delete, since deleting an assigned channel is refused.
        tvod.unassignTVODRecording(clientID, "NORTH", "10.1.0.1:7000");
        tvod.deleteTVODRecording(clientID, "10.1.0.1:7000");
        // Once deleted, the name is unknown, so assigning it faults.
        assertThrows(TvodServiceException.class, () -> tvod.assignTVODRecording(clientID, "NORTH", "10.1.0.1:7000", 0));
    }

    @Test
    public void assignsListsAndUnassignsRecordingChannels() throws Exception {
        tvod.defineTVODRecording(clientID, "10.2.0.1", "7000", "60", "7");
        tvod.defineTVODRecording(clientID, "10.2.0.2", "7000", "60", "7");
        tvod.assignTVODRecording(clientID, "SOUTH", "10.2.0.1:7000", 0);
        tvod.assignTVODRecording(clientID, "SOUTH", "10.2.0.2:7000", 0);
        assertTrue(listed("SOUTH", "10.2.0.1:7000") && listed("SOUTH", "10.2.0.2:7000"));
        // Assignment to SOUTH does not list the channel in NORTH.
        assertTrue(!listed("NORTH", "10.2.0.1:7000"));
        tvod.unassignTVODRecording(clientID, "SOUTH", "10.2.0.1:7000");
        assertTrue(!listed("SOUTH", "10.2.0.1:7000") && listed("SOUTH", "10.2.0.2:7000"));
    }

    @Test
    public void recordsSegments() throws Exception {
        tvod.defineTVODRecording(clientID, "10.3.0.1", "7000", "60", "7");
        tvod.assignTVODRecording(clientID, "NORTH", "10.3.0.1:7000", 0);
        // Starting opens a segment with no end time, which the next lines check.
        tvod.startTVODRecording(clientID, "NORTH", "10.3.0.1:7000");
        RecordedSegment[] segments = tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.3.0.1:7000");
        assertEquals(1, segments.length);
        assertEquals("10.3.0.1:7000", segments[0].getRecordingChannel());
        assertNull(segments[0].getEndTime());

        tvod.stopTVODRecording(clientID, "NORTH", "10.3.0.1:7000");
        // The stop closed the first segment and this restart opens a second; segments come back
        // oldest first.
        tvod.startTVODRecording(clientID, "NORTH", "10.3.0.1:7000");
        segments = tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.3.0.1:7000");
        assertEquals(2, segments.length);
        assertNotNull(segments[0].getEndTime());
        assertTrue(segments[0].getStartTime().compareTo(segments[1].getStartTime()) <= 0);
        // Unassigning closes the open segment, and the content stays readable afterwards.
        tvod.unassignTVODRecording(clientID, "NORTH", "10.3.0.1:7000");
        assertNotNull(tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.3.0.1:7000")[1].getEndTime());
    }

    @Test
    public void deletesClosedSegmentsBetweenTwoTimes() throws Exception {
        tvod.defineTVODRecording(clientID, "10.4.0.1", "7000", "60", "7");
        tvod.assignTVODRecording(clientID, "NORTH", "10.4.0.1:7000", 0);
        tvod.startTVODRecording(clientID, "NORTH", "10.4.0.1:7000");
        tvod.stopTVODRecording(clientID, "NORTH", "10.4.0.1:7000");
        tvod.startTVODRecording(clientID, "NORTH", "10.4.0.1:7000");
        // A one-day window in 2000 holds neither segment, so both remain.
        tvod.deleteTvodRecordingContent(clientID, "NORTH", "10.4.0.1:7000", EVER_BEFORE, "2000-01-02 00:00:00");
        assertEquals(2, tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.4.0.1:7000").length);
        // The full window removes the closed segment but keeps the one still open, leaving one.
        tvod.deleteTvodRecordingContent(clientID, "NORTH", "10.4.0.1:7000", EVER_BEFORE, EVER_AFTER);
        assertEquals(1, tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.4.0.1:7000").length);

        tvod.stopTVODRecording(clientID, "NORTH", "10.4.0.1:7000");
        // Once the stop has closed it, deletion through the IPTV port removes the last segment,
        // leaving an empty array rather than null.
        iptv.deleteTvodRecordingContent(clientID, "NORTH", "10.4.0.1:7000", EVER_BEFORE, EVER_AFTER);
        assertArrayEquals(new RecordedSegment[0], tvod.getServiceAreaRecordedContent(clientID, "NORTH", "10.4.0.1:7000"));
    }

    @Test
    public void faultsReachTheCallerAsTheirDeclaredClass() throws Exception {
        tvod.defineTVODRecording(clientID, "10.5.0.1", "7000", "60", "7");
        tvod.defineTVODRecording(clientID, "10.5.0.2", "7000", "60", "7");
        tvod.assignTVODRecording(clientID, "NORTH", "10.5.0.1:7000", 0);
        assertThrows(LoginException.class, () -> tvod.defineTVODRecording("unknown", "10.5.0.3", "7000", "60", "7"));
        assertThrows(LoginException.class, () -> tvod.startTVODRecording("unknown", "NORTH", "10.5.0.1:7000"));
        // This channel was never defined.
        assertThrows(TvodServiceException.class, () -> tvod.deleteTVODRecording(clientID, "10.5.0.9:7000"));
        assertThrows(TvodServiceException.class, () -> tvod.getServiceAreaRecordingChannels(clientID, "WEST"));
        // The IPTV port raises the TVOD fault class for an unknown area, as the TVOD port does.
        assertThrows(TvodServiceException.class, () -> iptv.getServiceAreaRecordingChannels(clientID, "WEST"));
        assertThrows(TvodServiceException.class, () -> tvod.assignTVODRecording(clientID, "WEST", "10.5.0.2:7000", 0));
        // The channel is assigned to NORTH, so updating or deleting it is refused with its own
        // fault class.
        assertThrows(RecordingChannelAlreadyAssignedException.class, () -> tvod.updateTVODRecording(clientID, "10.5.0.1:7000", "10.5.0.1", "7000", "1", "1"));
        assertThrows(RecordingChannelAlreadyAssignedException.class, () -> tvod.deleteTVODRecording(clientID, "10.5.0.1:7000"));
        // Already assigned to NORTH at the start of this test.
        assertThrows(TVODServerOperationException.class, () -> tvod.assignTVODRecording(clientID, "NORTH", "10.5.0.1:7000", 0));
        // Not assigned to SOUTH, so unassigning or starting it there faults.
        assertThrows(TVODServerOperationException.class, () -> tvod.unassignTVODRecording(clientID, "SOUTH", "10.5.0.1:7000"));
        assertThrows(TVODServerOperationException.class, () -> tvod.startTVODRecording(clientID, "SOUTH", "10.5.0.1:7000"));
        // Not yet recording, so stop faults; after the start below, a second start faults too.
        assertThrows(TVODServerOperationException.class, () -> tvod.stopTVODRecording(clientID, "NORTH", "10.5.0.1:7000"));
        tvod.startTVODRecording(clientID, "NORTH", "10.5.0.1:7000");
        assertThrows(TVODServerOperationException.class, () -> tvod.startTVODRecording(clientID, "NORTH", "10.5.0.1:7000"));
        // A start time not in the date form, or a null end time on the IPTV port, is a service
        // fault.
        assertThrows(TvodServiceException.class, () -> tvod.deleteTvodRecordingContent(clientID, "NORTH", "10.5.0.1:7000", "yesterday", EVER_AFTER));
        assertThrows(TvodServiceException.class, () -> iptv.deleteTvodRecordingContent(clientID, "NORTH", "10.5.0.1:7000", EVER_BEFORE, null));
    }
}
