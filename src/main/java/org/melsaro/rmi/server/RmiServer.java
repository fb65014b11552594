package org.melsaro.rmi.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import org.melsaro.rmi.server.actions.FileTransferRMI;
import org.melsaro.rmi.server.actions.LoopbackSocketFactory;
import org.melsaro.rmi.server.api.actions.IFileTransferRMI;
import org.springframework.context.ApplicationContext;
import org.springframework.remoting.rmi.RmiServiceExporter;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.logic.api.data.IFileIndexLogic;

/**
 * RMI services of the program: an RMI registry on localhost at port
 * {@value #PROP_RMI_PORT} and in it {@link IFileTransferRMI} under the name
 * {@value #FILE_TRANSFER_NAME} (files in the folder
 * {@link MercuryConfigConst#PROP_UPLOAD_FILE_TARGET_DIR}).
 * <p>
 * {@link IFileTransferRMI} is not a {@link java.rmi.Remote} interface, so
 * it is exposed by the Spring exporter (an RMI call carries the method name
 * and the arguments); the client reaches it through
 * {@link org.springframework.remoting.rmi.RmiProxyFactoryBean} at the address
 * {@code rmi://localhost:<port>/FileTransferRMI}.
 */
@SuppressWarnings("deprecation")
public class RmiServer {

    /**
     * Property key naming the registry port; start fails if its value is not an integer.
     */
    public static final String PROP_RMI_PORT = "mercury.rmi.port";

    public static final String FILE_TRANSFER_NAME = "FileTransferRMI";

    private final RmiServiceExporter fileTransfer = new RmiServiceExporter();

    /**
     * Builds and exports the file transfer service. A failure to create the target folder is
     * rethrown as UncheckedIOException.
     */
    public static RmiServer start(ApplicationContext context) {
        MercuryConfig config = MercuryConfig.getInstance();
        LoopbackSocketFactory sockets = new LoopbackSocketFactory();
        RmiServer server = new RmiServer();
        RmiServiceExporter exporter = server.fileTransfer;
        try {
            exporter.setService(new FileTransferRMI(context.getBean(IFileIndexLogic.class),
                    Path.of(config.get(MercuryConfigConst.PROP_UPLOAD_FILE_TARGET_DIR)), MercuryConfig.getNodeName(),
                    sockets));
            exporter.setServiceName(FILE_TRANSFER_NAME);
            exporter.setServiceInterface(IFileTransferRMI.class);
            exporter.setRegistryPort(Integer.parseInt(config.get(PROP_RMI_PORT)));
            // A new registry is always created on the port instead of looking up an existing one,
            // so start fails if the port is already in use.
            exporter.setAlwaysCreateRegistry(true);
            // The same factory is used for the registry and the service, so every listening socket
            // is bound to loopback only.
            exporter.setRegistryClientSocketFactory(sockets);
            exporter.setRegistryServerSocketFactory(sockets);
            exporter.setClientSocketFactory(sockets);
            exporter.setServerSocketFactory(sockets);
            // Must run after all setters: it exports the service and binds it in the registry.
            exporter.afterPropertiesSet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return server;
    }

    /**
     * Streams already handed out are exported on their own and stay reachable until each is
     * closed.
     */
    public void stop() {
        try {
            fileTransfer.destroy();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
