/*
 * Drives the generic entity actions (insert, update, remove, findByKey, filterPaged) and the
 * catalog actions of ArchCase2Case through the web-service clients. Each test builds its own rows
 * keyed from RUN, sharing only the case type made in @BeforeAll. A missing row is signalled by an
 * error code starting with "ND001" in the status, not by an exception.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.*;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.arch.ArchCase;
import pro.zentarel.mercury.entities.arch.ArchCase2Case;
import pro.zentarel.mercury.entities.arch.ArchGroupCase;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.entities.data.Participant;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCase2CaseAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchCaseAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCase2ParticipantAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCaseAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ICommentAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IParticipantAction;
import pro.zentarel.mercury.ws.server.api.actions.dict.ISourceAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCommentPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchCaseDtos;

/** The entity standard actions and the catalog, through the running server. */
class DataActionsTest {

    /**
     * Rows take RUN plus an offset: 1 to 3 for the comments, 1 for the case, RUN itself for the
     * archive group and participant, and 11 to 13 for the catalog nodes.
     */
    private static final long RUN = System.currentTimeMillis() % 1000000 * 1000;

    private static TypeCase type;

    @BeforeAll
    static void caseType() {
        type = ServerTestSupport.caseType(RUN);
    }

    /**
     * The user name is fixed. remove passes null content because only the id identifies the row.
     */
    private static Comment comment(long id, Case matter, String content) {
        Comment comment = new Comment();
        comment.setId(id);
        comment.setCaseObj(matter);
        comment.setContent(content);
        comment.setUsername("jan");
        return comment;
    }

    @Test
    void commentsOfACaseArePagedUpdatedAndRemoved() {
        Case matter = new Case(RUN + 1);
        matter.setType(type);
        ServerTestSupport.persist(matter);
        ICommentAction comments = client(ICommentAction.class);
        for (int i = 1; i <= 3; i++) {
            assertNull(comments.insert(context(), comment(RUN + i, matter, "note " + i)).getErrorCode());
        }

        // A filter entity with only its case set matches all comments of that case. Three comments
        // in pages of 2 leave 2 on page 1 and 1 on page 2.
        Comment ofTheCase = new Comment();
        ofTheCase.setCaseObj(matter);
        WsStatusWithCommentPagedResult first = comments.filterPaged(context(), ofTheCase, new PageTransportable(2, 1));
        assertEquals(3L, first.getPagedResult().getResultSize());
        assertEquals(2, first.getPagedResult().getResult().size());
        assertEquals(1, comments.filterPaged(context(), ofTheCase, new PageTransportable(2, 2)).getPagedResult().getResult().size());

        assertEquals("changed", comments.update(context(), comment(RUN + 2, matter, "changed")).getDto().getContent());
        assertNull(comments.remove(context(), comment(RUN + 3, matter, null)).getErrorCode());
        List<String> left = new ArrayList<>();
        for (CommentDto dto : comments.filterPaged(context(), ofTheCase, new PageTransportable(10, 1)).getPagedResult().getResult()) {
            left.add(dto.getContent());
        }
        // Compared as a set because filterPaged order is not asserted.
        assertEquals(Set.of("note 1", "changed"), Set.copyOf(left));
        assertTrue(comments.findByKey(context(), RUN + 3).getErrorCode().startsWith("ND001"));
    }

    @Test
    void compositeKeysFindAndRemoveTheirRow() {
        // The source goes in first because the group and the participant both reference it.
        Source source = new Source();
        source.setValue("src" + RUN);
        source.setName("Source " + RUN);
        client(ISourceAction.class).insert(context(), source);
        ArchGroupCase group = new ArchGroupCase();
        group.setId(RUN);
        group.setSource(source);
        assertNull(client(IArchGroupCaseAction.class).insert(context(), group).getErrorCode());
        Participant participant = new Participant();
        participant.setId(RUN);
        participant.setSource(source);
        assertNull(client(IParticipantAction.class).insert(context(), participant).getErrorCode());

        IArchGroupCase2ParticipantAction links = client(IArchGroupCase2ParticipantAction.class);
        ArchGroupCase2Participant link = new ArchGroupCase2Participant();
        link.setId(new ArchGroupCase2ParticipantPK(group, participant, "clerk"));
        assertNull(links.insert(context(), link).getErrorCode());
        // A fresh, equal key object finds the link. The same pair with role "judge" does not.
        ArchGroupCase2ParticipantPK key = new ArchGroupCase2ParticipantPK(group, participant, "clerk");
        assertEquals("clerk", links.findByKey(context(), key).getDto().getId().getRole());
        assertTrue(links.findByKey(context(), new ArchGroupCase2ParticipantPK(group, participant, "judge")).getErrorCode().startsWith("ND001"));
        assertNull(links.remove(context(), link).getErrorCode());
        assertTrue(links.findByKey(context(), key).getErrorCode().startsWith("ND001"));
    }

    private static Set<Long> ids(WsStatusWithArchCaseDtos nodes) {
        assertNull(nodes.getErrorCode(), nodes.getErrorMessage());
        // an empty list travels as no element at all
        return nodes.getDtos() == null ? Set.of() : nodes.getDtos().stream().map(ArchCaseDto::getId).collect(Collectors.toSet());
    }

    @Test
    void catalogLinksNodesInAMountPoint() {
        IArchCaseAction cases = client(IArchCaseAction.class);
        // Index 0 stays unused so that node[i] has id RUN+10+i.
        ArchCase[] node = new ArchCase[4];
        for (int i = 1; i <= 3; i++) {
            node[i] = new ArchCase(RUN + 10 + i);
            node[i].setType(type);
            assertNull(cases.insert(context(), node[i]).getErrorCode());
        }
        IArchCase2CaseAction catalog = client(IArchCase2CaseAction.class);
        String mp = "MP" + RUN;
        // Links 1 to 2 and 2 to 3 in one mount point form the chain 11, 12, 13.
        for (int i = 1; i <= 2; i++) {
            ArchCase2Case link = new ArchCase2Case();
            link.setParent(node[i]);
            link.setChild(node[i + 1]);
            link.setMountPoint(mp);
            assertNull(catalog.insert(context(), link).getErrorCode());
        }
        // Both directions are transitive: node 11 reaches 12 and 13, and node 13 reaches back to
        // 11 and 12.
        assertEquals(Set.of(RUN + 12, RUN + 13), ids(catalog.getAllChildrenNodes(context(), node[1], mp)));
        assertEquals(Set.of(RUN + 11, RUN + 12), ids(catalog.getAllParentsNodes(context(), node[3], mp)));
        // the node itself comes with its ancestors and descendants (its base row is a child row)
        assertEquals(Set.of(RUN + 11, RUN + 12, RUN + 13), ids(catalog.getAllDependsNodes(context(), node[2], mp)));
        // Both links of the chain count as parent relationships of node 13.
        assertEquals(2, catalog.getAllParentsRelationshipsByNodeId(context(), RUN + 13, mp).getDtos().size());
        // Paths take the form mountPoint:#id#..., so both links lie under the path starting at
        // node 11.
        assertEquals(2, catalog.getAllByPathStartsWith(context(), mp + ":#" + (RUN + 11) + "#").getDtos().size());
        // Without a mount point the lookup finds none of these links.
        assertTrue(ids(catalog.getAllChildrenNodes(context(), node[1], null)).isEmpty());

        // Taking the middle node out breaks the chain, so node 11 has no children left, not even
        // node 13.
        assertNull(catalog.removeNodeFromMountPoint(context(), node[2], mp).getErrorCode());
        assertTrue(ids(catalog.getAllChildrenNodes(context(), node[1], mp)).isEmpty());
    }
}
