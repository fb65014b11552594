package pro.zentarel.mercury.entities;

/**
 * Znacznik encji wersjonowanych numerem typu {@code Long}.
 */
public interface MEntityWithVersionAsLong {
}
