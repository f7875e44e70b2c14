/*
 * Builds client proxies for the IPTVPlugin SOAP port on Apache Axis. The stored address starts as
 * a localhost URL and setIPTVPlugin can replace it; the no-argument getIPTVPlugin and
 * getPort(Class) read it at each call, so a change affects only proxies made afterwards. Each
 * proxy is an IPTVPluginSoapBindingStub tied to this service and given the current WSDD service
 * name as its port name.
 */
package localhost.bitband.services.IPTVPlugin;

public class IPTVWSPluginImplServiceLocator extends org.apache.axis.client.Service implements IPTVWSPluginImplService {

    // Use to get a proxy class for IPTVPlugin
    private String IPTVPlugin_address = "http://localhost:8080/bitband/services/IPTVPlugin";

    public String getIPTVPluginAddress() {
        return IPTVPlugin_address;
    }

    // The WSDD service name defaults to the port name.
    private String IPTVPluginWSDDServiceName = "IPTVPlugin";

    public String getIPTVPluginWSDDServiceName() {
        return IPTVPluginWSDDServiceName;
    }

    public void setIPTVPluginWSDDServiceName(String name) {
        IPTVPluginWSDDServiceName = name;
    }

    public IPTVWSPluginImpl getIPTVPlugin() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A malformed stored address, such as one set without a protocol, is wrapped in
            // ServiceException.
            endpoint = new java.net.URL(IPTVPlugin_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getIPTVPlugin(endpoint);
    }

    public void setIPTVPlugin(String loc) {
        IPTVPlugin_address = loc;
   }

    /**
     * Uses the given URL as is and ignores the stored address; an AxisFault while building the
     * stub returns null instead of throwing.
     */
    public IPTVWSPluginImpl getIPTVPlugin(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            IPTVPluginSoapBindingStub _stub = new IPTVPluginSoapBindingStub(portAddress, this);
            _stub.setPortName(getIPTVPluginWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Accepts IPTVWSPluginImpl or a subinterface of it; any other class falls through to
            // the ServiceException below, and any failure while building the stub is wrapped in
            // ServiceException.
            if (localhost.bitband.services.IPTVPlugin.IPTVWSPluginImpl.class.isAssignableFrom(serviceEndpointInterface)) {
                IPTVPluginSoapBindingStub _stub = new IPTVPluginSoapBindingStub(new java.net.URL(IPTVPlugin_address), this);
                _stub.setPortName(getIPTVPluginWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a port named IPTVPlugin in any namespace takes the
        // stored-address path; other names get a stub labelled with the full QName.
        if ("IPTVPlugin".equals(inputPortName)) {
            return getIPTVPlugin();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://localhost:8080/bitband/services/IPTVPlugin", "IPTVWSPluginImplService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is built on the first call and holds the one QName IPTVPlugin, with no
        // namespace.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("IPTVPlugin"));
        }
        return ports.iterator();
    }

}
