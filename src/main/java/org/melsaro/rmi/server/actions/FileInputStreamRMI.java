package org.melsaro.rmi.server.actions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.rmi.server.UnicastRemoteObject;

import org.melsaro.rmi.server.api.actions.IFileInputStreamRMI;

/**
 * Remote stream for reading a file; exported in RMI from creation until
 * closing.
 */
public class FileInputStreamRMI implements IFileInputStreamRMI {

    private final InputStream in;

    /**
     * @throws java.io.FileNotFoundException
     *             when the file does not exist
     */
    public FileInputStreamRMI(Path file, LoopbackSocketFactory sockets) throws IOException {
        in = new FileInputStream(file.toFile());
        // Exported only after the file has opened, so a missing file leaves nothing exported. Port
        // 0 lets RMI choose the port.
        UnicastRemoteObject.exportObject(this, 0, sockets, sockets);
    }

    /**
     * @return up to {@code bufferSize} next bytes or {@code null} at the end of
     *         the file
     */
    @Override
    public byte[] readBytes(int bufferSize) throws IOException {
        byte[] buffer = in.readNBytes(bufferSize);
        // A short final chunk is returned as is, and only an empty read means end of file. A
        // bufferSize of 0 yields an empty array, not null.
        return buffer.length == 0 && bufferSize > 0 ? null : buffer;
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } finally {
            // Unexported even when closing the file fails; force true also drops calls still
            // running.
            UnicastRemoteObject.unexportObject(this, true);
        }
    }
}
