package pro.zentarel.mercury.entities;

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
}
