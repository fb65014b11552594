/*
 * Web-service endpoint over the file index, keyed by string id. Beyond the inherited entity
 * operations, it finds files by folder and name, by node and by MD5 sum, reads a file's history
 * and deletes a file. Lookups by id go through load, which turns a missing row into
 * SQLNoDataFoundException. Every public method here converts exceptions into an error status of
 * its return type.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.List;
import java.util.stream.Collectors;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.dto.FileIndexHistoryStreamDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.FileIndex;
import pro.zentarel.mercury.entities.data.FileIndexHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.IFileIndexLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IFileIndexAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexHistoryStreamDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithFileIndexPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IFileIndexAction")
public class FileIndexAction extends EntityAction<FileIndex, String, WsStatusWithFileIndexDto, WsStatusWithFileIndexDtos, WsStatusWithFileIndexPagedResult> implements IFileIndexAction {

    public FileIndexAction(IFileIndexLogic logic) {
        super(logic);
    }

    /**
     * The constructor gives the superclass an IFileIndexLogic, so this cast recovers the
     * file-specific queries.
     */
    private IFileIndexLogic files() {
        return (IFileIndexLogic) logic;
    }

    /**
     * Shared by loadFileHistory and deleteFile. A missing id throws before any further work, so no
     * history is read and remove is not called for it.
     */
    private FileIndex load(Context context, String id) throws MercuryException {
        FileIndex file = files().find(context, id);
        if (file == null) {
            throw new SQLNoDataFoundException(id);
        }
        return file;
    }

    @Override
    public WsStatusWithFileIndexDto findFileByFileName(Context dctx, String targetDir, String fileName) {
        try {
            // The logic takes the name before the folder, the reverse of this method's parameters.
            // The not-found message joins them as folder/name: docs and a.pdf give docs/a.pdf.
            FileIndex file = files().findFileByFileName(dctx, fileName, targetDir);
            if (file == null) {
                throw new SQLNoDataFoundException(targetDir + '/' + fileName);
            }
            return single(file);
        } catch (Exception e) {
            return new WsStatusWithFileIndexDto(e);
        }
    }

    @Override
    public WsStatusWithFileIndexPagedResult findByNodeName(Context dctx, String nodeName, PageTransportable page) {
        try {
            // The page goes to the logic as given; the inherited paged helper wraps the result.
            return paged(files().findByNodeName(dctx, nodeName, page));
        } catch (Exception e) {
            return new WsStatusWithFileIndexPagedResult(e);
        }
    }

    @Override
    public WsStatusWithFileIndexDtos findFilesBySumControl(Context dctx, String controlMD5) {
        try {
            return new WsStatusWithFileIndexDtos(dtos(FileIndexDto.class, files().findFilesBySumControl(dctx, controlMD5)));
        } catch (Exception e) {
            return new WsStatusWithFileIndexDtos(e);
        }
    }

    /**
     * History read by file name also covers files with this name in other
     * folders; the entries of the file with the given identifier are kept.
     */
    @Override
    public WsStatusWithFileIndexHistoryStreamDtos loadFileHistory(Context dctx, String id) {
        try {
            // Example: ids A and B are both named report.pdf. Reading history for A fetches the
            // entries of both by name, then keeps only those whose matter has id A.
            List<FileIndexHistoryStream> history = files().loadFileHistory(dctx, load(dctx, id).getFileName()).stream()
                    .filter(entry -> id.equals(entry.getMatter().getId())).collect(Collectors.toList());
            return new WsStatusWithFileIndexHistoryStreamDtos(dtos(FileIndexHistoryStreamDto.class, history));
        } catch (Exception e) {
            return new WsStatusWithFileIndexHistoryStreamDtos(e);
        }
    }

    @Override
    public WsStatus deleteFile(Context dctx, String id) {
        try {
            // Removes the loaded entity rather than the bare id; success returns an empty status.
            files().remove(dctx, load(dctx, id));
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
