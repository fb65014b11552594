package pro.zentarel.mercury.entities;

/**
 * Znacznik encji wersjonowanych etykietą tekstową.
 */
public interface MEntityWithVersionAsString {
}
