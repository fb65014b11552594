/*
 * Declares the composite key contract for a room-to-type-code statistics link: it pairs a room
 * with a type code, exposes their flat identifiers, and is serializable and copyable.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MRoom2TypeStatsPK<KeyPK,
                               R extends MRoom,
                               Code extends MTypeCode
> extends Serializable, ICopyable<KeyPK> {


    public R getRoom();
    public void setRoom(R room);
    public Code getTypeCode();
    public void setTypeCode(Code typecode);
    public Long getRoomId();
    public String getTypeCodeName();

}
