package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.melsaro.entities.runtime.data.Case2SubCaseRuntimeData;

import pro.zentarel.mercury.dao.beans.DbOperation;

/**
 * Pairs a case-to-subcase reference with the database operation to be applied to it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCase2SubCaseResult implements Serializable{
	
	/**
	 * Fixed serialVersionUID; changing it breaks deserialization of instances written before the
	 * change.
	 */
	private static final long serialVersionUID = 5579575402130379838L;
	
	/**
	 * Both fields are final and set only in the constructors, so a result cannot be re-targeted
	 * once built.
	 */
	private final DbOperation operationType;
	private final Case2SubCaseRuntimeData case2SubCase;

	/**
	 * No-argument constructor required by XML binding.
	 */
	private MrcCase2SubCaseResult() {
		this(null, null);
	}

	public MrcCase2SubCaseResult(DbOperation operationType, Case2SubCaseRuntimeData case2SubCase) {
		super();
		this.operationType = operationType;
		this.case2SubCase = case2SubCase;
	}

	public DbOperation getOperationType() {
		return operationType;
	}

	public Case2SubCaseRuntimeData getCase2SubCase() {
		return case2SubCase;
	}

}
