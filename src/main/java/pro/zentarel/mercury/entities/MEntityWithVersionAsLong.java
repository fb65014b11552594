package pro.zentarel.mercury.entities;

/**
 * Marker of entities versioned with a number of type {@code Long}.
 */
public interface MEntityWithVersionAsLong {
}
