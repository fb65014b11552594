package pro.zentarel.mercury.entities;

import java.io.Serializable;

/**
 * Base interface of the system's entities.
 */
public interface MEntity extends Serializable {

    /**
     * Highest similarity score of two objects (comparing an object with
     * itself); greater than the sum of the weights of the fields compared in getScoreComparation.
     */
    Integer MAX_SCORE = 10000;

    /**
     * @return name of the cache region of the entity's named queries
     */
    String getNamedQueryCacheName();
}
