/*
 * start takes the logic-layer ApplicationContext and publishes one CXF JAX-WS endpoint for each
 * bean annotated with @WebService, at an address built from its service interface. It then starts
 * the RMI server on the same context. The endpoints and the RMI server are kept on the returned
 * instance, so stop can shut them down.
 */
package pro.zentarel.mercury.ws.server;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.cxf.endpoint.Server;
import org.melsaro.rmi.server.RmiServer;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.registry.LogicRegistry;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;

/**
 * The server program: loads the Spring context (database, logic) and publishes each
 * {@code @WebService} implementation through CXF (Jetty) at the address
 * {@code <mercury.ws.address>/<area>/<InterfaceNameWithoutI>}, and the RMI services
 * through {@link RmiServer}.
 */
public class MercuryServer {

    public static final String PROP_WS_ADDRESS = "mercury.ws.address";

    private static final Logger log = LoggerFactory.getLogger(MercuryServer.class);

    /**
     * Holds the CXF endpoints created by start, which stop destroys.
     */
    private final List<Server> servers = new ArrayList<>();

    private RmiServer rmi;

    /**
     * Starts the server.
     *
     * @return the started server
     */
    public static MercuryServer start() {
        MercuryServer server = new MercuryServer();
        RegistrySupport registry = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic);
        // When no logic registry implementation is registered, a new LogicRegistry is used
        // instead.
        ApplicationContext context = (registry != null ? registry : new LogicRegistry()).getApplicationContext();
        // No separator is added, so the base must not end in a slash, because addressOf already
        // starts with one; e.g. a base ending in /mercury gives /mercury/dict/RoleAction.
        String baseAddress = MercuryConfig.getInstance().get(PROP_WS_ADDRESS);
        for (Object action : context.getBeansWithAnnotation(WebService.class).values()) {
            // The endpoint contract is the annotated interface, not the bean's own class.
            Class<?> serviceInterface = serviceInterface(action.getClass());
            JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
            factory.setServiceClass(serviceInterface);
            factory.setServiceBean(action);
            factory.setAddress(baseAddress + addressOf(serviceInterface));
            server.servers.add(factory.create());
            log.info("Published {}", factory.getAddress());
        }
        // RMI starts only after every web service endpoint has been created.
        server.rmi = RmiServer.start(context);
        return server;
    }

    /**
     * @return e.g. "/dict/RoleAction" for ...api.actions.dict.IRoleAction
     */
    public static String addressOf(Class<?> serviceInterface) {
        String pkg = serviceInterface.getPackage().getName();
        return "/" + pkg.substring(pkg.lastIndexOf('.') + 1) + "/" + serviceInterface.getSimpleName().substring(1);
    }

    private static Class<?> serviceInterface(Class<?> actionClass) {
        // Superclasses are searched too, so a bean whose runtime class is a subclass still finds
        // its interface; only directly declared interfaces are checked, and the first annotated
        // one wins.
        for (Class<?> c = actionClass; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (i.isAnnotationPresent(WebService.class)) {
                    return i;
                }
            }
        }
        // A @WebService bean without an annotated interface aborts start with this exception.
        throw new IllegalStateException("No @WebService interface on " + actionClass);
    }

    public void stop() {
        // Endpoints are destroyed before the RMI server stops; rmi is set only by start.
        servers.forEach(Server::destroy);
        rmi.stop();
    }

    public static void main(String[] args) {
        start();
        log.info("Mercury server started");
    }
}
