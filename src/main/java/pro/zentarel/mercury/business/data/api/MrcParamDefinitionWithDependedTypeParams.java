/*
 * Pairs one ParamDefinition, fixed at construction, with a list of TypeParam objects added one at
 * a time through addTypeParam.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeParam;

/**
 * Klasa reprezentuje parami definicji wraz z zależnymi tern definicji
 * parametrami typów parametrów
 */
public class MrcParamDefinitionWithDependedTypeParams implements Serializable {

	private static final long serialVersionUID = -7537790501725741658L;

	private final ParamDefinition paramDefinition;
	/**
	 * Starts empty. addTypeParam performs no checks, so duplicates and nulls are kept as given.
	 */
	private final List<TypeParam> dependedTypeParams = new ArrayList<TypeParam>();

	public MrcParamDefinitionWithDependedTypeParams(ParamDefinition paramDefinition) {
		this.paramDefinition = paramDefinition;
	}

	public void addTypeParam(TypeParam tp) {
		dependedTypeParams.add(tp);
	}

	public ParamDefinition getParamDefinition() {
		return paramDefinition;
	}

	/**
	 * Returns the live list, so changes a caller makes to it are seen by this object.
	 */
	public List<TypeParam> getDependedTypeParams() {
		return dependedTypeParams;
	}
}
