/*
 * Exercises the NVOD port: logInAndAddAssets opens a session, adds through the IPTV port the two
 * NVOD-group assets the channels use as defaults, then builds the NVOD stub. A channel is named by
 * "ip:port" from its defining call, and each test uses its own 239.N prefix because channels
 * persist on the server across tests run in any order. Reads go through info, which scans an
 * area's listing for one channel.
 */
package localhost.bitband.services.NVODPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODChannelInfo;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServerProvisioningException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.NVODServiceException;
import com.bitband.maestro.center.communication.clientcomm.plugin.nvod.ScheduledEvent;

import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImpl;
import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImplServiceLocator;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the NVOD port through its locator, against the served webapp: channels, their service
 * areas, programming and playout.
 */
public class NVODPluginIT {
    /**
     * Set once before all tests; the IPTV stub used in setup is not kept, since later calls need
     * only clientID.
     */
    private static NVODWSPluginImpl nvod;
    private static String clientID;

    @BeforeClass
    public static void logInAndAddAssets() throws Exception {
        IPTVWSPluginImpl iptv = new IPTVWSPluginImplServiceLocator().getIPTVPlugin();
        clientID = iptv.login("admin", "admin");
        iptv.addAsset(clientID, "nvodMovie", "http://media.example.com/a.mpg", AssetFormat.MPEG2, "NVOD", false);
        iptv.addAsset(clientID, "nvodTrailer", "http://media.example.com/b.mpg", AssetFormat.MPEG2, "NVOD", false);
        nvod = new NVODWSPluginImplServiceLocator().getNVODPlugin();
    }

    /** Returns the channel's info in the service area, or null where it is not listed there. */
    private static NVODChannelInfo info(String serviceArea, String channel) throws Exception {
        // A linear scan, so the server's listing order does not matter; a missing channel yields
        // null for the tests to assert on.
        for (NVODChannelInfo info : nvod.getServiceAreaNVODChannels(clientID, serviceArea)) {
            if (info.getNvodChannel().equals(channel)) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void definesUpdatesAndDeletesChannels() throws Exception {
        nvod.defineNVODchannel(clientID, "239.1.0.1", "5000", "nvodMovie");
        nvod.assignNVODChannel(clientID, "NORTH", "239.1.0.1:5000");
        // The channel keeps its first name after its IP and port change, as the lookup below under
        // the old name shows.
        nvod.updateNVODChannel(clientID, "239.1.0.1:5000", "239.1.0.2", "6000", "nvodTrailer");
        NVODChannelInfo info = info("NORTH", "239.1.0.1:5000");
        assertEquals("239.1.0.2", info.getMulticastChannelIP());
        assertEquals("6000", info.getMulticastChannelPort());
        assertEquals("nvodTrailer", info.getDefaultAsset());

        // Unassigning must come first: deleting a channel still assigned to an area is refused, as
        // the fault test shows.
        nvod.unassignNVODChannel(clientID, "NORTH", "239.1.0.1:5000");
        nvod.deleteNVODChannel(clientID, "239.1.0.1:5000");
        // After deletion the name is unknown, so a second delete faults.
        assertThrows(NVODServiceException.class, () -> nvod.deleteNVODChannel(clientID, "239.1.0.1:5000"));
        // Redefining succeeds, so deletion frees the name.
        nvod.defineNVODchannel(clientID, "239.1.0.1", "5000", "nvodMovie");
    }

    @Test
    public void assignsListsAndUnassignsChannels() throws Exception {
        nvod.defineNVODchannel(clientID, "239.2.0.1", "5000", "nvodMovie");
        nvod.defineNVODchannel(clientID, "239.2.0.2", "5000", "nvodMovie");
        nvod.assignNVODChannel(clientID, "SOUTH", "239.2.0.1:5000");
        nvod.assignNVODChannel(clientID, "SOUTH", "239.2.0.2:5000");
        assertEquals("nvodMovie", info("SOUTH", "239.2.0.1:5000").getDefaultAsset());
        // A newly assigned channel starts out stopped.
        assertFalse(info("SOUTH", "239.2.0.2:5000").isStarted());
        // Assignment is per area; a channel assigned to SOUTH is not listed in NORTH.
        assertEquals(null, info("NORTH", "239.2.0.1:5000"));

        nvod.unassignNVODChannel(clientID, "SOUTH", "239.2.0.1:5000");
        assertEquals(null, info("SOUTH", "239.2.0.1:5000"));
        // Unassigning one channel leaves the other in the area.
        assertTrue(info("SOUTH", "239.2.0.2:5000") != null);
    }

    @Test
    public void setsAndReadsProgramming() throws Exception {
        nvod.defineNVODchannel(clientID, "239.3.0.1", "5000", "nvodMovie");
        nvod.assignNVODChannel(clientID, "NORTH", "239.3.0.1:5000");
        ScheduledEvent event = new ScheduledEvent();
        event.setAssetName("nvodTrailer");
        event.setStartTime("2027-01-01 20:00:00");
        // The same event object twice is stored as two entries, so the programming keeps
        // duplicates.
        nvod.setNVODChannelProgramming(clientID, "NORTH", "239.3.0.1:5000", new ScheduledEvent[] {event, event}, 0, false);
        ScheduledEvent[] events = nvod.getNVODChannelProgramming(clientID, "NORTH", "239.3.0.1:5000");
        assertEquals(2, events.length);
        assertEquals("nvodTrailer", events[1].getAssetName());
        assertEquals("2027-01-01 20:00:00", events[1].getStartTime());
    }

    @Test
    public void startsAndStopsChannels() throws Exception {
        nvod.defineNVODchannel(clientID, "239.4.0.1", "5000", "nvodMovie");
        nvod.assignNVODChannel(clientID, "NORTH", "239.4.0.1:5000");
        // An empty asset name starts the channel on its current default asset.
        nvod.startNVODChannel(clientID, "NORTH", "239.4.0.1:5000", "");
        assertTrue(info("NORTH", "239.4.0.1:5000").isStarted());
        assertEquals("nvodMovie", info("NORTH", "239.4.0.1:5000").getDefaultAsset());
        // Starting a running channel with an asset name is accepted and switches its default
        // asset.
        nvod.startNVODChannel(clientID, "NORTH", "239.4.0.1:5000", "nvodTrailer");
        assertEquals("nvodTrailer", info("NORTH", "239.4.0.1:5000").getDefaultAsset());

        nvod.stopNVODChannel(clientID, "NORTH", "239.4.0.1:5000");
        assertFalse(info("NORTH", "239.4.0.1:5000").isStarted());
        // Stopping a channel that is already stopped is a provisioning fault.
        assertThrows(NVODServerProvisioningException.class, () -> nvod.stopNVODChannel(clientID, "NORTH", "239.4.0.1:5000"));
    }

    @Test
    public void faultsReachTheCallerAsTheirDeclaredClass() throws Exception {
        nvod.defineNVODchannel(clientID, "239.5.0.1", "5000", "nvodMovie");
        nvod.assignNVODChannel(clientID, "NORTH", "239.5.0.1:5000");
        assertThrows(LoginException.class, () -> nvod.getServiceAreaNVODChannels("unknown", "NORTH"));
        assertThrows(LoginException.class, () -> nvod.startNVODChannel("unknown", "NORTH", "239.5.0.1:5000", ""));
        assertThrows(AssetNotFoundException.class, () -> nvod.defineNVODchannel(clientID, "239.5.0.2", "5000", "missing"));
        // The channel defined above already exists, so defining it again faults.
        assertThrows(NVODServiceException.class, () -> nvod.defineNVODchannel(clientID, "239.5.0.1", "5000", "nvodMovie"));
        assertThrows(NVODServiceException.class, () -> nvod.updateNVODChannel(clientID, "239.5.0.9:5000", "239.5.0.9", "5000", "nvodMovie"));
        assertThrows(NVODServiceException.class, () -> nvod.deleteNVODChannel(clientID, "239.5.0.1:5000"));
        // WEST is not configured; listing it is a service fault, while assigning to it is a
        // provisioning fault.
        assertThrows(NVODServiceException.class, () -> nvod.getServiceAreaNVODChannels(clientID, "WEST"));
        assertThrows(NVODServerProvisioningException.class, () -> nvod.assignNVODChannel(clientID, "WEST", "239.5.0.1:5000"));
        assertThrows(NVODServerProvisioningException.class, () -> nvod.assignNVODChannel(clientID, "NORTH", "239.5.0.9:5000"));
        // The channel was assigned to NORTH at the start of this test.
        assertThrows(NVODServerProvisioningException.class, () -> nvod.assignNVODChannel(clientID, "NORTH", "239.5.0.1:5000"));
        // The channel is assigned to NORTH only, so each SOUTH call finds no assignment; reading
        // programming there faults as a service fault, the others as provisioning faults.
        assertThrows(NVODServerProvisioningException.class, () -> nvod.unassignNVODChannel(clientID, "SOUTH", "239.5.0.1:5000"));
        assertThrows(NVODServerProvisioningException.class, () -> nvod.setNVODChannelProgramming(clientID, "SOUTH", "239.5.0.1:5000", new ScheduledEvent[0], 0, false));
        assertThrows(NVODServiceException.class, () -> nvod.getNVODChannelProgramming(clientID, "SOUTH", "239.5.0.1:5000"));
        assertThrows(NVODServerProvisioningException.class, () -> nvod.startNVODChannel(clientID, "SOUTH", "239.5.0.1:5000", ""));
    }
}
