/*
 * Declares the service through which clients obtain a TVOD port, at its stored address or at a
 * given URL.
 */
package localhost.bitband.services.TVODPlugin;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface TVODWSAPIPluginImplService extends Service {
    public String getTVODPluginAddress();

    public TVODWSAPIPluginImpl getTVODPlugin() throws ServiceException;

    public TVODWSAPIPluginImpl getTVODPlugin(URL portAddress) throws ServiceException;
}
