/*
 * Exercises the IPTV port end to end: one logged-in stub from the locator is shared by every test
 * through the static fields set in logIn, and each test adds assets under its own names, because
 * the server keeps assets across tests and JUnit does not fix their order. Scheduled cases pass a
 * time a couple of seconds ahead from inSeconds and then sleep past it, so those tests take
 * several seconds each. Faults are checked by the exception class the stub throws, which shows
 * each declared fault reaching the client as its own type.
 */
package localhost.bitband.services.IPTVPlugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the IPTV port through its locator, against the served webapp: sessions, service areas
 * and groups, assets and their distribution.
 */
public class IPTVPluginIT {
    private static final String URL = "http://media.example.com/movie.mpg";

    /**
     * Set once in logIn and shared by all tests; clientID is the session every call passes first,
     * so no test may log it out.
     */
    private static IPTVWSPluginImpl iptv;
    private static String clientID;

    @BeforeClass
    public static void logIn() throws Exception {
        iptv = new IPTVWSPluginImplServiceLocator().getIPTVPlugin();
        clientID = iptv.login("admin", "admin");
    }

    /** Returns the time that lies the given seconds ahead, as the ports take it. */
    private static String inSeconds(int seconds) {
        // Formats in the JVM's default time zone with the same pattern the tests' fixed times use,
        // e.g. inSeconds(2) at 12:00:00 gives the same day at 12:00:02; the 1000L keeps the
        // product in long arithmetic.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + seconds * 1000L));
    }

    /** Returns a density policy. */
    private static DistributionPolicy density(int density) {
        DistributionPolicy policy = new DistributionPolicy();
        policy.setDensity(density);
        return policy;
    }

    @Test
    public void loggedOutClientIDStopsWorking() throws Exception {
        String session = iptv.login("admin", "admin");
        // A second login must yield a fresh session, otherwise logging it out below would also end
        // the shared clientID.
        assertTrue(!session.equals(clientID));
        // Shows the session works before logout, so the failures below come from the logout alone.
        iptv.getAllServiceAreas(session);
        iptv.logout(session);
        assertThrows(LoginException.class, () -> iptv.getAllServiceAreas(session));
        // A second logout of the same session is refused as well, not ignored.
        assertThrows(LoginException.class, () -> iptv.logout(session));
    }

    @Test
    public void listsConfiguredAreasAndGroupsOnce() throws Exception {
        // assertArrayEquals checks order and length, so an area or group listed twice or in
        // another order fails.
        assertArrayEquals(new String[] {"NORTH", "SOUTH"}, iptv.getAllServiceAreas(clientID));
        assertArrayEquals(new String[] {"NVOD", "SVOD", "FVOD"}, iptv.getAllServiceGroups(clientID));
    }

    @Test
    public void addsAssetsThroughEachOverloadAndReadsThemBack() throws Exception {
        // The overload with policy, destination directory and encryption flag; the values set here
        // are read back below through getAssetProperties.
        int id = iptv.addAsset(clientID, "full", URL, AssetFormat.MPEG4, "SVOD", density(40), null, "/vod", true);
        // The expected id + 1 relies on the server numbering assets consecutively; the empty time
        // string gives an immediate distribution, which the last assertion checks as DISTRIBUTED.
        assertEquals(id + 1, iptv.addAsset(clientID, "timed", URL, AssetFormat.MPEG2, "NVOD", "", false));
        assertEquals(id + 2, iptv.addAsset(clientID, "plain", URL, AssetFormat.MPEG2, "NVOD", false));
        // Adding an existing name returns that asset's id rather than a new one, and the reads
        // below show the new URL and format are not stored.
        assertEquals(id, iptv.addAsset(clientID, "full", "http://elsewhere/x", AssetFormat.MPEG2, "NVOD", false));

        AssetProperties full = iptv.getAssetProperties(clientID, id);
        assertEquals("full", full.getAssetName());
        assertEquals(URL, full.getSourceURL());
        assertEquals(AssetFormat.MPEG4, full.getFileFormat());
        assertEquals("/vod", full.getDestinationDir());
        assertTrue(full.isEncrypted());
        // A lookup by name must land on the same consecutive id, id + 2.
        assertEquals(id + 2, iptv.getAssetProperties(clientID, "plain").getAssetID());
        assertEquals(AssetDistributionStatus.DISTRIBUTED, iptv.getAssetDistributionStatus(clientID, id + 1, "NVOD"));
    }

    @Test
    public void followsScheduledDistributions() throws Exception {
        // One shared time so the three scheduled adds and the scheduled update all fall due
        // together, 2 s from now; the sleep below waits 3.5 s, leaving 1.5 s for the server.
        String soon = inSeconds(2);
        iptv.addAsset(clientID, "soon", URL, AssetFormat.MPEG2, "SVOD", soon, false);
        iptv.addAsset(clientID, "aborted", URL, AssetFormat.MPEG2, "SVOD", soon, false);
        iptv.addAsset(clientID, "cancelled", URL, AssetFormat.MPEG2, "SVOD", soon, false);
        iptv.addAsset(clientID, "updated", URL, AssetFormat.MPEG2, "SVOD", false);
        iptv.updateAssetDistributionPolicy(clientID, "updated", "SVOD", density(60), null);
        // Queues a second update for the scheduled time, while the density-60 update above, with a
        // null time, applies at once.
        iptv.updateAssetDistributionPolicy(clientID, "updated", "SVOD", density(20), soon);
        assertEquals(AssetDistributionStatus.SCHEDULED, iptv.getAssetDistributionStatus(clientID, "soon", "SVOD"));

        // Aborting a still-scheduled distribution reports ABORTED at once, and it stays so after
        // the time passes.
        iptv.abortAssetDistribution(clientID, "aborted", "SVOD");
        iptv.cancelScheduledOperations(clientID, "cancelled", "SVOD");
        // Drops the queued density-20 update, so after the sleep the 60 still stands; the expected
        // 30 in NORTH is half of it, as density 50 gives 25 in listsAssetsAndDensityOfAnArea.
        iptv.cancelScheduledOperations(clientID, "updated", "SVOD");
        assertEquals(AssetDistributionStatus.ABORTED, iptv.getAssetDistributionStatus(clientID, "aborted", "SVOD"));
        Thread.sleep(3500);
        assertEquals(AssetDistributionStatus.DISTRIBUTED, iptv.getAssetDistributionStatus(clientID, "soon", "SVOD"));
        assertEquals(AssetDistributionStatus.ABORTED, iptv.getAssetDistributionStatus(clientID, "aborted", "SVOD"));
        // A cancelled scheduled distribution is reported as ABORTED, the same as an aborted one.
        assertEquals(AssetDistributionStatus.ABORTED, iptv.getAssetDistributionStatus(clientID, "cancelled", "SVOD"));
        assertEquals(30.0, iptv.getAssetDensityInServiceArea(clientID, "updated", "NORTH"), 0);
    }

    @Test
    public void deletesAssetsFromGroupsNowAndLater() throws Exception {
        int id = iptv.addAsset(clientID, "deleted", URL, AssetFormat.MPEG2, "NVOD", false);
        // The same name in a second group reuses the id, so id below addresses the asset in both
        // NVOD and FVOD.
        iptv.addAsset(clientID, "deleted", URL, AssetFormat.MPEG2, "FVOD", false);
        iptv.deleteAsset(clientID, id, "NVOD");
        assertThrows(AssetOnServiceGroupNotFoundException.class, () -> iptv.getAssetDistributionStatus(clientID, id, "NVOD"));
        iptv.deleteAsset(clientID, "deleted", "FVOD", inSeconds(2));
        // A deletion scheduled 2 s ahead leaves the asset distributed until then.
        assertEquals(AssetDistributionStatus.DISTRIBUTED, iptv.getAssetDistributionStatus(clientID, id, "FVOD"));
        Thread.sleep(3500);
        assertThrows(AssetOnServiceGroupNotFoundException.class, () -> iptv.getAssetDistributionStatus(clientID, id, "FVOD"));
        // Removing the asset from every group keeps the asset itself, still readable by id.
        assertEquals("deleted", iptv.getAssetProperties(clientID, id).getAssetName());
    }

    @Test
    public void listsAssetsAndDensityOfAnArea() throws Exception {
        iptv.addAsset(clientID, "half", URL, AssetFormat.MPEG2, "SVOD", density(50), null, null, false);
        // Scheduled an hour ahead, so it is not yet distributed anywhere while the test runs.
        iptv.addAsset(clientID, "later", URL, AssetFormat.MPEG2, "FVOD", inSeconds(3600), false);
        assertEquals(25.0, iptv.getAssetDensityInServiceArea(clientID, "half", "NORTH"), 0);
        assertEquals(0.0, iptv.getAssetDensityInServiceArea(clientID, "half", "SOUTH"), 0);
        // An unknown area yields 0 here and an empty list below rather than a fault, unlike the
        // NVOD and TVOD ports.
        assertEquals(0.0, iptv.getAssetDensityInServiceArea(clientID, "half", "WEST"), 0);
        assertTrue(names(iptv.getVodAssetsInServiceArea(clientID, "NORTH")).contains(",half,"));
        String south = names(iptv.getVodAssetsInServiceArea(clientID, "SOUTH"));
        assertTrue(!south.contains(",half,") && !south.contains(",later,"));
        assertEquals(0, iptv.getVodAssetsInServiceArea(clientID, "WEST").length);
    }

    /** Returns the assets' names, each between commas. */
    private static String names(AssetProperties[] assets) {
        // The leading comma lets contains(",half,") match whole names only: [half, later] gives
        // ",half,later,", which a name such as "behalf" would not match.
        StringBuilder names = new StringBuilder(",");
        for (AssetProperties asset : assets) {
            names.append(asset.getAssetName()).append(',');
        }
        return names.toString();
    }

    @Test
    public void faultsReachTheCallerAsTheirDeclaredClass() throws Exception {
        iptv.addAsset(clientID, "known", URL, AssetFormat.MPEG2, "NVOD", false);
        // The fault's message text survives the trip to the client.
        assertEquals("wrong user name or password", assertThrows(LoginException.class, () -> iptv.login("admin", "wrong")).getMessage());
        // An unknown session is refused before the asset is looked up, even for an existing asset.
        assertThrows(LoginException.class, () -> iptv.getAssetProperties("unknown", "known"));
        assertThrows(LoginException.class, () -> iptv.abortAssetDistribution("unknown", "known", "NVOD"));
        assertThrows(AssetNotFoundException.class, () -> iptv.getAssetProperties(clientID, "missing"));
        assertThrows(AssetNotFoundException.class, () -> iptv.getAssetProperties(clientID, 100000));
        assertThrows(AssetNotFoundException.class, () -> iptv.getAssetDensityInServiceArea(clientID, "missing", "NORTH"));
        assertThrows(ServiceGroupNotFoundException.class, () -> iptv.addAsset(clientID, "known", URL, AssetFormat.MPEG2, "XVOD", false));
        assertThrows(ServiceGroupNotFoundException.class, () -> iptv.cancelScheduledOperations(clientID, "known", "XVOD"));
        // known was added only to NVOD, so it is absent from SVOD.
        assertThrows(AssetOnServiceGroupNotFoundException.class, () -> iptv.deleteAsset(clientID, "known", "SVOD", null));
        assertThrows(BadAssetURLException.class, () -> iptv.addAsset(clientID, "known", "not a url", AssetFormat.MPEG2, "NVOD", false));
        // A time not in the yyyy-MM-dd HH:mm:ss form is refused, as is a month of 13 on the next
        // line.
        assertThrows(InvalidScheduledTimeException.class, () -> iptv.addAsset(clientID, "known", URL, AssetFormat.MPEG2, "NVOD", "tomorrow", false));
        assertThrows(InvalidScheduledTimeException.class, () -> iptv.updateAssetDistributionPolicy(clientID, "known", "NVOD", density(1), "2026-13-01 00:00:00"));
        // known was distributed at once on add, so there is no distribution in progress to abort.
        assertThrows(DistributionLifeCycleException.class, () -> iptv.abortAssetDistribution(clientID, "known", "NVOD"));
        assertThrows(DistributionLifeCycleException.class, () -> iptv.abortAssetDistribution(clientID, "known", "SVOD"));
    }
}
