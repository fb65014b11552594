/*
 * Maps the tracked fields of a type parameter role history entry to parameter definitions and
 * change comments.
 */
package pro.zentarel.mercury.entities.predefined;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.config.MercuryMessageFactory;

/**
 * Mapowanie pol tych modyfikowalnych i najwazniejszych.
 * 
 */
public enum TypeParamRoleHistoryField2ParamDefinition implements IField2ParamDefinition {
    
    paramName, role, privilegeName, archived;

    @Override
    public PredefinedParamDefinition getParamDefinition() {
        // Only role gets its own definition; every other field is treated as a String.
        switch (this) {
            case role:
                return PredefinedParamDefinition.Role;
            default:
                return PredefinedParamDefinition.String;
        }

    }

    @Override
    public String getModifyComment(String oldValue, String newValue) {
        String result = null;
        String msgCode = null;

        switch (this) {
            case paramName:
                msgCode = "PR001";
                break;
            case role:
                msgCode = "PR002";
                break;
            case privilegeName:
                msgCode = "PR003";
                break;
            default:
                // Fields without a message code, such as archived, get an empty comment rather
                // than null.
                result = "";
                break;
        }

        // The message factory is called only when a code was chosen above.
        if (StringUtils.isNotBlank(msgCode)) {
            result = MercuryMessageFactory.getInstance().get(msgCode);
        }
        return result;
    }
}
