/*
 * Declares a case-to-sub-case link on top of BCase2SubCase and adds only a cache name.
 */
package pro.zentarel.mercury.entities.arch;

import pro.zentarel.mercury.entities.data.BCase2SubCase;

public interface ACase2SubCase<C2S> extends BCase2SubCase<C2S> {

    /**
     * Taken from getSimpleName, so the value is "ACase2SubCase" and follows the interface if it is
     * renamed.
     */
    static final String interfaceName = ACase2SubCase.class.getSimpleName();
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
}
