package pro.zentarel.mercury.logic.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Role;

/**
 * Użytkownik systemowy razem z jego rolami, tak jak zwraca go
 * {@link IModifyInfoHelper#getOrCreateUser(pro.zentarel.mercury.context.Context)}.
 */
public class UserWithRoles implements Serializable {

	private static final long serialVersionUID = 8196310460712370547L;

	private SystemUser user;

	private List<Role> roles;

	public UserWithRoles() {
	}

	/**
	 * @param user
	 *            użytkownik
	 * @param roles
	 *            jego role; null oznacza brak ról
	 */
	public UserWithRoles(SystemUser user, List<Role> roles) {
		this.user = user;
		this.roles = roles;
	}

	public SystemUser getUser() {
		return user;
	}

	public void setUser(SystemUser user) {
		this.user = user;
	}

	/**
	 * @return role użytkownika, pusta lista (nie null), gdy nie ma żadnej
	 */
	public List<Role> getRoles() {
		if (roles == null) {
			roles = new ArrayList<Role>();
		}
		return roles;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}
}
