/*
 * Serializable InputStream handed to the RMI client. Each call goes over RMI to the remote file
 * stream, and a bulk read fetches up to len bytes in one remote call instead of one call per byte.
 */
package org.melsaro.rmi.server.actions;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.melsaro.rmi.server.api.actions.IFileInputStreamRMI;

/**
 * Stream that {@link FileTransferRMI#getInputStream(String)} passes to the
 * client: reads from the remote {@link IFileInputStreamRMI}.
 */
public class RMIInputStream extends InputStream implements Serializable {

    private static final long serialVersionUID = -1874212433384166905L;

    private final IFileInputStreamRMI remote;

    public RMIInputStream(IFileInputStreamRMI remote) {
        this.remote = remote;
    }

    @Override
    public int read() throws IOException {
        return remote.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            // A zero length returns 0, as InputStream requires, without a remote call.
            return 0;
        }
        byte[] bytes = remote.readBytes(len);
        if (bytes == null) {
            // A null from the server marks end of file and becomes -1.
            return -1;
        }
        System.arraycopy(bytes, 0, b, off, bytes.length);
        return bytes.length;
    }

    @Override
    public void close() throws IOException {
        remote.close();
    }
}
