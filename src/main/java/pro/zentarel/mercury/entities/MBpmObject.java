package pro.zentarel.mercury.entities;

/**
 * Znacznik obiektów przekazywanych do procesów BPM.
 */
public interface MBpmObject {
}
