package pro.zentarel.mercury.entities;

import java.io.Serializable;

/**
 * Podstawowy interfejs encji systemu.
 */
public interface MEntity extends Serializable {

    /**
     * Najwyższa ocena podobieństwa dwóch obiektów (porównanie obiektu z samym
     * sobą); większa od sumy wag pól porównywanych w getScoreComparation.
     */
    Integer MAX_SCORE = 10000;

    /**
     * @return nazwa regionu pamięci podręcznej zapytań nazwanych encji
     */
    String getNamedQueryCacheName();
}
