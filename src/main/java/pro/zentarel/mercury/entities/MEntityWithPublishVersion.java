package pro.zentarel.mercury.entities;

/**
 * Marker of configuration entities that are subject to publishing (published
 * versions).
 */
public interface MEntityWithPublishVersion {
}
