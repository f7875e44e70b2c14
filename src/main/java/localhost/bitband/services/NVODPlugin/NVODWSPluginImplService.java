/*
 * Declares the service through which clients obtain an NVOD port, at its stored address or at a
 * given URL.
 */
package localhost.bitband.services.NVODPlugin;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface NVODWSPluginImplService extends Service {
    public String getNVODPluginAddress();

    public NVODWSPluginImpl getNVODPlugin() throws ServiceException;

    public NVODWSPluginImpl getNVODPlugin(URL portAddress) throws ServiceException;
}
