/*
 * Holds four string attributes of a case applicant, each annotated for the Lucene searcher as a
 * StringField or TextField with store set to NO. The nested Field enum maps one constant to each
 * property, so generic code can read or write a property by constant instead of calling its getter
 * or setter directly.
 */
package pro.zentarel.mercury.values.beans;

import java.io.Serializable;

import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;

public class CaseApplicant implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 2664961917743775960L;
    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String applicantType;

    @LuceneSeracherField(fieldType = FieldSearchType.StringField, store = FieldStore.NO)
    private String agentNumber;

    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String brokerName;

    @LuceneSeracherField(fieldType = FieldSearchType.TextField, store = FieldStore.NO)
    private String workerName;

    /**
     * Typ wyliczeniowywykorzystywany do mapowania
     * 
     */
    public enum Field {

        applicantType,

        agentNumber,

        brokerName,

        workerName;

        /**
         * Dispatches on the constant to the matching getter and returns null when that property is
         * unset. The default branch is never reached because each of the four constants has its
         * own case.
         */
        public Object getValue(CaseApplicant applicantDescription) {
            Object result = null;
            switch (this) {

                case applicantType:
                    result = applicantDescription.getApplicantType();
                    break;
                case agentNumber:
                    result = applicantDescription.getAgentNumber();
                    break;
                case brokerName:
                    result = applicantDescription.getBrokerName();
                    break;
                case workerName:
                    result = applicantDescription.getWorkerName();
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * A null value is ignored and the current value is kept, so brokerName.setValue(a, null)
         * leaves a's broker name unchanged and no property can be cleared this way. A non-String
         * value throws IllegalArgumentException before anything is written. Returns the same
         * instance it was given.
         */
        public CaseApplicant setValue(CaseApplicant applicantDescription, Object value) {
            if (value == null) {
                return applicantDescription;
            }
            if (!(value instanceof String)) {
                throw new IllegalArgumentException("Wartość pól jest obiektem java.lang.String");
            }
            switch (this) {
                case applicantType:
                    applicantDescription.setApplicantType((String) value);
                    break;
                case agentNumber:
                    applicantDescription.setAgentNumber((String) value);
                    break;
                case brokerName:
                    applicantDescription.setBrokerName((String) value);
                    break;
                case workerName:
                    applicantDescription.setWorkerName((String) value);
                    break;
            }
            return applicantDescription;
        }

        /**
         * Returns the constant's name through the enum's default toString, for example
         * "brokerName".
         */
        public String getLabel() {
            return this.toString();
        }
    }

    public CaseApplicant() {
    }

    /**
     * Parameters follow the same order as the Field constants.
     */
    public CaseApplicant(String applicantType, String agentNumber, String brokerName, String workerName) {
        this.applicantType = applicantType;
        this.agentNumber = agentNumber;
        this.brokerName = brokerName;
        this.workerName = workerName;
    }

    public String getApplicantType() {
        return applicantType;
    }

    public void setApplicantType(String applicantType) {
        this.applicantType = applicantType;
    }

    public String getAgentNumber() {
        return agentNumber;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
