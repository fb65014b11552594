/*
 * Opens output or input streams or deletes, each by file name, returning plain java.io streams;
 * unlike its sibling stream interfaces, it does not extend Remote.
 */
package org.melsaro.rmi.server.api.actions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IFileTransferRMI {
    public String echo( String s );
    public OutputStream getOutputStream(String fileName) throws IOException;
    public InputStream getInputStream(String fileName) throws IOException;
    public boolean deleteFile(String fileName) throws IOException;
}
