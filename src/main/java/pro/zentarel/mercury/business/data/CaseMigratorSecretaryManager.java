package pro.zentarel.mercury.business.data;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.ScnQueueSecretaryManager;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.CaseMigration;
import pro.zentarel.mercury.entities.data.MCaseMigration;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;

/**
 * Secretary of case migration: a row of {@link CaseMigration} (its key is the key
 * of the case) moves the latest version of the case to the type version {@code typeNew}, and
 * without it to the latest version of the type with the same code. An executed row has the
 * migration date, the type before the migration and the target type; a failed row stays with its
 * SCN, without a migration date, with the error in the comment.
 */
@Service
public class CaseMigratorSecretaryManager extends ScnQueueSecretaryManager {

    /**
     * Queue of migration rows driven by these named queries for the first keys, the SCN batch
     * update and the lookup by SCN.
     */
    static final Queue<CaseMigration> MIGRATIONS = new Queue<>(CaseMigration.class, MCaseMigration.QgetFirstPKBag, null,
            MCaseMigration.QbatchUpdateSCNumber, MCaseMigration.QgetByScnNumber);

    private static final int COMMENT_LENGTH = 255;

    @Autowired
    private ICaseLogic cases;

    @Autowired
    private ITypeCaseLogic types;

    @Override
    protected int workPackage() throws Exception {
        List<CaseMigration> rows = claim(MIGRATIONS, 1, null);
        for (CaseMigration row : rows) {
            try {
                // Each row gets its own transaction, so a failed migration rolls back only that
                // row. The migration date is set last in migrate, so it rolls back with everything
                // else.
                inTransaction(() -> migrate(row.getId()));
            } catch (RuntimeException e) {
                log.error("Migration of case {} failed", row.getId(), e);
                // The failure comment is written in a fresh transaction after the rollback. The
                // row keeps its SCN and no migration date.
                inTransaction(() -> {
                    // Falls back to toString when the exception has no message. The text is cut to
                    // 255 characters, so a 300-character text becomes 252 characters plus "...".
                    dao.find(CaseMigration.class, row.getId()).setModifyComment(
                            StringUtils.abbreviate("FAILED: " + StringUtils.defaultString(e.getMessage(), e.toString()),
                                    COMMENT_LENGTH));
                    return null;
                });
            }
        }
        // Counts claimed rows, failed ones included.
        return rows.size();
    }

    private Case migrate(Long caseId) throws MercuryException {
        CaseMigration row = dao.find(CaseMigration.class, caseId);
        Context context = MercuryConfig.createDefaultContext();
        // The row's comment is put into the context before the case is loaded and updated.
        context.setComment(row.getModifyComment());
        Case matter = cases.loadNewestVersion(context, caseId);
        // Without typeNew, the target is the latest version of the current type's code.
        TypeCase target = row.getTypeNew() != null ? row.getTypeNew()
                : types.findLastVersionByTypeCode(context, matter.getType().getCode().getName());
        // Recorded before any change, so typeOld is the type the case had.
        row.setTypeOld(matter.getType());
        row.setTypeNew(target);
        // The same type id means no new case version, but the row is still marked as migrated.
        Case migrated = target.getId().equals(matter.getType().getId()) ? matter : changeModel(context, matter, target);
        // An existing migratedBy is kept; only a blank one is filled with the context user.
        row.setMigratedBy(StringUtils.defaultIfBlank(row.getMigratedBy(), context.getUserName()));
        row.setMigrationDate(Calendar.getInstance());
        return migrated;
    }

    /**
     * New version of the case as a case of the type {@code target}: values move
     * under the parameters with the same definition name.
     */
    private Case changeModel(Context context, Case matter, TypeCase target) throws MercuryException {
        // The positions of the old type let copyAs find each value by its definition name.
        return cases.update(context,
                matter.copyAs(target, positions(matter.getType())));
    }

    /**
     * @return items of the type parameters by the names of their definitions
     */
    public static Map<String, Integer> positions(TypeCase type) {
        // If two parameters share a definition name, the later one's position wins.
        Map<String, Integer> positions = new HashMap<>();
        for (TypeParam param : type.getTypeParams()) {
            positions.put(param.getParamDefinitionName(), param.getId().getPosition());
        }
        return positions;
    }
}
