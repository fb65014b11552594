/*
 * Remote output-stream contract mirroring java.io.OutputStream's write and close; declaring
 * IOException also covers RMI's RemoteException.
 */
package org.melsaro.rmi.server.api.actions;

import java.io.IOException;
import java.rmi.Remote;

public interface IFileOutputStreamRMI extends Remote {
    public void write(int b) throws IOException;
    public void write(byte[] b, int off, int len) throws java.io.IOException;
    public void close() throws IOException;
}
