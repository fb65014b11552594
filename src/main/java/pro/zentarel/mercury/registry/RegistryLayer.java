package pro.zentarel.mercury.registry;

/**
 * Enum opisuje warstwe w ktorej dzialala dana implementacja rejestru.
 */
public enum RegistryLayer {

    /**
     * Warstwa Mock
     */
    Mock,
    /**
     * Warstwa DAO - dostep do bazy
     */
    DAO,
    /**
     * Warstwa Logic - logika aplikacji
     */
    Logic,
    /**
     * Warstwa BPM Action
     */
    BPMAction
}
