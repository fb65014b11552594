/*
 * Writes and reads files through an RMI proxy to IFileTransferRMI, and checks what the file index
 * records through the IFileIndexAction web-service client. Files land in the configured upload
 * directory under names carrying the current milliseconds. write returns the hex MD5 of the bytes
 * sent, which the tests match against the index's control sum. One test renames the default user
 * and deletes its roles in a transaction, so the upload that follows meets a database without
 * them.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.melsaro.rmi.server.RmiServer;
import org.melsaro.rmi.server.api.actions.IFileTransferRMI;
import org.springframework.context.ApplicationContext;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.dto.FileIndexHistoryStreamDto;
import pro.zentarel.mercury.registry.RegistryLayer;
import pro.zentarel.mercury.registry.RegistrySupport;
import pro.zentarel.mercury.ws.server.api.actions.data.IFileIndexAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexDto;

/** Files written and read through IFileTransferRMI and found through IFileIndexAction. */
@SuppressWarnings("deprecation")
class FileTransferTest {

    private static final String RUN = Long.toString(System.currentTimeMillis());

    /**
     * Absolute and normalized, because index lookups pass this path string as the directory of the
     * file.
     */
    private static final Path TARGET = Path.of(MercuryConfig.getInstance().get(MercuryConfigConst.PROP_UPLOAD_FILE_TARGET_DIR))
            .toAbsolutePath().normalize();

    private static IFileTransferRMI transfer;

    private static IFileIndexAction index;

    @BeforeAll
    static void clients() {
        index = client(IFileIndexAction.class);
        // Outside a Spring container, afterPropertiesSet must be called by hand before getObject,
        // since it performs the RMI lookup. The port comes from the configuration and the service
        // name from RmiServer.
        RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
        proxy.setServiceInterface(IFileTransferRMI.class);
        proxy.setServiceUrl("rmi://localhost:" + MercuryConfig.getInstance().get(RmiServer.PROP_RMI_PORT) + "/"
                + RmiServer.FILE_TRANSFER_NAME);
        proxy.afterPropertiesSet();
        transfer = (IFileTransferRMI) proxy.getObject();
    }

    private static String write(String fileName, String content) throws Exception {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        // Closing the stream ends the upload, so the digest is returned only after the file is
        // complete.
        try (OutputStream out = transfer.getOutputStream(fileName)) {
            out.write(bytes);
        }
        // Lowercase hex of the MD5 over exactly the bytes written.
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
    }

    private static FileIndexDto indexed(String fileName) {
        WsStatusWithFileIndexDto found = index.findFileByFileName(context(), TARGET.toString(), fileName);
        assertNull(found.getErrorCode(), found.getErrorMessage());
        return found.getDto();
    }

    @Test
    void writtenFileIsReadBackAndIndexedWithItsHistory() throws Exception {
        String name = "a" + RUN + ".txt";
        write(name, "first");
        // The second write replaces the first. "second version" is 14 UTF-8 bytes, and the history
        // holds one change per write, with the newest MD5 last.
        String md5 = write(name, "second version");
        try (InputStream in = transfer.getInputStream(name)) {
            assertEquals("second version", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        FileIndexDto file = indexed(name);
        assertEquals(md5, file.getControlMD5());
        assertEquals(14L, file.getFileSize());
        assertEquals(MercuryConfig.getNodeName(), file.getNodeName());
        List<String> changes = index.loadFileHistory(context(), file.getId()).getDtos().stream()
                .map(FileIndexHistoryStreamDto::getNewValue).collect(Collectors.toList());
        assertEquals(2, changes.size());
        assertEquals(md5, changes.get(1));
    }

    @Test
    void theFirstUploadOnAnEmptyDatabaseLandsInTheIndex() throws Exception {
        // as on a new database, the uploading user and its roles do not exist yet
        Context rmi = MercuryConfig.createDefaultContext();
        ApplicationContext spring = RegistrySupport.getRegistryImplementation(RegistryLayer.Logic).getApplicationContext();
        // Runs in a transaction so the bulk update and delete are committed before the upload. The
        // default user is renamed to its name plus RUN, so no user with the original name remains.
        new TransactionTemplate(spring.getBean(PlatformTransactionManager.class)).executeWithoutResult(status -> {
            EntityManager em = spring.getBean(GenericDAO.class).getEntityManager();
            em.createQuery("UPDATE SystemUser u SET u.userName = :old WHERE u.userName = :name")
                    .setParameter("old", rmi.getUserName() + RUN).setParameter("name", rmi.getUserName()).executeUpdate();
            em.createQuery("DELETE FROM Role r WHERE r.name IN :roles").setParameter("roles", rmi.getUserRoles()).executeUpdate();
        });
        String name = "e" + RUN + ".txt";
        String md5 = write(name, "first");
        assertEquals(md5, indexed(name).getControlMD5());
        // The upload recreated a user under the context's name and recorded it as the creator.
        assertEquals(rmi.getUserName(), indexed(name).getCreatedBy().getUserName());
    }

    @Test
    void fileIsFoundByItsMd5() throws Exception {
        String name = "b" + RUN + ".txt";
        String md5 = write(name, "content " + RUN);
        List<String> names = index.findFilesBySumControl(context(), md5).getDtos().stream()
                .map(FileIndexDto::getFileName).collect(Collectors.toList());
        assertEquals(List.of(name), names);
    }

    @Test
    void deletedFilesAreGoneFromDiskAndIndex() throws Exception {
        String bySoap = "c" + RUN + ".txt";
        String byRmi = "d" + RUN + ".txt";
        write(bySoap, "c");
        write(byRmi, "d");
        // The index id is taken before the file is deleted, for the lookups afterwards.
        String id = indexed(bySoap).getId();

        // One file is deleted through the index action by id and the other through RMI by name.
        // Both must vanish from disk and from the index.
        assertNull(index.deleteFile(context(), id).getErrorCode());
        assertTrue(transfer.deleteFile(byRmi));

        assertFalse(Files.exists(TARGET.resolve(bySoap)));
        assertFalse(Files.exists(TARGET.resolve(byRmi)));
        assertTrue(index.find(context(), id).getErrorCode().startsWith("ND001"));
        assertTrue(index.findFileByFileName(context(), TARGET.toString(), byRmi).getErrorCode().startsWith("ND001"));
    }

    @Test
    void onlyExistingFilesInTheTargetFolderCanBeRead() {
        assertThrows(FileNotFoundException.class, () -> transfer.getInputStream("missing" + RUN));
        // A name leading out of the target folder is refused with an IOException before anything
        // is written.
        assertThrows(IOException.class, () -> transfer.getOutputStream("../outside" + RUN));
    }
}
