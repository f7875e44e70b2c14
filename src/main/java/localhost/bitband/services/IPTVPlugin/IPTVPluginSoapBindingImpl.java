package localhost.bitband.services.IPTVPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import localhost.bitband.services.TVODPlugin.TVODPluginSoapBindingImpl;

/**
 * Server-side class for the IPTVWSPluginImpl port. It keeps the sessions, the assets and their
 * distributions to service groups in memory, in static fields, so that every request and the NVOD
 * and TVOD ports, which check clientIDs, areas and assets through this port, share them. Users,
 * service areas and service groups come from plugin.properties; a timer carries out the scheduled
 * operations at their time. Its two TVOD operations answer from the TVOD port's state.
 */
public class IPTVPluginSoapBindingImpl implements IPTVWSPluginImpl{
    /** Property that lists the service areas. */
    private static final String SERVICE_AREAS = "serviceAreas";

    /** Users (user.NAME=PASSWORD), service areas, and the service groups of each area. */
    private static final Properties CONFIG = new Properties();

    /** clientIDs that login handed out and logout has not taken back. */
    private static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet();

    /** Known assets by name, in the order of their ids; their lock guards the distributions too. */
    private static final Map<String, AssetProperties> ASSETS = new LinkedHashMap<String, AssetProperties>();

    /** Distributions by asset name, then by service group. */
    private static final Map<String, Map<String, Distribution>> DISTRIBUTIONS = new HashMap<String, Map<String, Distribution>>();

    /** Carries out the scheduled operations at their time. */
    private static final Timer TIMER = new Timer("IPTV scheduled operations", true);

    static {
        try (InputStream in = IPTVPluginSoapBindingImpl.class.getResourceAsStream("/plugin.properties")) {
            CONFIG.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Deletes the asset, by id, from the service group now, as the by-name overload does.
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        deleteAsset(clientID, assetID, serviceGroupName, null);
    }

    /**
     * Deletes the asset, by id, from the service group at scheduledTime, as the by-name overload does.
     */
    public void deleteAsset(java.lang.String clientID, int assetID, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            deleteAsset(clientID, asset(assetID).getAssetName(), serviceGroupName, scheduledTime);
        }
    }

    /**
     * Removes the asset's distribution from the service group at scheduledTime (now where it is null
     * or empty); the asset stays known. An unknown asset or group, or no distribution of the asset
     * there, throws at once.
     */
    public void deleteAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        checkLogin(clientID);
        Date time = time(scheduledTime);
        synchronized (ASSETS) {
            Distribution distribution = distribution(assetName, serviceGroupName);
            schedule(distribution, time, new Runnable() {
                public void run() {
                    cancel(distribution);
                    DISTRIBUTIONS.get(assetName).remove(serviceGroupName, distribution);
                }
            });
        }
    }

    /**
     * Adds the asset, or takes the known asset of that name with its id and properties, and returns
     * its id; a new name gets the next id (1, 2, ...). Its distribution on the service group, which
     * replaces any earlier one there, is SCHEDULED until scheduledTime (now where it is null or
     * empty), then DISTRIBUTED with the given density (100 where it is null). A sourceURL that is
     * not a URL throws BadAssetURLException.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime, java.lang.String destinationDir, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        checkLogin(clientID);
        Date time = time(scheduledTime);
        try {
            new URL(sourceURL);
        } catch (MalformedURLException e) {
            throw new BadAssetURLException("not a URL: " + sourceURL);
        }
        synchronized (ASSETS) {
            checkServiceGroup(serviceGroupName);
            AssetProperties asset = ASSETS.get(assetName);
            if (asset == null) {
                asset = new AssetProperties();
                asset.setAssetID(ASSETS.size() + 1);
                asset.setAssetName(assetName);
                asset.setSourceURL(sourceURL);
                asset.setFileFormat(fileFormat);
                asset.setDestinationDir(destinationDir);
                asset.setEncrypted(encrypted);
                ASSETS.put(assetName, asset);
                DISTRIBUTIONS.put(assetName, new HashMap<String, Distribution>());
            }
            Distribution distribution = new Distribution();
            distribution.density = density == null ? 100 : density.getDensity();
            Distribution replaced = DISTRIBUTIONS.get(assetName).put(serviceGroupName, distribution);
            if (replaced != null) {
                cancel(replaced);
            }
            schedule(distribution, time, new Runnable() {
                public void run() {
                    distribution.status = AssetDistributionStatus.DISTRIBUTED;
                }
            });
            return asset.getAssetID();
        }
    }

    /**
     * Adds the asset and distributes it on the service group at scheduledTime with density 100, as
     * the overload with a density does.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, java.lang.String scheduledTime, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        return addAsset(clientID, assetName, sourceURL, fileFormat, serviceGroupName, null, scheduledTime, null, encrypted);
    }

    /**
     * Adds the asset and distributes it on the service group now with density 100.
     */
    public int addAsset(java.lang.String clientID, java.lang.String assetName, java.lang.String sourceURL, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat fileFormat, java.lang.String serviceGroupName, boolean encrypted) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.BadAssetURLException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.MismatchFileFormatException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        return addAsset(clientID, assetName, sourceURL, fileFormat, serviceGroupName, null, encrypted);
    }

    /**
     * Returns the service groups of all the configured service areas, each once.
     */
    public java.lang.String[] getAllServiceGroups(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        return serviceGroups().toArray(new String[0]);
    }

    /**
     * Returns the properties of the asset of that id; an unknown id throws AssetNotFoundException.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, int assetID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            return asset(assetID);
        }
    }

    /**
     * Returns the properties of the asset of that name; an unknown name throws AssetNotFoundException.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties getAssetProperties(java.lang.String clientID, java.lang.String assetName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            return asset(assetName);
        }
    }

    /**
     * Returns the status of the asset's distribution on the service group: SCHEDULED, DISTRIBUTED or
     * ABORTED.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            return distribution(assetName, serviceGroupName).status;
        }
    }

    /**
     * Returns the status of the distribution of the asset of that id, as the by-name overload does.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus getAssetDistributionStatus(java.lang.String clientID, int assetID, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.UnAuthorizedException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.PluginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            return distribution(asset(assetID).getAssetName(), serviceGroupName).status;
        }
    }

    /**
     * Aborts the asset's SCHEDULED distribution on the service group: it becomes ABORTED and does not
     * start. Any other state, or no distribution there, throws DistributionLifeCycleException.
     */
    public void abortAssetDistribution(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            Distribution distribution = find(assetName, serviceGroupName);
            if (distribution == null || distribution.status != AssetDistributionStatus.SCHEDULED) {
                throw new DistributionLifeCycleException("no scheduled distribution of " + assetName + " on " + serviceGroupName);
            }
            cancel(distribution);
        }
    }

    /**
     * Returns the configured service area codes, each once.
     */
    public java.lang.String[] getAllServiceAreas(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        return codes(SERVICE_AREAS).toArray(new String[0]);
    }

    /**
     * Sets the density of the asset's distribution on the service group at scheduledTime.
     */
    public void updateAssetDistributionPolicy(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy density, java.lang.String scheduledTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetOnServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.InvalidScheduledTimeException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionLifeCycleException {
        checkLogin(clientID);
        Date time = time(scheduledTime);
        synchronized (ASSETS) {
            Distribution distribution = distribution(assetName, serviceGroupName);
            int value = density.getDensity();
            schedule(distribution, time, new Runnable() {
                public void run() {
                    distribution.density = value;
                }
            });
        }
    }

    /**
     * Returns the properties of the assets DISTRIBUTED on a service group of the service area; none
     * for an unknown area.
     */
    public com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties[] getVodAssetsInServiceArea(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        List<AssetProperties> assets = new ArrayList<AssetProperties>();
        Set<String> groups = serviceGroups(serviceAreaCode);
        synchronized (ASSETS) {
            for (AssetProperties asset : ASSETS.values()) {
                for (String group : groups) {
                    if (distributed(asset.getAssetName(), group) != null) {
                        assets.add(asset);
                        break;
                    }
                }
            }
        }
        return assets.toArray(new AssetProperties[0]);
    }

    /**
     * Cancels what is still scheduled for the asset on the service group: a start, which leaves the
     * distribution ABORTED, a policy update and a delete.
     */
    public void cancelScheduledOperations(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceGroupName) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.ServiceGroupNotFoundException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            Distribution distribution = find(assetName, serviceGroupName);
            if (distribution != null) {
                cancel(distribution);
            }
        }
    }

    /**
     * Returns the mean, over the service area's groups, of the asset's density where it is
     * DISTRIBUTED and 0 elsewhere; 0 for an unknown area.
     */
    public double getAssetDensityInServiceArea(java.lang.String clientID, java.lang.String assetName, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetNotFoundException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        synchronized (ASSETS) {
            asset(assetName);
            double sum = 0;
            Set<String> groups = serviceGroups(serviceAreaCode);
            for (String group : groups) {
                Distribution distribution = distributed(assetName, group);
                sum += distribution == null ? 0 : distribution.density;
            }
            return groups.isEmpty() ? 0 : sum / groups.size();
        }
    }

    /**
     * Removes the channel's closed segments in the service area that lie within [startTime,
     * endTime], as the TVOD port's operation of that name does, with its faults.
     */
    public void deleteTvodRecordingContent(java.lang.String clientID, java.lang.String serviceAreaCode, java.lang.String recordingChannel, java.lang.String startTime, java.lang.String endTime) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        new TVODPluginSoapBindingImpl().deleteTvodRecordingContent(clientID, serviceAreaCode, recordingChannel, startTime, endTime);
    }

    /**
     * Returns the recording channels assigned to the service area, as the TVOD port's operation of
     * that name does, with its faults.
     */
    public java.lang.String[] getServiceAreaRecordingChannels(java.lang.String clientID, java.lang.String serviceAreaCode) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        return new TVODPluginSoapBindingImpl().getServiceAreaRecordingChannels(clientID, serviceAreaCode);
    }

    /**
     * Checks the user's password against plugin.properties and hands out a new clientID; a wrong
     * user or password throws LoginException.
     */
    public java.lang.String login(java.lang.String username, java.lang.String password) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        if (password == null || !password.equals(CONFIG.getProperty("user." + username))) {
            throw new LoginException("wrong user name or password");
        }
        String clientID = UUID.randomUUID().toString();
        SESSIONS.add(clientID);
        return clientID;
    }

    /**
     * Ends the session: the clientID stops working.
     */
    public void logout(java.lang.String clientID) throws java.rmi.RemoteException, com.bitband.maestro.center.communication.clientcomm.plugin.iptv.LoginException {
        checkLogin(clientID);
        SESSIONS.remove(clientID);
    }

    /** Throws LoginException unless login handed out the clientID and it has not logged out. */
    private static void checkLogin(String clientID) throws LoginException {
        if (clientID == null || !SESSIONS.contains(clientID)) {
            throw new LoginException("not logged in: " + clientID);
        }
    }

    /** Returns the codes that the property lists, comma-separated, each once; none where it is not set. */
    private static Set<String> codes(String property) {
        Set<String> codes = new LinkedHashSet<String>();
        for (String code : CONFIG.getProperty(property, "").split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return codes;
    }

    /** Returns the service groups of the service area; none for an unknown area. */
    private static Set<String> serviceGroups(String serviceAreaCode) {
        return codes(SERVICE_AREAS).contains(serviceAreaCode) ? codes(serviceAreaCode) : Collections.<String>emptySet();
    }

    /** Returns the service groups of all the service areas, each once. */
    private static Set<String> serviceGroups() {
        Set<String> groups = new LinkedHashSet<String>();
        for (String area : codes(SERVICE_AREAS)) {
            groups.addAll(serviceGroups(area));
        }
        return groups;
    }

    /** Throws ServiceGroupNotFoundException unless a service area has the group. */
    private static void checkServiceGroup(String serviceGroupName) throws ServiceGroupNotFoundException {
        if (!serviceGroups().contains(serviceGroupName)) {
            throw new ServiceGroupNotFoundException("no service group " + serviceGroupName);
        }
    }

    /** Parses a scheduled time, yyyy-MM-dd HH:mm:ss; a null or empty one means now. */
    private static Date time(String scheduledTime) throws InvalidScheduledTimeException {
        if (scheduledTime == null || scheduledTime.isEmpty()) {
            return new Date();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            return format.parse(scheduledTime);
        } catch (ParseException e) {
            throw new InvalidScheduledTimeException("not a time of the form yyyy-MM-dd HH:mm:ss: " + scheduledTime);
        }
    }

    /** Returns the asset of that name; an unknown name throws AssetNotFoundException. */
    private static AssetProperties asset(String assetName) throws AssetNotFoundException {
        AssetProperties asset = ASSETS.get(assetName);
        if (asset == null) {
            throw new AssetNotFoundException("no asset named " + assetName);
        }
        return asset;
    }

    /** Returns the asset of that id; an unknown id throws AssetNotFoundException. */
    private static AssetProperties asset(int assetID) throws AssetNotFoundException {
        for (AssetProperties asset : ASSETS.values()) {
            if (asset.getAssetID() == assetID) {
                return asset;
            }
        }
        throw new AssetNotFoundException("no asset with id " + assetID);
    }

    /**
     * Returns the asset's distribution on the service group, or null where it has none there; an
     * unknown asset or group throws.
     */
    private static Distribution find(String assetName, String serviceGroupName) throws AssetNotFoundException, ServiceGroupNotFoundException {
        asset(assetName);
        checkServiceGroup(serviceGroupName);
        return DISTRIBUTIONS.get(assetName).get(serviceGroupName);
    }

    /** Returns the asset's distribution on the service group; none there throws AssetOnServiceGroupNotFoundException. */
    private static Distribution distribution(String assetName, String serviceGroupName) throws AssetNotFoundException, ServiceGroupNotFoundException, AssetOnServiceGroupNotFoundException {
        Distribution distribution = find(assetName, serviceGroupName);
        if (distribution == null) {
            throw new AssetOnServiceGroupNotFoundException("asset " + assetName + " is not on service group " + serviceGroupName);
        }
        return distribution;
    }

    /** Returns the known asset's distribution on the service group where it is DISTRIBUTED, else null. */
    private static Distribution distributed(String assetName, String serviceGroupName) {
        Distribution distribution = DISTRIBUTIONS.get(assetName).get(serviceGroupName);
        return distribution != null && distribution.status == AssetDistributionStatus.DISTRIBUTED ? distribution : null;
    }

    /**
     * Carries out the operation on the distribution at the time, at once where it has passed; until
     * then, cancel stops it.
     */
    private static void schedule(final Distribution distribution, Date time, final Runnable operation) {
        if (!time.after(new Date())) {
            operation.run();
            return;
        }
        TimerTask task = new TimerTask() {
            public void run() {
                synchronized (ASSETS) {
                    if (distribution.scheduled.remove(this)) {
                        operation.run();
                    }
                }
            }
        };
        distribution.scheduled.add(task);
        TIMER.schedule(task, time);
    }

    /** Cancels the operations still scheduled on the distribution; one not yet started becomes ABORTED. */
    private static void cancel(Distribution distribution) {
        for (TimerTask task : distribution.scheduled) {
            task.cancel();
        }
        distribution.scheduled.clear();
        if (distribution.status == AssetDistributionStatus.SCHEDULED) {
            distribution.status = AssetDistributionStatus.ABORTED;
        }
    }

    /** An asset's distribution on a service group, with the operations still scheduled on it. */
    private static class Distribution {
        /** SCHEDULED until it starts, then DISTRIBUTED; ABORTED where its start was stopped. */
        AssetDistributionStatus status = AssetDistributionStatus.SCHEDULED;

        /** Percent of the service group that gets the asset. */
        int density;

        /** Operations scheduled on it that have not run yet. */
        final List<TimerTask> scheduled = new ArrayList<TimerTask>();
    }
}
