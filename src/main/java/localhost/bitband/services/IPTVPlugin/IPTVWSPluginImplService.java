/*
 * Client-side service for the IPTVPlugin port: gives its endpoint address and IPTVWSPluginImpl
 * proxies for that address or a given URL.
 */
package localhost.bitband.services.IPTVPlugin;

public interface IPTVWSPluginImplService extends javax.xml.rpc.Service {
    public String getIPTVPluginAddress();

    public IPTVWSPluginImpl getIPTVPlugin() throws javax.xml.rpc.ServiceException;

    public IPTVWSPluginImpl getIPTVPlugin(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
