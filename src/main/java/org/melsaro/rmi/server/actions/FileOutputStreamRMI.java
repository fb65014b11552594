/*
 * Server side of a remote file write. Each byte goes through a digest stream into the file, so the
 * MD5 sum is ready at close without rereading the file. The object exports itself for RMI when
 * built. In close it closes the file, has the owning FileTransferRMI index it with its size on
 * disk and hex sum, and then unexports, even if indexing fails.
 */
package org.melsaro.rmi.server.actions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.server.UnicastRemoteObject;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

import org.melsaro.rmi.server.api.actions.IFileOutputStreamRMI;

/**
 * Remote stream for writing a file: computes the MD5 sum of the written bytes,
 * and on closing records the file in the file index.
 */
public class FileOutputStreamRMI implements IFileOutputStreamRMI {

    private final FileTransferRMI transfer;

    private final Path file;

    private final MessageDigest md5;

    private final OutputStream out;

    public FileOutputStreamRMI(FileTransferRMI transfer, Path file, LoopbackSocketFactory sockets) throws IOException {
        this.transfer = transfer;
        this.file = file;
        try {
            // Every Java platform must provide MD5, so the catch only wraps a checked exception.
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out = new DigestOutputStream(new FileOutputStream(file.toFile()), md5);
        UnicastRemoteObject.exportObject(this, 0, sockets, sockets);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        try {
            out.close();
            // out.close comes first so that all bytes are flushed before Files.size reads the
            // length.
            transfer.indexFile(file, Files.size(file), HexFormat.of().formatHex(md5.digest()));
        } finally {
            UnicastRemoteObject.unexportObject(this, true);
        }
    }
}
