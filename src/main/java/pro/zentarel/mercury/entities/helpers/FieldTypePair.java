package pro.zentarel.mercury.entities.helpers;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Path of a field (e.g. "Case.typeCase") with the field's type; two pairs are equal with the same
 * path and type, so that a set of pairs protects the building of metadata from
 * mapping the same field again.
 */
public class FieldTypePair {

    private final String fieldName;

    private final Class<?> fieldType;

    /**
     * Left out of equals and hashCode, so it can be set after the pair is in a set, and pairs that
     * differ only here count as the same.
     */
    private Field baseField;

    public FieldTypePair(String fieldName, Class<?> fieldType) {
        this.fieldName = fieldName;
        this.fieldType = fieldType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Class<?> getFieldType() {
        return fieldType;
    }

    public Field getBaseField() {
        return baseField;
    }

    public void setBaseField(Field baseField) {
        this.baseField = baseField;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fieldName, fieldType);
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this check, so equals(null) returns false.
        if (!(obj instanceof FieldTypePair)) {
            return false;
        }
        FieldTypePair other = (FieldTypePair) obj;
        return Objects.equals(fieldName, other.fieldName) && Objects.equals(fieldType, other.fieldType);
    }
}
