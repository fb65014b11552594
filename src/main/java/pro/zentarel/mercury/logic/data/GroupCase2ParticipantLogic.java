/*
 * Spring service for GroupCase2Participant links with a composite key. Both lookups, by group id
 * or participant id, load every matching row through a named query. pageOf then cuts one page from
 * that list in memory, and the total count is the full list size.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.data.MGroupCase2Participant;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IGroupCase2ParticipantLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

@Service
public class GroupCase2ParticipantLogic extends MBigDataLogicImpl<GroupCase2Participant, GroupCase2ParticipantPK>
        implements IGroupCase2ParticipantLogic {

    public GroupCase2ParticipantLogic() {
        super(GroupCase2Participant.class, GroupCase2ParticipantPK.class);
    }

    @Override
    public IPagedResult<GroupCase2Participant, IPage> findByGroupId(Context context, Long groupId, IPage page)
            throws MercuryException {
        // The whole result list is loaded before paging, so large groups are read in full.
        return pageOf(dao.namedQuery(MGroupCase2Participant.QgetGroupCase2ParticipantByGroupId, entityClass,
                Map.of("groupId", groupId)), page);
    }

    @Override
    public IPagedResult<GroupCase2Participant, IPage> findByParticipantId(Context context, Long participantId,
            IPage page) throws MercuryException {
        return pageOf(dao.namedQuery(MGroupCase2Participant.QgetGroupCase2ParticipantByParticipantId, entityClass,
                Map.of("participantId", participantId)), page);
    }

    /**
     * @param page
     *            number (from 1) and size of the page; none means the first page
     *            with the default size
     */
    private static IPagedResult<GroupCase2Participant, IPage> pageOf(List<GroupCase2Participant> all, IPage page) {
        // A missing page or a size of zero or below falls back to the default size.
        int size = page != null && page.getSize() > 0 ? page.getSize() : PageingHelper.DEFAULT_PAGE_SIZE;
        // Page numbers below 1 are clamped to 1.
        int number = page != null ? Math.max(page.getNumber(), 1) : 1;
        // With 25 rows and size 10, page 3 gives from=20 and to=min(30,25)=25, so 5 rows. Page 5
        // gives from=min(40,25)=25 and an empty sublist instead of an exception.
        int from = Math.min((number - 1) * size, all.size());
        // The page info echoes the effective size and number, not the caller's raw values.
        return new PagedResult<>(all.subList(from, Math.min(from + size, all.size())), all.size(),
                new PageTransportable(size, number));
    }
}
