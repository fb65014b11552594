/*
 * Immutable holder that pairs the current TypeCase with the one passed as fromDB, plus a flag
 * saying whether they share a version.
 */
package pro.zentarel.mercury.logic.api.attr;

import pro.zentarel.mercury.entities.attr.TypeCase;

/**
 * Obsługa  TypeCase przy sprawdzaniu wersji TypeCase
 */
public class TypeCaseCheckingResult {

    private final TypeCase current;
    private final TypeCase fromDB;
    private final boolean sameVersion;

    /**
     * Stores the arguments exactly as given, with no null check and no comparison. The sameVersion
     * flag comes from the caller and is not computed from the two TypeCase values.
     */
    public TypeCaseCheckingResult(TypeCase current, TypeCase fromDB, boolean sameVersion) {
        this.current = current;
        this.fromDB = fromDB;
        this.sameVersion = sameVersion;
    }

    public TypeCase getCurrent() {
        return current;
    }

    public TypeCase getFromDB() {
        return fromDB;
    }

    public boolean isSameVersion() {
        return sameVersion;
    }

}
