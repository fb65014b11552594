package pro.zentarel.mercury.entities;

/**
 * Marker of entities whose versions are compared by a similarity score (points, at
 * most {@link MEntity#MAX_SCORE}).
 */
public interface MEntityWithVersionComparation {
}
