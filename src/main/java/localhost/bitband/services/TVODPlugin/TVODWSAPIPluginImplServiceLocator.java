/*
 * Builds client stubs for the TVOD port and answers the generic JAX-RPC port lookups. Each stub is
 * created against a URL, the stored address unless one is passed, and gets the WSDD service name
 * as its port name, so both setters must run before the stub they affect is built. Lookup by QName
 * maps the local part TVODPlugin to the default stub and otherwise falls back to lookup by
 * interface.
 */
package localhost.bitband.services.TVODPlugin;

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

public class TVODWSAPIPluginImplServiceLocator extends Service implements TVODWSAPIPluginImplService {

    /**
     * Default endpoint; setTVODPlugin replaces it, and only stubs built afterwards use the new
     * value.
     */
    private String TVODPlugin_address = "http://localhost:8080/bitband/services/TVODPlugin";

    public String getTVODPluginAddress() {
        return TVODPlugin_address;
    }

    private String TVODPluginWSDDServiceName = "TVODPlugin";

    public String getTVODPluginWSDDServiceName() {
        return TVODPluginWSDDServiceName;
    }

    public void setTVODPluginWSDDServiceName(String name) {
        TVODPluginWSDDServiceName = name;
    }

    /**
     * A malformed stored address comes back as a ServiceException wrapping the
     * MalformedURLException.
     */
    public TVODWSAPIPluginImpl getTVODPlugin() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(TVODPlugin_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getTVODPlugin(endpoint);
    }

    public void setTVODPlugin(String address){
        TVODPlugin_address = address;

    }
    /**
     * An AxisFault while building the stub yields null, not an exception, so callers must check
     * the result.
     */
    public TVODWSAPIPluginImpl getTVODPlugin(URL portAddress) throws ServiceException {
        try {
            TVODPluginSoapBindingStub _stub = new TVODPluginSoapBindingStub(portAddress, this);
            _stub.setPortName(getTVODPluginWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }


    /**
     * Accepts TVODWSAPIPluginImpl or any subtype; a null argument makes isAssignableFrom throw
     * inside the try, so it comes back as ServiceException.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (TVODWSAPIPluginImpl.class.isAssignableFrom(serviceEndpointInterface)) {
                TVODPluginSoapBindingStub _stub = new TVODPluginSoapBindingStub(new URL(TVODPlugin_address), this);
                _stub.setPortName(getTVODPluginWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A port name other than TVODPlugin still needs a matching interface, and the stub then
     * carries that QName as its port name instead of the WSDD name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("TVODPlugin".equals(inputPortName)) {
            return getTVODPlugin();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://localhost:8080/bitband/services/TVODPlugin", "TVODWSAPIPluginImplService");
    }

   /**
    * Built on the first getPorts call and reused afterwards.
    */
   private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("TVODPlugin"));
        }
        return ports.iterator();
    }

}
