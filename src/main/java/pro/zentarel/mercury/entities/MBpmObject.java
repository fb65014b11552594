package pro.zentarel.mercury.entities;

/**
 * Marker of objects passed to BPM processes.
 */
public interface MBpmObject {
}
