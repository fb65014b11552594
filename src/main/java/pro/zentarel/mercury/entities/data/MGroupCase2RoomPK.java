/*
 * Describes the composite key of a group case to room link, holding both sides and giving their
 * ids and the room code.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

public interface MGroupCase2RoomPK<KeyPK, R extends MRoom, GC extends BGroupCase> extends Serializable, ICopyable<KeyPK> {

    GC getGroupCase();

    void setGroupCase(GC groupCase);

    R getRoom();

    void setRoom(R room);

    String getRoomCode();

    Long getGroupCaseId();

    Long getRoomId();
}
