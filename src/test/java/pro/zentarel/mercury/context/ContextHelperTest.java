/*
 * Checks two context helpers: the temporary change of a context's result limit and its restore,
 * and the two-way sync between a context and a SystemUser, which fills whichever side is blank and
 * rejects a user whose name differs or a context whose name is blank.
 */
package pro.zentarel.mercury.context;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.entities.data.SystemUser;

/** Contexts made for users, and the temporary change of the query limit. */
class ContextHelperTest {

    @Test
    void maxResultsChangeAndReturn() {
        Context context = ContextHelper.createContext("jan", null);
        context.setMaxResults(null);
        // The limit starts as null, so the two restores below show what each one brings back:
        // first the configured maximum hits rather than the null held before the change, then
        // null.
        ContextHelper.changeMaxResults(context, 5);
        assertEquals(5, context.getMaxResults());
        ContextHelper.returnMaxResults(context);
        assertEquals(MercuryConfig.getQueryMaxHits(), context.getMaxResults());
        ContextHelper.returnMaxResults(context);
        assertNull(context.getMaxResults());
    }

    @Test
    void synchronizationFillsTheBlankSideAndRefusesAnotherUser() {
        Context context = ContextHelper.createContext("jan", "Jan Kowalski", null);
        context.setTimeZone(null);
        SystemUser user = new SystemUser();
        user.setTimeZone("Europe/Warsaw");
        // True means something was copied across; the second call returns false because both sides
        // are already filled.
        assertTrue(ContextHelper.synchronization2User(context, user));
        assertEquals("jan", user.getUserName());
        assertEquals("Jan Kowalski", user.getFullname());
        assertEquals(context.getLocale(), user.getLocale());
        assertEquals("Europe/Warsaw", context.getTimeZone());
        assertFalse(ContextHelper.synchronization2User(context, user));

        user.setUserName("ewa");
        // A user with a different name, and then a context with a blank name, are both refused
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ContextHelper.synchronization2User(context, user));
        context.setUserName(" ");
        assertThrows(IllegalArgumentException.class, () -> ContextHelper.synchronization2User(context, user));
    }
}
