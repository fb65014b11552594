/*
 * Remote input-stream contract whose methods all declare IOException, a supertype of
 * RemoteException, as RMI requires of Remote interfaces.
 */
package org.melsaro.rmi.server.api.actions;

import java.io.IOException;
import java.rmi.Remote;

public interface IFileInputStreamRMI extends Remote {
    public byte[] readBytes(int bufferSize) throws IOException;
    public int read() throws IOException;
    public void close() throws IOException;
}
