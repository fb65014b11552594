package pro.zentarel.mercury.logic.api;

import java.io.Serializable;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Role;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MModifyInfoHelper;

/**
 * Binds the generic helper to SystemUser and Role, and is Serializable so implementations can be
 * held in serialized state.
 */
public interface IModifyInfoHelper extends MModifyInfoHelper<SystemUser, Role>, Serializable {
    /**
     * 
     * Metoda zwraca UserWithRoles dlatego podmieniamy zwracany typ
     * 
     * @param context
     * @return
     * @throws MercuryException 
     */
    @Override
    public UserWithRoles getOrCreateUser(Context context) throws MercuryException;

    /**
     * Szuka roli systemowej jeśli nie znajdzie to ją tworzy
     *
     *
     * @param context
     * @param login
     * @return
     * @throws MercuryException
     */
    public Role getOrCreateRole(Context context, String login) throws MercuryException;

    /**
     * Szuka danych w lokalnej bazie danych
     *
     * jeśli nie znajdzie to próbuje ładować użytkownika
     *
     * @param context
     * @param login
     * @param firstName
     * @param lastName
     * @param email
     * @return
     * @throws MercuryException
     */
    public SystemUser getOrCreateUser(Context context, String login, String firstName, String lastName, String email) throws MercuryException;

    /**
     * Ładuje informacje o użytkowniku z lokalnej bazy danych
     *
     * @param context
     * @param login
     *
     * @return SystemUser
     * @throws MercuryException
     */
    public SystemUser loadExistingUser(Context context, String login) throws MercuryException;

    /**
     * Ładuje informacje o użytkowniku z zewnętrznego systemu i wstawia je do
     * lokalnej bazy danych
     *
     * @param context
     * @param login
     * @param firstName
     * @param lastName
     * @param email
     *
     * @return SystemUser
     * @throws MercuryException
     */
    public SystemUser createUserInfo(Context context, String login, String firstName, String lastName, String email) throws MercuryException;

    /**
     * Ładuje informacje o użytkowniku z zewnętrznego systemu i jeśli istnieją
     * w lokalnej bazie to wykonywana jest aktualizacje
     *
     * @param context
     * @param user
     *
     * @return SystemUser
     * @throws MercuryException
     */
    public SystemUser updateUserInfo(Context context, SystemUser user) throws MercuryException;

    /**
     * Ładuje listę ról użytkownika z zewnętrznego systemu i wstawia do lokalnej
     * bazy danych
     *
     * @param context
     * @param login
     * @return
     * @throws MercuryException
     */
    public Role createRoleInfo(Context context, String login) throws MercuryException;
}
