package pro.zentarel.mercury.logic;

/**
 * Znacznik komponentów warstwy logiki (beany Spring rejestru
 * {@link pro.zentarel.mercury.registry.RegistryLayer#Logic}).
 */
public interface LogicInterface {
}
