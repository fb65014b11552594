package pro.zentarel.mercury.business.data;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.business.AbstractSecretaryManager;
import pro.zentarel.mercury.business.data.api.IStatsBufferBusiness;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.arch.AGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.data.AbstractGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;
import pro.zentarel.mercury.entities.data.StatsBuffer;
import pro.zentarel.mercury.logic.api.data.IParticipant2TypeStatsLogic;
import pro.zentarel.mercury.logic.api.data.IStatsBufferLogic;
import pro.zentarel.mercury.logic.api.data.IStore2TypeStatsLogic;
import pro.zentarel.mercury.logic.data.StatsBufferLogic;
import pro.zentarel.mercury.logic.data.Store2TypeStatsCounter;

/**
 * Statistics secretary: takes batches of the {@link StatsBuffer} queue
 * ({@link IStatsBufferLogic#getNextPackageForStats(Integer, Long)}) and in one
 * transaction per batch recalculates the store counters of the case type codes from the batch
 * and the participant counters of the groups of those cases (of archived cases too: the
 * members of their archived group), then deletes the processed entries.
 * An entry that does not point to an existing case causes a recalculation of
 * all store counters. A batch whose processing failed
 * stays in the queue with its SCN number.
 */
@Service
public class StatsBufferBusiness extends AbstractSecretaryManager implements IStatsBufferBusiness {

    @Autowired
    private IStatsBufferLogic statsBufferLogic;

    @Autowired
    private IStore2TypeStatsLogic store2TypeStatsLogic;

    @Autowired
    private IParticipant2TypeStatsLogic participant2TypeStatsLogic;

    @Autowired
    private Store2TypeStatsCounter counter;

    @Autowired
    private GenericDAO dao;

    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    protected int workPackage() throws Exception {
        Context context = MercuryConfig.createDefaultContext();
        List<StatsBuffer> entries = statsBufferLogic.getNextPackageForStats(null,
                (long) MercuryConfigConst.DEFAULT_BATCH_SIZE);
        // An empty batch returns 0 without opening a transaction.
        if (entries.isEmpty()) {
            return 0;
        }
        // The whole batch runs in one transaction. Checked exceptions are wrapped as unchecked so
        // TransactionTemplate rolls back, and the entries stay queued.
        new TransactionTemplate(transactionManager).executeWithoutResult(status -> {
            try {
                apply(context, entries);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return entries.size();
    }

    private void apply(Context context, List<StatsBuffer> entries) throws Exception {
        // The sets remove duplicates, so each type code is recounted and each participant repaired
        // once per batch, in first-seen order.
        Set<String> typeCodes = new LinkedHashSet<>();
        Set<Long> participantIds = new LinkedHashSet<>();
        boolean all = false;
        for (StatsBuffer entry : entries) {
            Object matter = StatsBufferLogic.findMatter(dao, entry);
            if (matter instanceof Case) {
                Case live = (Case) matter;
                typeCodes.add(live.getType().getCode().getName());
                if (live.getGroup() != null) {
                    addMembers(participantIds, MGroupCase2Participant.QgetGroupCase2ParticipantByGroupId,
                            GroupCase2Participant.class, live.getGroup().getId());
                }
            } else if (matter instanceof ArchCase) {
                ArchCase archived = (ArchCase) matter;
                typeCodes.add(archived.getType().getCode().getName());
                // an archived case leaves the counters of its group's members
                if (archived.getGroup() != null) {
                    addMembers(participantIds, AGroupCase2Participant.QgetGroupCase2ParticipantByGroupId,
                            ArchGroupCase2Participant.class, archived.getGroup().getId());
                }
            } else {
                // An entry that resolves to neither a Case nor an ArchCase forces a full store
                // recount.
                all = true;
            }
        }
        // The full repair covers every type code, so the per-code recount is skipped.
        if (all) {
            store2TypeStatsLogic.repairStats(context);
        } else {
            for (String typeCode : typeCodes) {
                counter.recount(typeCode, store2TypeStatsLogic);
            }
        }
        // Participants are repaired whether or not the full store repair ran.
        for (Long participantId : participantIds) {
            participant2TypeStatsLogic.repairStatsByParticipantId(context, participantId);
        }
        // Removal comes last in the same transaction, so any earlier failure leaves all entries in
        // the queue.
        statsBufferLogic.removeList(context, entries);
    }

    /**
     * Adds the participants of a group's links, read by a named query of the links of a group.
     */
    private <L extends MIdModifier<? extends AbstractGroupCase2ParticipantPK>> void addMembers(Set<Long> participantIds,
            String query, Class<L> links, Long groupId) {
        // The participant id comes from the link key, for both live and archived links.
        for (L link : dao.namedQuery(query, links, Map.of("groupId", groupId))) {
            participantIds.add(link.getId().getParticipantId());
        }
    }
}
