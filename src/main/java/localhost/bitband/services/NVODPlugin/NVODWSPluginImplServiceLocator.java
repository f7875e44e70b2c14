/*
 * Builds client stubs for the NVOD port and answers the generic JAX-RPC port lookups. Each stub is
 * created against a URL, the stored address unless one is passed, and gets the WSDD service name
 * as its port name, so both setters must run before the stub they affect is built. Lookup by QName
 * maps the local part NVODPlugin to the default stub and otherwise falls back to lookup by
 * interface.
 */
package localhost.bitband.services.NVODPlugin;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class NVODWSPluginImplServiceLocator extends Service implements NVODWSPluginImplService {

    /**
     * Default endpoint; setNVODPlugin replaces it, and only stubs built afterwards use the new
     * value.
     */
    private String NVODPlugin_address = "http://localhost:8080/bitband/services/NVODPlugin";

    public String getNVODPluginAddress() {
        return NVODPlugin_address;
    }

    private String NVODPluginWSDDServiceName = "NVODPlugin";

    public String getNVODPluginWSDDServiceName() {
        return NVODPluginWSDDServiceName;
    }

    public void setNVODPluginWSDDServiceName(String name) {
        NVODPluginWSDDServiceName = name;
    }

    /**
     * A malformed stored address comes back as a ServiceException wrapping the
     * MalformedURLException.
     */
    public NVODWSPluginImpl getNVODPlugin() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(NVODPlugin_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getNVODPlugin(endpoint);
    }

    public void setNVODPlugin(String address){
        NVODPlugin_address = address;
    }

    /**
     * An AxisFault while building the stub yields null, not an exception, so callers must check
     * the result.
     */
    public NVODWSPluginImpl getNVODPlugin(URL portAddress) throws ServiceException {
        try {
            NVODPluginSoapBindingStub _stub = new NVODPluginSoapBindingStub(portAddress, this);
            _stub.setPortName(getNVODPluginWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }


    /**
     * Accepts NVODWSPluginImpl or any subtype; a null argument makes isAssignableFrom throw inside
     * the try, so it comes back as ServiceException.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (NVODWSPluginImpl.class.isAssignableFrom(serviceEndpointInterface)) {
                NVODPluginSoapBindingStub _stub = new NVODPluginSoapBindingStub(new URL(NVODPlugin_address), this);
                _stub.setPortName(getNVODPluginWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A port name other than NVODPlugin still needs a matching interface, and the stub then
     * carries that QName as its port name instead of the WSDD name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("NVODPlugin".equals(inputPortName)) {
            return getNVODPlugin();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://localhost:8080/bitband/services/NVODPlugin", "NVODWSPluginImplService");
    }

   /**
    * Built on the first getPorts call and reused afterwards.
    */
   private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("NVODPlugin"));
        }
        return ports.iterator();
    }

}
