package pro.zentarel.mercury.entities;

/**
 * Znacznik encji konfiguracyjnych, które podlegają publikacji (wersje
 * publikowane).
 */
public interface MEntityWithPublishVersion {
}
