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
 * Sekretarz migracji spraw: wiersz {@link CaseMigration} (kluczem jest klucz
 * sprawy) przenosi najnowszą wersję sprawy na wersję typu {@code typeNew}, a
 * bez niej na najnowszą wersję typu o tym samym kodzie. Wiersz wykonany ma datę
 * migracji, typ sprzed migracji i typ docelowy; wiersz nieudany zostaje ze swoim
 * SCN, bez daty migracji, z błędem w komentarzu.
 */
@Service
public class CaseMigratorSecretaryManager extends ScnQueueSecretaryManager {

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
                inTransaction(() -> migrate(row.getId()));
            } catch (RuntimeException e) {
                log.error("Migration of case {} failed", row.getId(), e);
                inTransaction(() -> {
                    dao.find(CaseMigration.class, row.getId()).setModifyComment(
                            StringUtils.abbreviate("FAILED: " + StringUtils.defaultString(e.getMessage(), e.toString()),
                                    COMMENT_LENGTH));
                    return null;
                });
            }
        }
        return rows.size();
    }

    private Case migrate(Long caseId) throws MercuryException {
        CaseMigration row = dao.find(CaseMigration.class, caseId);
        Context context = MercuryConfig.createDefaultContext();
        context.setComment(row.getModifyComment());
        Case matter = cases.loadNewestVersion(context, caseId);
        TypeCase target = row.getTypeNew() != null ? row.getTypeNew()
                : types.findLastVersionByTypeCode(context, matter.getType().getCode().getName());
        row.setTypeOld(matter.getType());
        row.setTypeNew(target);
        Case migrated = target.getId().equals(matter.getType().getId()) ? matter : changeModel(context, matter, target);
        row.setMigratedBy(StringUtils.defaultIfBlank(row.getMigratedBy(), context.getUserName()));
        row.setMigrationDate(Calendar.getInstance());
        return migrated;
    }

    /**
     * Nowa wersja sprawy jako sprawa typu {@code target}: wartości przechodzą
     * pod parametry o tej samej nazwie definicji.
     */
    private Case changeModel(Context context, Case matter, TypeCase target) throws MercuryException {
        return cases.update(context,
                matter.copyAs(target, positions(matter.getType())));
    }

    /**
     * @return pozycje parametrów typu według nazw ich definicji
     */
    public static Map<String, Integer> positions(TypeCase type) {
        Map<String, Integer> positions = new HashMap<>();
        for (TypeParam param : type.getTypeParams()) {
            positions.put(param.getParamDefinitionName(), param.getId().getPosition());
        }
        return positions;
    }
}
