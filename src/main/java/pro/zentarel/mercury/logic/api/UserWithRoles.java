package pro.zentarel.mercury.logic.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.Role;

/**
 * A system user together with their roles, as returned by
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
	 *            the user
	 * @param roles
	 *            their roles; null means no roles
	 */
	public UserWithRoles(SystemUser user, List<Role> roles) {
		this.user = user;
		// The list is kept by reference, so later changes the caller makes to it show up here.
		this.roles = roles;
	}

	public SystemUser getUser() {
		return user;
	}

	public void setUser(SystemUser user) {
		this.user = user;
	}

	/**
	 * @return the user's roles, an empty list (not null) when there are none
	 */
	public List<Role> getRoles() {
		if (roles == null) {
			// Replacing null on first read means roles added to the returned list stay on this
			// object. A later setRoles(null) brings the null back.
			roles = new ArrayList<Role>();
		}
		return roles;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}
}
