/*
 * Names the fields of a page object under CLASS_NAME, giving each a label and a one-based
 * position.
 */
package pro.zentarel.mercury.business.data.api;

public interface IMrcPage {
    String CLASS_NAME = "MrcPage";

    public enum MrcPageField {
        size(1),
        number(2);

        private final int position;

        private MrcPageField(final int position) {
            this.position = position;
        }

        /**
         * The label is the constant's own name, so size gives "size" and number gives "number".
         */
        public String getLabel() {
            return this.name();
        }

        public int getPosition() {
            return this.position;
        }
    }
}
