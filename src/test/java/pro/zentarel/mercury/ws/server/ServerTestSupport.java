package pro.zentarel.mercury.ws.server;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;

/**
 * Starts the server once for all tests and makes CXF client proxies of its
 * endpoints.
 */
public final class ServerTestSupport {

    private static MercuryServer server;

    private ServerTestSupport() {
    }

    public static synchronized <T> T client(Class<T> serviceInterface) {
        if (server == null) {
            server = MercuryServer.start();
        }
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(serviceInterface);
        factory.setAddress(MercuryConfig.getInstance().get(MercuryServer.PROP_WS_ADDRESS)
                + MercuryServer.addressOf(serviceInterface));
        return serviceInterface.cast(factory.create());
    }

    public static Context context() {
        Context context = new Context();
        context.setUserName("tester");
        return context;
    }
}
