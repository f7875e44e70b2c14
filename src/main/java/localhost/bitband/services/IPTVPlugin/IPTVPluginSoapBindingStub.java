package localhost.bitband.services.IPTVPlugin;

import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetDistributionStatus;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetFormat;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.AssetProperties;
import com.bitband.maestro.center.communication.clientcomm.plugin.iptv.DistributionPolicy;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.utils.JavaUtils;

/**
 * Client stub of the IPTV port: each method calls the port's operation of the same name, RPC
 * encoded, through call. A fault of the port reaches the caller as its own class.
 */
public class IPTVPluginSoapBindingStub extends Stub implements IPTVWSPluginImpl {
    /** Namespace of the port's operations and types, as the server deploys them. */
    private static final String NAMESPACE = "http://localhost:8080/bitband/services/IPTVPlugin";

    /** Types that the port exchanges besides strings and numbers. */
    private static final Class[] TYPES = {AssetProperties.class, DistributionPolicy.class, AssetFormat.class, AssetDistributionStatus.class};

    /**
     * Builds a stub that calls the port at endpointURL, with the calls of the given service (a
     * new one where it is null).
     */
    public IPTVPluginSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new Service() : (Service) service;
        super.cachedEndpoint = endpointURL;
    }

    /** Deletes the asset, by id, from the service group now. */
    public void deleteAsset(String clientID, int assetID, String serviceGroupName) throws RemoteException {
        invoke(null, "deleteAsset", clientID, assetID, serviceGroupName);
    }

    /** Deletes the asset, by id, from the service group at scheduledTime. */
    public void deleteAsset(String clientID, int assetID, String serviceGroupName, String scheduledTime) throws RemoteException {
        invoke(null, "deleteAsset", clientID, assetID, serviceGroupName, scheduledTime);
    }

    /** Deletes the asset, by name, from the service group at scheduledTime. */
    public void deleteAsset(String clientID, String assetName, String serviceGroupName, String scheduledTime) throws RemoteException {
        invoke(null, "deleteAsset", clientID, assetName, serviceGroupName, scheduledTime);
    }

    /** Adds the asset and distributes it on the group with the given density at scheduledTime; returns its id. */
    public int addAsset(String clientID, String assetName, String sourceURL, AssetFormat fileFormat, String serviceGroupName, DistributionPolicy density, String scheduledTime, String destinationDir, boolean encrypted) throws RemoteException {
        return invoke(Integer.class, "addAsset", clientID, assetName, sourceURL, fileFormat, serviceGroupName, density, scheduledTime, destinationDir, encrypted);
    }

    /** Adds the asset and distributes it on the service group at scheduledTime; returns its id. */
    public int addAsset(String clientID, String assetName, String sourceURL, AssetFormat fileFormat, String serviceGroupName, String scheduledTime, boolean encrypted) throws RemoteException {
        return invoke(Integer.class, "addAsset", clientID, assetName, sourceURL, fileFormat, serviceGroupName, scheduledTime, encrypted);
    }

    /** Adds the asset and distributes it on the service group now; returns its id. */
    public int addAsset(String clientID, String assetName, String sourceURL, AssetFormat fileFormat, String serviceGroupName, boolean encrypted) throws RemoteException {
        return invoke(Integer.class, "addAsset", clientID, assetName, sourceURL, fileFormat, serviceGroupName, encrypted);
    }

    /** Returns the configured service group codes. */
    public String[] getAllServiceGroups(String clientID) throws RemoteException {
        return invoke(String[].class, "getAllServiceGroups", clientID);
    }

    /** Returns the properties of the asset, by id. */
    public AssetProperties getAssetProperties(String clientID, int assetID) throws RemoteException {
        return invoke(AssetProperties.class, "getAssetProperties", clientID, assetID);
    }

    /** Returns the properties of the asset, by name. */
    public AssetProperties getAssetProperties(String clientID, String assetName) throws RemoteException {
        return invoke(AssetProperties.class, "getAssetProperties", clientID, assetName);
    }

    /** Returns the status of the asset's distribution, by name, on the service group. */
    public AssetDistributionStatus getAssetDistributionStatus(String clientID, String assetName, String serviceGroupName) throws RemoteException {
        return invoke(AssetDistributionStatus.class, "getAssetDistributionStatus", clientID, assetName, serviceGroupName);
    }

    /** Returns the status of the asset's distribution, by id, on the service group. */
    public AssetDistributionStatus getAssetDistributionStatus(String clientID, int assetID, String serviceGroupName) throws RemoteException {
        return invoke(AssetDistributionStatus.class, "getAssetDistributionStatus", clientID, assetID, serviceGroupName);
    }

    /** Aborts the asset's scheduled distribution on the service group. */
    public void abortAssetDistribution(String clientID, String assetName, String serviceGroupName) throws RemoteException {
        invoke(null, "abortAssetDistribution", clientID, assetName, serviceGroupName);
    }

    /** Returns the configured service area codes. */
    public String[] getAllServiceAreas(String clientID) throws RemoteException {
        return invoke(String[].class, "getAllServiceAreas", clientID);
    }

    /** Sets the density of the asset's distribution on the service group at scheduledTime. */
    public void updateAssetDistributionPolicy(String clientID, String assetName, String serviceGroupName, DistributionPolicy density, String scheduledTime) throws RemoteException {
        invoke(null, "updateAssetDistributionPolicy", clientID, assetName, serviceGroupName, density, scheduledTime);
    }

    /** Returns the properties of the assets distributed in the service area. */
    public AssetProperties[] getVodAssetsInServiceArea(String clientID, String serviceAreaCode) throws RemoteException {
        return invoke(AssetProperties[].class, "getVodAssetsInServiceArea", clientID, serviceAreaCode);
    }

    /** Cancels what is still scheduled for the asset on the service group. */
    public void cancelScheduledOperations(String clientID, String assetName, String serviceGroupName) throws RemoteException {
        invoke(null, "cancelScheduledOperations", clientID, assetName, serviceGroupName);
    }

    /** Returns the mean density of the asset over the service area's groups. */
    public double getAssetDensityInServiceArea(String clientID, String assetName, String serviceAreaCode) throws RemoteException {
        return invoke(Double.class, "getAssetDensityInServiceArea", clientID, assetName, serviceAreaCode);
    }

    /** Deletes the channel's recorded segments in the service area between startTime and endTime. */
    public void deleteTvodRecordingContent(String clientID, String serviceAreaCode, String recordingChannel, String startTime, String endTime) throws RemoteException {
        invoke(null, "deleteTvodRecordingContent", clientID, serviceAreaCode, recordingChannel, startTime, endTime);
    }

    /** Returns the recording channels assigned to the service area. */
    public String[] getServiceAreaRecordingChannels(String clientID, String serviceAreaCode) throws RemoteException {
        return invoke(String[].class, "getServiceAreaRecordingChannels", clientID, serviceAreaCode);
    }

    /** Logs in and returns a new clientID. */
    public String login(String username, String password) throws RemoteException {
        return invoke(String.class, "login", username, password);
    }

    /** Logs the clientID out. */
    public void logout(String clientID) throws RemoteException {
        invoke(null, "logout", clientID);
    }

    /** Calls the port's operation with the given arguments and returns its result as returnType. */
    private <T> T invoke(Class<T> returnType, String operation, Object... args) throws RemoteException {
        return call(this, NAMESPACE, TYPES, returnType, operation, args);
    }

    /**
     * Calls the operation of the stub's port, in the given namespace, with the port's types mapped,
     * and returns its result as returnType. A fault of a class of its own is thrown again as that
     * class with the fault's message. The three ports' stubs call through it.
     */
    public static <T> T call(Stub stub, String namespace, Class[] types, Class<T> returnType, String operation, Object[] args) throws RemoteException {
        try {
            Call call = stub._createCall();
            call.setTargetEndpointAddress((String) stub._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
            call.setOperationName(new QName(namespace, operation));
            for (Class type : types) {
                QName xmlType = new QName(namespace, type.getSimpleName());
                call.registerTypeMapping(type, xmlType,
                        type.isEnum() ? new EnumSerializerFactory(type, xmlType) : new BeanSerializerFactory(type, xmlType),
                        type.isEnum() ? new EnumDeserializerFactory(type, xmlType) : new BeanDeserializerFactory(type, xmlType));
            }
            return (T) JavaUtils.convert(call.invoke(args), returnType);
        } catch (ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        } catch (AxisFault fault) {
            if (fault.getClass() == AxisFault.class) {
                throw fault;
            }
            try {
                throw fault.getClass().getConstructor(String.class).newInstance(fault.getFaultString());
            } catch (ReflectiveOperationException e) {
                throw fault;
            }
        }
    }
}
