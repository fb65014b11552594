/*
 * Declares a room with an id, a description, a room code and an address of type Addr.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

public interface BRoom<R, Addr> extends Serializable, NameValuePair {
	Long getId();

	void setId(Long id);

	String getDescription();

	void setDescription(String description);

	String getRoomCode();

	void setRoomcode(String roomcode);

	Addr getAddress();

	void setAddress(Addr address);
}
