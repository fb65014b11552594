package org.melsaro.rmi.server.actions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.rmi.server.UnicastRemoteObject;

import org.melsaro.rmi.server.api.actions.IFileInputStreamRMI;

/**
 * Zdalny strumień odczytu pliku; wystawiony w RMI od utworzenia do
 * zamknięcia.
 */
public class FileInputStreamRMI implements IFileInputStreamRMI {

    private final InputStream in;

    /**
     * @throws java.io.FileNotFoundException
     *             gdy pliku nie ma
     */
    public FileInputStreamRMI(Path file, LoopbackSocketFactory sockets) throws IOException {
        in = new FileInputStream(file.toFile());
        UnicastRemoteObject.exportObject(this, 0, sockets, sockets);
    }

    /**
     * @return do {@code bufferSize} kolejnych bajtów albo {@code null} na końcu
     *         pliku
     */
    @Override
    public byte[] readBytes(int bufferSize) throws IOException {
        byte[] buffer = in.readNBytes(bufferSize);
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
            UnicastRemoteObject.unexportObject(this, true);
        }
    }
}
