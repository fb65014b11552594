package pro.zentarel.mercury.entities;

import java.util.Calendar;

/**
 * Entity whose changes are stored in a history stream.
 *
 * @param <E>
 *            entity class
 * @param <PD>
 *            class of the parameter definition (of the changed field)
 * @param <U>
 *            user class
 * @param <HS>
 *            class of the history stream entry
 */
public interface MEntityWithHistory<E, PD, U, HS> extends MEntityWithChangeRegistration<U> {

    /**
     * E, PD and HS appear in no method here; they only tie the entity to its history entry and
     * definition classes at the type level.
     */
    Calendar getCreateDate();

    void setCreateDate(Calendar createDate);

    Calendar getLastModifyDate();

    void setLastModifyDate(Calendar lastModifyDate);
}
