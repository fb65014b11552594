/*
 * Metadata of a case object: status as MrcCaseStatus, a class name, and a copy from another
 * metadata instance that needs a Context.
 */
package pro.zentarel.mercury.business.data.api;

import pro.zentarel.mercury.context.Context;

public interface IMrcObjectMetadata {

    MrcCaseStatus getStatus();

    void setStatus(MrcCaseStatus status);

    String getClassName();

    void setClassName(String className);

    IMrcObjectMetadata copy(Context context,
            final IMrcObjectMetadata source);
}
