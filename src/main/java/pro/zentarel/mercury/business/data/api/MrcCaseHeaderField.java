/*
 * Names the fixed set of case header fields and gives each one a label and an attribute type name.
 * getLabel returns the constant's own identifier, and getType maps each constant through a switch
 * to the name of one AttributeType constant.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.attrs.AttributeType;

/**
 * Declaration order fixes ordinal() and the order of values(); reordering or renaming constants
 * changes both and, through name(), the labels.
 */
public enum MrcCaseHeaderField {
    caseId
    , bpmProcessId
    , inventoryCode
    , groupId
    , typeId
    , typeCode
    , endDate
    , dueDate
    , status
    , previousVersionId
    , rootVersionId
    , priceValue
    , priceValueCode
    , priceExchangeDate
    , storeCount
    , storeId
    , createDate
    , createdBy
    , lastModifyDate
    , lastModifiedBy
    , modifyComment
    , createdByRoleName
    , lastModifiedByRoleName
    , subCaseReferenceId
    , className
    , objectID
    , rootVersionContextID
    , version
    , dirty
    , pkPropertyName;

    /**
     * Returns the identifier exactly as declared, so objectID gives "objectID" and renaming a
     * constant changes its label.
     */
    public String getLabel() {
        return name();
    }

    /**
     * Each of the 30 constants has a case: numeric ids and storeCount map to INTEGER, the five
     * dates to DATE, priceValue to DECIMAL, dirty to BOOLEAN, and the rest, including objectID and
     * rootVersionContextID, to STRING. A constant added without a case reaches default and returns
     * null.
     */
    public String getType() {
        // Remains null only when no case matches.
        String value = null;
        switch (this) {
            case caseId:
                value = AttributeType.INTEGER.getName();
                break;
            case bpmProcessId:
                value = AttributeType.INTEGER.getName();
                break;
            case inventoryCode:
                value = AttributeType.STRING.getName();
                break;
            case groupId:
                value = AttributeType.INTEGER.getName();
                break;
            case typeId:
                value = AttributeType.INTEGER.getName();
                break;
            case typeCode:
                value = AttributeType.STRING.getName();
                break;
            case endDate:
                value = AttributeType.DATE.getName();
                break;
            case dueDate:
                value = AttributeType.DATE.getName();
                break;
            case status:
                value = AttributeType.STRING.getName();
                break;
            case previousVersionId:
                value = AttributeType.INTEGER.getName();
                break;
            case rootVersionId:
                value = AttributeType.INTEGER.getName();
                break;
            // priceValue is the only DECIMAL field; priceValueCode beside it is a STRING.
            case priceValue:
                value = AttributeType.DECIMAL.getName();
                break;
            case priceValueCode:
                value = AttributeType.STRING.getName();
                break;
            case priceExchangeDate:
                value = AttributeType.DATE.getName();
                break;
            case storeCount:
                value = AttributeType.INTEGER.getName();
                break;
            case storeId:
                value = AttributeType.INTEGER.getName();
                break;
            case createDate:
                value = AttributeType.DATE.getName();
                break;
            case createdBy:
                value = AttributeType.STRING.getName();
                break;
            case lastModifyDate:
                value = AttributeType.DATE.getName();
                break;
            case lastModifiedBy:
                value = AttributeType.STRING.getName();
                break;
            case modifyComment:
                value = AttributeType.STRING.getName();
                break;
            case createdByRoleName:
                value = AttributeType.STRING.getName();
                break;
            case lastModifiedByRoleName:
                value = AttributeType.STRING.getName();
                break;
            case subCaseReferenceId:
                value = AttributeType.INTEGER.getName();
                break;
            // These three cases fall through to a single STRING assignment.
            case className:
            case objectID:
            case rootVersionContextID:
                value = AttributeType.STRING.getName();
                break;
            case version:
                value = AttributeType.STRING.getName();
                break;
            case dirty:
                value = AttributeType.BOOLEAN.getName();
                break;
            case pkPropertyName:
                value = AttributeType.STRING.getName();
                break;
            // Reached only by a constant that has no case above, which then returns null.
            default:
                break;
        }
        return value;
    }


}
