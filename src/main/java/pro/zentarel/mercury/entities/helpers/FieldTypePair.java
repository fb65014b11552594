package pro.zentarel.mercury.entities.helpers;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Ścieżka pola (np. "Case.typeCase") z typem pola; dwie pary są równe przy tej
 * samej ścieżce i typie, tak że zbiór par chroni budowanie metadanych przed
 * ponownym odwzorowaniem tego samego pola.
 */
public class FieldTypePair {

    private final String fieldName;

    private final Class<?> fieldType;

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
        if (!(obj instanceof FieldTypePair)) {
            return false;
        }
        FieldTypePair other = (FieldTypePair) obj;
        return Objects.equals(fieldName, other.fieldName) && Objects.equals(fieldType, other.fieldType);
    }
}
