/*
 * Names the eleven fields of a paged result object under CLASS_NAME, each with a label and a
 * position.
 */
package pro.zentarel.mercury.business.data.api;

public interface IMrcPagedResult extends IMrcObject {

    String CLASS_NAME = "MrcPagedResult";

    public enum MrcPagedResultField {

        /**
         * Positions run 1 to 11 in declaration order, from resultSize at 1 to pagingParams at 11.
         */
        resultSize(1),
        result(2),
        message(3),
        executionTime(4),
        currentPageInfo(5),
        firstPageInfo(6),
        previousPageInfo(7),
        nextPageInfo(8),
        lastPageInfo(9),
        allPages(10),
        pagingParams(11);

        private final int position;

        private MrcPagedResultField(final int position) {
            this.position = position;
        }

        /**
         * Returns the constant's name, for example "executionTime".
         */
        public String getLabel() {
            return this.name();
        }

        public int getPosition() {
            return this.position;
        }
    }
}
