package localhost.bitband.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.util.Scanner;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImpl;
import localhost.bitband.services.IPTVPlugin.IPTVWSPluginImplServiceLocator;
import localhost.bitband.services.NVODPlugin.NVODWSPluginImpl;
import localhost.bitband.services.NVODPlugin.NVODWSPluginImplServiceLocator;
import localhost.bitband.services.TVODPlugin.TVODWSAPIPluginImpl;
import localhost.bitband.services.TVODPlugin.TVODWSAPIPluginImplServiceLocator;

import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * Tests of the three locators against the served webapp: each builds stubs of its port, aimed at
 * its address and port name, and refuses an interface that is not its port's.
 */
public class LocatorsIT {

    @Test
    public void iptvLocatorBuildsStubsOfItsPort() throws Exception {
        IPTVWSPluginImplServiceLocator locator = new IPTVWSPluginImplServiceLocator();
        assertLocator(locator, locator.getIPTVPlugin(), IPTVWSPluginImpl.class, NVODWSPluginImpl.class, locator.getIPTVPluginAddress(), "IPTVPlugin");
    }

    @Test
    public void nvodLocatorBuildsStubsOfItsPort() throws Exception {
        NVODWSPluginImplServiceLocator locator = new NVODWSPluginImplServiceLocator();
        assertLocator(locator, locator.getNVODPlugin(), NVODWSPluginImpl.class, TVODWSAPIPluginImpl.class, locator.getNVODPluginAddress(), "NVODPlugin");
    }

    @Test
    public void tvodLocatorBuildsStubsOfItsPort() throws Exception {
        TVODWSAPIPluginImplServiceLocator locator = new TVODWSAPIPluginImplServiceLocator();
        assertLocator(locator, locator.getTVODPlugin(), TVODWSAPIPluginImpl.class, IPTVWSPluginImpl.class, locator.getTVODPluginAddress(), "TVODPlugin");
    }

    /**
     * Checks the stub from the locator's getter and those from both getPort forms, that the port
     * answers ?wsdl, and that the locator refuses otherPort.
     */
    private static void assertLocator(Service locator, Remote fromGetter, Class port, Class otherPort, String address, String portName) throws Exception {
        assertStub(fromGetter, port, address, portName);
        assertStub(locator.getPort(port), port, address, portName);
        assertStub(locator.getPort(new QName(portName), port), port, address, portName);
        assertStub(locator.getPort(new QName("Renamed"), port), port, address, "Renamed");
        try (InputStream wsdl = new URL(address + "?wsdl").openStream()) {
            String text = new Scanner(wsdl, "UTF-8").useDelimiter("\\A").next();
            assertTrue(text.contains("<wsdl:port binding=\"impl:" + portName + "SoapBinding\" name=\"" + portName + "\">"));
        }
        try {
            locator.getPort(otherPort);
            fail("a stub for " + otherPort.getName());
        } catch (ServiceException expected) {
        }
    }

    /** Checks that the stub is the port's, aimed at the address and port name. */
    private static void assertStub(Remote stub, Class port, String address, String portName) {
        assertTrue(port.isInstance(stub));
        assertEquals(address, ((Stub) stub)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(portName, ((Stub) stub).getPortName().getLocalPart());
    }
}
