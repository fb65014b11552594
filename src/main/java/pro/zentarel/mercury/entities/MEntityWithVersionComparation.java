package pro.zentarel.mercury.entities;

/**
 * Znacznik encji, których wersje porównuje się oceną podobieństwa (punkty, co
 * najwyżej {@link MEntity#MAX_SCORE}).
 */
public interface MEntityWithVersionComparation {
}
