/*
 * Runs insert, find, update and remove on the Role and Source dictionary actions through their
 * web-service clients. Every key gets a random suffix, so rows from other runs never collide with
 * or satisfy the assertions. Failures arrive as an error code and message in the returned status,
 * with a missing key reported as SQLNoDataFoundException.ERROR_CODE.
 */
package pro.zentarel.mercury.ws.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.client;
import static pro.zentarel.mercury.ws.server.ServerTestSupport.context;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.entities.dict.Source;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.ws.server.api.actions.dict.IRoleAction;
import pro.zentarel.mercury.ws.server.api.actions.dict.ISourceAction;
import pro.zentarel.mercury.ws.server.api.returns.WsErrorCode;
import pro.zentarel.mercury.ws.server.api.returns.dict.WsStatusWithRoleDto;

class DictionaryActionsTest {

    /**
     * Appends the first 8 characters of a random UUID, giving a value of the form clerk-xxxxxxxx.
     */
    private static String unique(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    @Test
    void roleLifecycle() {
        IRoleAction roles = client(IRoleAction.class);
        Context ctx = context();
        String name = unique("clerk");
        assertNull(roles.insert(ctx, new Role(name, "Case clerk")).getErrorCode());
        assertEquals("Case clerk", roles.findByKey(ctx, name).getDto().getDescription());
        // The name-value pair carries the role name as its value.
        assertEquals(name, roles.searchNameValuePairByName(ctx, name).getDtos().iterator().next().getValue());
        roles.update(ctx, new Role(name, "Senior clerk"));
        assertEquals("Senior clerk", roles.findByKey(ctx, name).getDto().getDescription());
        assertNull(roles.remove(ctx, new Role(name, null)).getErrorCode());
        // findAll can answer no list at all when nothing is left, so both a null list and a list
        // without the name pass.
        assertTrue(roles.findAll(ctx).getDtos() == null
                || roles.findAll(ctx).getDtos().stream().noneMatch(r -> name.equals(r.getName())));
    }

    @Test
    void sourceBagsAndNameValuePair() {
        ISourceAction sources = client(ISourceAction.class);
        Context ctx = context();
        String web = unique("WEB");
        String mail = unique("MAIL");
        assertEquals(2, sources.insertBag(ctx, Arrays.asList(new Source(web, "Web form", null),
                new Source(mail, "Mail", null))).getDtos().size());
        assertEquals("Web form", sources.loadNameValuePair(ctx, web).getDto().getName());
        // Removal needs only the key values, so the names are null.
        assertNull(sources.removeBag(ctx, Arrays.asList(new Source(web, null, null), new Source(mail, null, null)))
                .getErrorCode());
        assertTrue(sources.findByKey(ctx, mail).getErrorCode().startsWith(SQLNoDataFoundException.ERROR_CODE));
    }

    @Test
    void missingKeyAnswersWithErrorStatus() {
        WsStatusWithRoleDto status = client(IRoleAction.class).findByKey(context(), unique("nobody"));
        assertNull(status.getDto());
        // decodeErrorCode separates the base code from the status string, which allows an exact
        // comparison instead of the prefix check used above.
        assertEquals(SQLNoDataFoundException.ERROR_CODE, WsErrorCode.decodeErrorCode(status.getErrorCode()).getErrorCode());
    }

    @Test
    void insertWithoutKeyAnswersWithErrorStatus() {
        WsStatusWithRoleDto status = client(IRoleAction.class).insert(context(), new Role(null, "no key"));
        assertNull(status.getDto());
        assertTrue(status.getErrorCode() != null && status.getErrorMessage() != null);
    }
}
