package pro.zentarel.mercury.entities;

import pl.vallaria.filter.api.ICopyable;

/**
 * Copyable object, also deeply (together with dependent objects).
 *
 * @param <T>
 *            object class
 */
public interface MFullCopyable<T> extends ICopyable<T> {

    /**
     * Copies all data into the target object, including the dependent
     * objects (collections).
     *
     * @param target
     *            target object
     * @return the target object filled with the data
     */
    T fullCopyTo(T target);
}
