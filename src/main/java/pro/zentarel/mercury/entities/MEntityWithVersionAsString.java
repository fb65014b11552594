package pro.zentarel.mercury.entities;

/**
 * Marker of entities versioned with a text label.
 */
public interface MEntityWithVersionAsString {
}
