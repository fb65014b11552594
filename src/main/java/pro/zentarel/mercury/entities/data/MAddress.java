/*
 * Declares a postal address with a location, postal code, street and description, plus the set of
 * rooms at it. It can copy itself through ICopyable.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Set;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.dict.MLocation;

public interface MAddress<Addr,
		Loc extends MLocation,
		Room extends MRoom<Room, Addr>
		>
		extends Serializable, NameValuePair, ICopyable<Addr> {

	public static final String interfaceName = "MAddress";

	/**
	 * Cache-name key, qualified by the interface name.
	 */
	public static final String namedQueryCacheName = "MAddress.NamedQueryCacheName";

	Long getId();

	void setId(Long id);

	Loc getLocation();

	void setLocation(Loc location);

	String getPostCode();

	void setPostCode(String postCode);

	String getStreet();

	void setStreet(String street);

	String getDescription();

	void setDescription(String description);

	Set<Room> getRooms();
}
