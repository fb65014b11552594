/*
 * Describes a mount point entity identified by a String.
 */
package pro.zentarel.mercury.entities.data;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MMountPoint extends MEntity, MIdModifier<String> {
}
