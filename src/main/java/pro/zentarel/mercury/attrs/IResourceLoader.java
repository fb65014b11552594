/*
 * Resolves the message text for a key in the caller's context; failures surface as
 * MercuryException.
 */
package pro.zentarel.mercury.attrs;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface IResourceLoader {
    public String getMessage(Context context, String key) throws MercuryException;
}
