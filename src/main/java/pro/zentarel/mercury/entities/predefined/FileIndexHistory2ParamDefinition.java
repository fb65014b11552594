/*
 * Maps each tracked field of a file index history entry to a parameter definition and to a
 * localized change comment. The comment text is looked up in the message factory by a code chosen
 * from the field, and for exists the code also depends on the new value.
 */
package pro.zentarel.mercury.entities.predefined;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.config.MercuryMessageFactory;

public enum FileIndexHistory2ParamDefinition implements IField2ParamDefinition {
    
    nodeName, controlMD5, exists, downloadFile, removeFile;

    @Override
    public PredefinedParamDefinition getParamDefinition() {
        // The exists field has no case of its own and falls through to the String definition.
        switch (this) {
            case nodeName:
                return PredefinedParamDefinition.MoveFile;
            case controlMD5:
                return PredefinedParamDefinition.UploadFile;
            case downloadFile:
                return PredefinedParamDefinition.DownloadFile;
            case removeFile:
                return PredefinedParamDefinition.RemoveFile;                
            default:
                return PredefinedParamDefinition.String;
        }
    }

    @Override
    public String getModifyComment(String oldValue, String newValue) {
        String result = null;
        String msgCode = null;

        switch (this) {
            case nodeName:
                msgCode = "CC022";
                break;
            case controlMD5:
                msgCode = "CC023";
                break;
            case exists:
                // parseBoolean is true only for "true" in any letter case, so a null, "false" or
                // any other text selects CC025.
                if(!Boolean.parseBoolean(newValue)) {
                    msgCode = "CC025";
                } else {
                    msgCode = "CC023";
                }
                break;
            case downloadFile:
                msgCode = "CC024";
                break;
            case removeFile:
                msgCode = "CC026";
                break;                    
            default:
                msgCode = "CC023";
                break;
        }

        // Every branch above sets a code, so the message factory is always consulted here.
        if (StringUtils.isNotBlank(msgCode)) {
            result = MercuryMessageFactory.getInstance().get(msgCode);
        }
                
        return result;
        
    }
}
