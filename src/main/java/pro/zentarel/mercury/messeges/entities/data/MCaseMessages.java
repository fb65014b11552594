/*
 * String codes for the kinds of change comment recorded on a case. Field-level changes use
 * lower-camel names, and events on documents, comments, quick tasks, participants, sub-cases and
 * versions use upper-case names. Each code is a compile-time constant, so it is inlined into the
 * classes that read it.
 */
package pro.zentarel.mercury.messeges.entities.data;

public interface MCaseMessages {

    public interface ChangeCommentCode {

        /**
         * Every value in this interface is distinct, so a stored code maps back to exactly one
         * change kind. The CC022 to CC026 values are not defined here.
         */
        public static final String bpmProcessId = "CC001";
        public static final String bpmProcessIdChangeToNullValue = "CC002";
        public static final String inventoryCode = "CC003";
        public static final String group = "CC004";
        public static final String endDateChangeToNullValue = "CC005";
        public static final String endDate = "CC006";
        public static final String dueDate = "CC007";
        public static final String status = "CC008";
        public static final String priceValue = "CC009";
        public static final String storeCount = "CC010";
        public static final String store = "CC011";
        public static final String caseComment = "CC012";
        public static final String priceExchangeDate = "CC013";
        public static final String priceValueCode = "CC014";

        public static final String CASE_DOCUMENT = "CC015";
        public static final String CASE_COMMENT = "CC016";
        public static final String CASE_QUICK_TASK = "CC017";
        public static final String CASE_PARTICIPANT_CHANGED = "CC018";

        public static final String SUB_CASE_INSERT = "CC019";
        public static final String SUB_CASE_UPDATE = "CC020";
        public static final String SUB_CASE_DELETE = "CC021";

        public static final String CASE_NEW_VERSION = "CC027";
        public static final String CASE_OLD_VERSION = "CC028";
    }
}
