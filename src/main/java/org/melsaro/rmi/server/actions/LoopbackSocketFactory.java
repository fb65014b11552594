package org.melsaro.rmi.server.actions;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * RMI sockets only on the loopback address (localhost): the server listens on
 * it, and the client connects to it regardless of the address stored in the stub.
 */
public class LoopbackSocketFactory implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {

    private static final long serialVersionUID = 6286046386446402563L;

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // The host from the stub is ignored, so the client always connects to loopback.
        return new Socket(InetAddress.getLoopbackAddress(), port);
    }

    @Override
    public ServerSocket createServerSocket(int port) throws IOException {
        // A backlog of 0 means the default. Binding to loopback keeps the port unreachable from
        // other hosts.
        return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
    }

    // RMI shares connections and listening ports between equal factories.
    @Override
    public boolean equals(Object obj) {
        // Equality by class alone makes every instance equal, including copies serialized into
        // stubs. hashCode follows the same rule.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
