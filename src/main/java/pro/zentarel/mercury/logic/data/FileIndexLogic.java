/*
 * Spring service for FileIndex entries keyed by String ids. Insert and update first stamp creation
 * and modification fields from the context's user, role and comment, then save through the base
 * class. Afterwards, each watched field whose old and new values differ gets one
 * FileIndexHistoryStream entry through history. Insert watches only the checksum. Update compares
 * the stored entry with the saved one on node name, checksum and existence. Lookups use named
 * queries, or filterPaged with an example entity. Remove works in three steps: history rows, then
 * the entry, then the disk file.
 */
package pro.zentarel.mercury.logic.data;

import static pro.zentarel.mercury.entities.predefined.FileIndexHistory2ParamDefinition.controlMD5;
import static pro.zentarel.mercury.entities.predefined.FileIndexHistory2ParamDefinition.exists;
import static pro.zentarel.mercury.entities.predefined.FileIndexHistory2ParamDefinition.nodeName;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.data.FileIndex;
import pro.zentarel.mercury.entities.data.FileIndexHistoryStream;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.predefined.FileIndexHistory2ParamDefinition;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IFileIndexLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * File index: every change of a file's node, checksum or existence
 * writes a {@link FileIndexHistoryStream} entry; removing an index entry also removes
 * its history and the file in the target folder.
 */
@Service
public class FileIndexLogic extends MBigDataLogicImpl<FileIndex, String> implements IFileIndexLogic {

    /**
     * Sequence for history entry ids; FileIndex ids are UUID strings instead.
     */
    @Autowired
    private SequenceDAO ids;

    public FileIndexLogic() {
        super(FileIndex.class, String.class);
    }

    /**
     * @param targetDir
     *            the target folder of the file (the query {@code MFileIndex.findByFileName}
     *            identifies the file by folder and name)
     * @return the file or {@code null}
     */
    @Override
    public FileIndex findFileByFileName(Context context, String fileName, String targetDir) throws MercuryException {
        // Several rows may match, but only the first is returned; an empty result gives null.
        List<FileIndex> result = dao.namedQuery("MFileIndex.findByFileName", FileIndex.class,
                Map.of("fileName", fileName, "targetDir", targetDir));
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public IPagedResult<FileIndex, IPage> findByNodeName(Context context, String nodeName, IPage paging)
            throws MercuryException {
        // Only the node name is set on the example handed to filterPaged.
        FileIndex example = new FileIndex();
        example.setNodeName(nodeName);
        return filterPaged(context, example, paging);
    }

    @Override
    public List<FileIndex> findFilesBySumControl(Context context, String sumControl) throws MercuryException {
        // Every entry sharing the checksum comes back unpaged; no match gives an empty list.
        return dao.namedQuery("MFileIndex.findByControlMD5", FileIndex.class, Map.of("controlMD5", sumControl));
    }

    @Override
    public List<FileIndexHistoryStream> loadFileHistory(Context context, String fileName) throws MercuryException {
        // History is looked up by file name, not by id, so entries of same-named files in other
        // folders can appear; remove filters them by matter id.
        return dao.namedQuery(FileIndexHistoryStream.QgetByFileName, FileIndexHistoryStream.class,
                Map.of("fileName", fileName));
    }

    @Override
    public FileIndex insert(Context context, FileIndex entity) throws MercuryException {
        SystemUser user = user(context);
        // A caller-supplied id is kept; only a null id gets a random UUID string.
        if (entity.getId() == null) {
            entity.setId(UUID.randomUUID().toString());
        }
        entity.setCreateDate(Calendar.getInstance());
        entity.setCreatedBy(user);
        entity.setCreatedByRoleName(context.getCurrentRole());
        // On insert the last-modified fields are set too, so they start equal to the creation
        // stamp.
        modified(context, entity, user);
        FileIndex result = super.insert(context, entity);
        // The old value is null, so an entry with a null checksum writes no history (null equals
        // null), while a set checksum writes one entry from null.
        history(context, result, user, controlMD5, null, result.getControlMD5());
        return result;
    }

    @Override
    public FileIndex update(Context context, FileIndex entity) throws MercuryException {
        // The copy holds the stored values before saving, so the history calls below compare the
        // pre-update state with the result.
        FileIndex old = load(context, entity.getId()).copy();
        SystemUser user = user(context);
        // Creation fields come from the stored entry, so a caller cannot change them through
        // update.
        entity.setCreateDate(old.getCreateDate());
        entity.setCreatedBy(old.getCreatedBy());
        entity.setCreatedByRoleName(old.getCreatedByRoleName());
        modified(context, entity, user);
        FileIndex result = super.update(context, entity);
        // Each call writes only if its field changed; for example, when only existence changes
        // from true to false, just one entry is written.
        history(context, result, user, nodeName, old.getNodeName(), result.getNodeName());
        history(context, result, user, controlMD5, old.getControlMD5(), result.getControlMD5());
        history(context, result, user, exists, old.getExists(), result.getExists());
        return result;
    }

    /**
     * Removes the index entry with its history and the file in the target folder.
     */
    @Override
    public String remove(Context context, FileIndex entity) throws MercuryException {
        FileIndex file = load(context, entity.getId());
        // Entries are matched by id because the lookup by file name can return other entries'
        // history.
        for (FileIndexHistoryStream entry : loadFileHistory(context, file.getFileName())) {
            if (file.getId().equals(entry.getMatter().getId())) {
                dao.remove(entry);
            }
        }
        // History rows go first, then the entry. Flushing sends the deletes to the database before
        // the disk file is touched, so a failing flush leaves the file in place.
        dao.remove(file);
        dao.getEntityManager().flush();
        try {
            // A file that is already gone is not an error; other I/O failures are wrapped in
            // InternalErrorException.
            Files.deleteIfExists(new File(file.getTargetDir(), file.getFileName()).toPath());
        } catch (IOException e) {
            throw new InternalErrorException(e);
        }
        return file.getId();
    }

    /**
     * Shared by insert and update; the modify comment is copied from the context.
     */
    private static void modified(Context context, FileIndex entity, SystemUser user) {
        entity.setLastModifyDate(Calendar.getInstance());
        entity.setLastModifiedBy(user);
        entity.setLastModifiedByRoleName(context.getCurrentRole());
        entity.setModifyComment(context.getComment());
    }

    private void history(Context context, FileIndex file, SystemUser user, FileIndexHistory2ParamDefinition field,
            Object oldValue, Object newValue) {
        // An unchanged value, including null on both sides, writes no entry.
        if (Objects.equals(oldValue, newValue)) {
            return;
        }
        // Values are stored as text through toString; null stays null.
        String oldText = oldValue != null ? oldValue.toString() : null;
        String newText = newValue != null ? newValue.toString() : null;
        FileIndexHistoryStream entry = new FileIndexHistoryStream();
        // Ids are drawn per entity class from the sequence, not generated as UUIDs.
        entry.setId(ids.next(FileIndexHistoryStream.class));
        entry.setMatter(file);
        entry.setOldValue(oldText);
        entry.setNewValue(newText);
        entry.setModifyDate(Calendar.getInstance());
        entry.setModifyUser(user);
        // The field definition builds the comment text from the old and new text.
        entry.setModifyComment(field.getModifyComment(oldText, newText));
        dao.insert(entry);
    }

    /**
     * The context's user; a missing one is created.
     */
    private SystemUser user(Context context) throws MercuryException {
        return modifyInfoHelper.getOrCreateUser(context).getUser();
    }
}
