package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;

/**
 * Status and class name for a case object; copy takes the source instance as its argument.
 */
public interface IMrcObjectMetadata {

    MrcCaseStatus getStatus();

    void setStatus(MrcCaseStatus p0);

    String getClassName();

    void setClassName(String p0);

    IMrcObjectMetadata copy(Context p0,
            final IMrcObjectMetadata p1);
}
