/*
 * Abstract base adding nothing; IObjectValue supplies its whole contract.
 */
package pro.zentarel.mercury.attrs.javax;

import pro.zentarel.mercury.attrs.javax.api.IObjectValue;

public abstract class AnyValue implements IObjectValue {
	
}
