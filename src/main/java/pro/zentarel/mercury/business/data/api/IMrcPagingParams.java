/*
 * Names the eight fields of a paging-parameters object under CLASS_NAME, each with a label and a
 * one-based position.
 */
package pro.zentarel.mercury.business.data.api;

public interface IMrcPagingParams {
    String CLASS_NAME = "MrcPagingParams";

    public enum MrcPagingParamsField {
        offset(1),
        cursorOfPage(2),
        maxPageSize(3),
        maxCount(4),
        pageSize(5),
        page(6),
        valid(7),
        /**
         * The comma before the semicolon is legal Java and adds no constant; isReadOnly is the
         * last, at position 8.
         */
        isReadOnly(8),;

        private final int position;

        private MrcPagingParamsField(final int position) {
            this.position = position;
        }

        public String getLabel() {
            return this.name();
        }

        public int getPosition() {
            return this.position;
        }
    }
}
