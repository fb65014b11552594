package pro.zentarel.mercury.context;

import pro.zentarel.mercury.config.MercuryConfig;

/**
 * Dodatkowe (dynamiczne) pola w ContextRequest
 *
 */
public class ContextRequestProperties {

    private ContextRequestProperties() {
    }


    /**
     * Opcje żądania metody zapisu dokumentu.
     */
    public static enum SaveRequestContext {

        /**
         * Ustawienie statusu zmiany czy jest zmiana istotyna.
         */
        MODIFY_COMMENT("saveRequestContext.modifyComment", null),

        /**
         * Jaki typ ma mieć zapisany dokument.
         */
        SAVE_CASE_AS_TYPE("saveRequestContext.saveCaseAsType", null),

        /**
         * Czy pola nieobecne w żądaniu mają być usunięte.
         */
        VALUE_IS_NULL_IF_FIELD_NOT_EXISTS_IN_REQUEST("saveRequestContext.valueIsNullIfFieldNotExisisInRequest", "mercury.saveRequestContext." +
                "valueIsNullIfFieldNotExisisInRequest.default"),

        /**
         * Czy można zmieniać typ dokumentu w zapisie.
         */
        FORCE_CHANGE_TYPE("saveRequestContext.forceChangeType", "mercury.saveRequestContext.forceChangeType.default"),

        /**
         * Czy możliwy jest zapis żądania bez UUID.
         */
        SAVE_CASE_WITHOUT_ID("saveRequestContext.caseWithoutId", null);

        private final String propertyName;
        private final String configPropertyName;

        private SaveRequestContext(String propertyName, String configPropertyName) {
            this.propertyName = propertyName;
            this.configPropertyName = configPropertyName;
        }

        public String getPropertyName() {
            return propertyName;
        }

        /**
         * Read from configuration on every call, so a configuration change takes effect without
         * restart; constants with no config key default to null.
         */
        public String getDefaultValue() {
            if (this.configPropertyName != null) {
                return MercuryConfig.getInstance().get(this.configPropertyName);
            }
            return null;
        }

        public String getContextValue(Context context) {
            // The request value wins whenever present; otherwise the configured default, possibly
            // null.
            String value = context.getRequestPropertyValue(this.propertyName);
            if (value == null) {
                value = this.getDefaultValue();
            }
            return value;
        }

        public void setContextValue(Context context, String value) {
            context.setRequestPropertyValue(this.propertyName, value);
        }

    }

}
