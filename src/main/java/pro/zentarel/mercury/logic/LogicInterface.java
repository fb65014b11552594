package pro.zentarel.mercury.logic;

/**
 * Marker of the logic layer components (Spring beans of the registry
 * {@link pro.zentarel.mercury.registry.RegistryLayer#Logic}).
 */
public interface LogicInterface {
}
