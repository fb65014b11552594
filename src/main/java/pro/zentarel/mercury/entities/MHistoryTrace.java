package pro.zentarel.mercury.entities;

import java.util.Calendar;

/**
 * History trace: a snapshot of the object's state at the moment of the change.
 *
 * @param <C>
 *            object class
 * @param <U>
 *            user class
 */
public interface MHistoryTrace<C, U> {

    /**
     * @return the object the trace concerns
     */
    C getMatter();

    /**
     * Setting matter does not fill the snapshot fields; fillProperties does that from the object
     * it is given.
     */
    void setMatter(C matter);

    /**
     * @return description of the subject of the change
     */
    String getChangeSubject();

    /**
     * @return date the trace was stored
     */
    Calendar getTraceDate();

    U getCreatedBy();

    void setCreatedBy(U createdBy);

    /**
     * Fills the snapshot fields with the object's data.
     *
     * @param object
     *            source object
     */
    void fillProperties(C object);
}
