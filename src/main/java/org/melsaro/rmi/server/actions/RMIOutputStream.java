package org.melsaro.rmi.server.actions;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;

import org.melsaro.rmi.server.api.actions.IFileOutputStreamRMI;

/**
 * Stream that {@link FileTransferRMI#getOutputStream(String)} passes to the
 * client: writes to the remote {@link IFileOutputStreamRMI}; the file goes into
 * the index on closing.
 */
public class RMIOutputStream extends OutputStream implements Serializable {

    private static final long serialVersionUID = 3326191416407525214L;

    private final IFileOutputStreamRMI remote;

    public RMIOutputStream(IFileOutputStreamRMI remote) {
        this.remote = remote;
    }

    @Override
    public void write(int b) throws IOException {
        remote.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Only the requested slice is copied into a new array, so the remote side receives exactly
        // len bytes starting at offset 0, not the whole buffer.
        remote.write(Arrays.copyOfRange(b, off, off + len), 0, len);
    }

    @Override
    public void close() throws IOException {
        remote.close();
    }
}
