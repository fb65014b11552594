package pro.zentarel.mercury.logic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.LockModeType;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.entities.data.MUser;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.IModifyInfoHelper;
import pro.zentarel.mercury.logic.api.UserWithRoles;

/**
 * The caller's user and roles from the context: a missing user (login from
 * {@link Context#getUserName()}, without a login the technical user
 * {@link MUser#DEFAULT_SYSTEM_USER_NAME}) and missing roles
 * ({@link Context#getUserRoles()}, {@link Context#getCurrentRole()}) are
 * created in the local database. There is no external user directory: the data
 * of a new user come from the arguments and the context. Creation runs in a
 * separate transaction committed at once, one thread at a time.
 */
@Service
public class ModifyInfoHelper implements IModifyInfoHelper {

    private static final long serialVersionUID = 2318562046873542619L;

    @Autowired
    private transient GenericDAO dao;

    @Autowired
    private transient PlatformTransactionManager transactionManager;

    @Autowired
    private transient SequenceDAO ids;

    /**
     * REQUIRES_NEW commits independently of the caller's transaction. The checked exception is
     * wrapped to cross the callback and unwrapped after it.
     */
    private <T> T inNewTransaction(TransactionWork<T> work) throws MercuryException {
        TransactionTemplate template = new TransactionTemplate(transactionManager);
        template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        try {
            return template.execute(status -> {
                try {
                    return work.run();
                } catch (MercuryException e) {
                    // A runtime exception also makes the template roll back the new transaction.
                    throw new WrappedException(e);
                }
            });
        } catch (WrappedException e) {
            throw (MercuryException) e.getCause();
        }
    }

    /**
     * A user and roles that already exist (including ones saved in the caller's
     * transaction) are only read; missing ones are created in a separate
     * transaction.
     */
    @Override
    public UserWithRoles getOrCreateUser(Context context) throws MercuryException {
        // A blank login falls back to the technical system user.
        String login = StringUtils.isNotBlank(context.getUserName()) ? context.getUserName()
                : MUser.DEFAULT_SYSTEM_USER_NAME;
        // Keeps the order and drops duplicate names, so the size comparison below is exact.
        Set<String> roleNames = new LinkedHashSet<>();
        if (context.getUserRoles() != null) {
            roleNames.addAll(context.getUserRoles());
        }
        if (StringUtils.isNotBlank(context.getCurrentRole())) {
            roleNames.add(context.getCurrentRole());
        }
        // Blank names from the role list are dropped here. The current role was already checked.
        roleNames.removeIf(StringUtils::isBlank);
        SystemUser user = findUser(login);
        List<Role> roles = new ArrayList<>();
        Map<String, Role> foundRoles = new HashMap<>();
        for (String roleName : roleNames) {
            Role role = dao.find(Role.class, roleName);
            if (role != null) {
                roles.add(role);
                foundRoles.put(roleName, role);
            }
        }
        // Fast path: nothing is missing, so there is no lock and no new transaction.
        if (user != null && roles.size() == roleNames.size()) {
            return new UserWithRoles(user, roles);
        }
        UserWithRoles created;
        // Serializes creation within this instance, sharing the lock with the synchronized
        // getOrCreateUser, so two threads do not create the same login.
        synchronized (this) {
            created = inNewTransaction(() -> {
                // Looked up again because another thread may have created the user while this one
                // waited.
                SystemUser found = user != null ? user : findUser(login);
                if (found == null) {
                    found = createUserInfo(context, login, context.getUserFullName(), null, null);
                }
                List<Role> createdRoles = new ArrayList<>();
                for (String roleName : roleNames) {
                    // Roles found above are reused. Only the missing ones are created.
                    Role existing = foundRoles.get(roleName);
                    createdRoles.add(existing != null ? existing : getOrCreateRole(context, roleName));
                }
                return new UserWithRoles(found, createdRoles);
            });
        }
        if (user == null) {
            // a locking read sees the user committed above even when the caller's
            // transaction already reads from an older snapshot
            created.setUser(dao.getEntityManager().find(SystemUser.class, created.getUser().getId(),
                    LockModeType.PESSIMISTIC_READ));
        }
        return created;
    }

    /**
     * Takes the same lock as the creation block in getOrCreateUser(Context).
     */
    @Override
    public synchronized SystemUser getOrCreateUser(Context context, String login, String firstName, String lastName,
            String email) throws MercuryException {
        return inNewTransaction(() -> {
            SystemUser user = findUser(login);
            return user != null ? user : createUserInfo(context, login, firstName, lastName, email);
        });
    }

    @Override
    public Role getOrCreateRole(Context context, String login) throws MercuryException {
        // A role is keyed by its name.
        Role role = dao.find(Role.class, login);
        return role != null ? role : createRoleInfo(context, login);
    }

    /**
     * @throws SQLNoDataFoundException
     *             when there is no user with this login
     */
    @Override
    public SystemUser loadExistingUser(Context context, String login) throws MercuryException {
        SystemUser user = findUser(login);
        if (user == null) {
            throw new SQLNoDataFoundException(login);
        }
        return user;
    }

    /**
     * Creates a user; the full name is the first and last name, the locale and time
     * zone come from the context. Reserved logins
     * ({@link MUser#DEFAULT_SYSTEM_USER_NAME}, {@link MUser#NULL_SYSTEM_USER_NAME})
     * are technical users.
     */
    @Override
    public SystemUser createUserInfo(Context context, String login, String firstName, String lastName, String email)
            throws MercuryException {
        // "Jan" and null give "Jan". Both null give " ", which trims to null, and the login
        // becomes the full name.
        String fullname = StringUtils.trimToNull(StringUtils.defaultString(firstName) + " "
                + StringUtils.defaultString(lastName));
        boolean technical = MUser.DEFAULT_SYSTEM_USER_NAME.equals(login) || MUser.NULL_SYSTEM_USER_NAME.equals(login);
        // The id is drawn from the sequence before the insert.
        SystemUser user = new SystemUser(ids.next(SystemUser.class), login, fullname != null ? fullname : login, context.getLocale(),
                context.getTimeZone(), Boolean.TRUE, technical);
        dao.insert(user);
        // Flushed so a duplicate login fails inside this call and its transaction.
        dao.getEntityManager().flush();
        return user;
    }

    /**
     * Copies the given (non-empty) full name, locale and time zone to the stored
     * user with the same login.
     */
    @Override
    public SystemUser updateUserInfo(Context context, SystemUser user) throws MercuryException {
        SystemUser stored = loadExistingUser(context, user.getUserName());
        if (StringUtils.isNotBlank(user.getFullname())) {
            stored.setFullname(user.getFullname());
        }
        if (StringUtils.isNotBlank(user.getLocale())) {
            stored.setLocale(user.getLocale());
        }
        if (StringUtils.isNotBlank(user.getTimeZone())) {
            stored.setTimeZone(user.getTimeZone());
        }
        return dao.update(stored);
    }

    @Override
    public Role createRoleInfo(Context context, String login) throws MercuryException {
        // The name serves as both the key and the display name.
        Role role = new Role(login, login);
        dao.insert(role);
        dao.getEntityManager().flush();
        return role;
    }

    private SystemUser findUser(String login) {
        // When several users share the login, the first one returned is used.
        List<SystemUser> users = dao.namedQuery(MUser.QgetByUserName, SystemUser.class, Map.of("userName", login));
        return users.isEmpty() ? null : users.get(0);
    }

    private interface TransactionWork<T> {
        T run() throws MercuryException;
    }

    private static class WrappedException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        WrappedException(MercuryException cause) {
            super(cause);
        }
    }
}
