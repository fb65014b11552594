package pro.zentarel.mercury.entities;

/**
 * Entity that records who created it and who last changed it.
 *
 * @param <U>
 *            user class
 */
public interface MEntityWithChangeRegistration<U> {

    /**
     * Creator and last modifier are held separately and may be different users.
     */
    U getCreatedBy();

    void setCreatedBy(U createdBy);

    U getLastModifiedBy();

    void setLastModifiedBy(U lastModifiedBy);
}
