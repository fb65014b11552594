package org.melsaro.rmi.server.actions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.melsaro.rmi.server.api.actions.IFileTransferRMI;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.FileIndex;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.data.IFileIndexLogic;

/**
 * Transfer of files of the node's target folder over RMI. The returned streams
 * read and write through the remote {@link FileInputStreamRMI} and
 * {@link FileOutputStreamRMI}; a written file goes into the file index
 * ({@link FileIndex}) with the node name, folder, size and MD5 sum.
 */
public class FileTransferRMI implements IFileTransferRMI {

    private final IFileIndexLogic logic;

    private final Path targetDir;

    private final String nodeName;

    private final LoopbackSocketFactory sockets;

    public FileTransferRMI(IFileIndexLogic logic, Path targetDir, String nodeName, LoopbackSocketFactory sockets)
            throws IOException {
        this.logic = logic;
        // Stored absolute and normalized, so both the parent check in file() and the index lookups
        // compare against one form. The folder is created if missing.
        this.targetDir = Files.createDirectories(targetDir.toAbsolutePath().normalize());
        this.nodeName = nodeName;
        this.sockets = sockets;
    }

    @Override
    public String echo(String s) {
        return s;
    }

    @Override
    public OutputStream getOutputStream(String fileName) throws IOException {
        // Opening truncates an existing file. Its index entry changes only when the stream is
        // closed.
        return new RMIOutputStream(new FileOutputStreamRMI(this, file(fileName), sockets));
    }

    /**
     * @throws java.io.FileNotFoundException
     *             when the file does not exist
     */
    @Override
    public InputStream getInputStream(String fileName) throws IOException {
        return new RMIInputStream(new FileInputStreamRMI(file(fileName), sockets));
    }

    /**
     * Deletes the file from the disk and from the index.
     *
     * @return whether the file existed
     */
    @Override
    public boolean deleteFile(String fileName) throws IOException {
        Path file = file(fileName);
        try {
            FileIndex index = logic.findFileByFileName(context(), fileName, targetDir.toString());
            if (index == null) {
                // A file with no index entry is only deleted from disk.
                return Files.deleteIfExists(file);
            }
            // With an index entry, only logic.remove is called here, and true is returned.
            logic.remove(context(), index);
            return true;
        } catch (MercuryException e) {
            throw new IOException(e);
        }
    }

    /**
     * Records in the index a file written by {@link FileOutputStreamRMI}
     * (a new entry or a change of an existing one).
     */
    synchronized void indexFile(Path file, long size, String md5) throws IOException {
        Context context = context();
        String fileName = file.getFileName().toString();
        try {
            FileIndex index = logic.findFileByFileName(context, fileName, targetDir.toString());
            boolean isNew = index == null;
            if (isNew) {
                index = new FileIndex();
                index.setTargetDir(targetDir.toString());
                index.setFileName(fileName);
            }
            // Node, size, sum and exists flag are rewritten on every write. Folder and name are
            // set only for a new entry.
            index.setNodeName(nodeName);
            index.setFileSize(size);
            index.setControlMD5(md5);
            index.setExists(true);
            if (isNew) {
                logic.insert(context, index);
            } else {
                logic.update(context, index);
            }
        } catch (MercuryException e) {
            throw new IOException(e);
        }
    }

    /**
     * @return the file with the given name directly in the target folder
     */
    private Path file(String fileName) throws IOException {
        // Only a name directly in the folder passes. "a/../b.txt" normalizes to targetDir/b.txt
        // and is accepted, while "../b.txt" or "sub/b.txt" has another parent and is rejected.
        Path file = targetDir.resolve(fileName).normalize();
        if (!targetDir.equals(file.getParent())) {
            throw new IOException("Not a file name in " + targetDir + ": " + fileName);
        }
        return file;
    }

    private static Context context() {
        // Each call makes a new default context.
        return MercuryConfig.createDefaultContext();
    }
}
