package pro.zentarel.mercury.logic.api.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Record - klasa przechowująca informacje na temat przebiegu procesu usunięcia sprawy.
 *
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace= "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class CaseRemoveActionStats implements Serializable {

	/**
	 * Serialized across the web-service boundary, so keep this value stable while the field set
	 * stays compatible; instances start at zero for every counter and time.
	 */
	private static final long serialVersionUID = 5037761108891114760L;

	/** Nazwa atrybutu na podstawie którego iBPM określi kontekst, w którym zostanie 
	wykonane usunięcie (czyszczenie) spraw. Wartość atrybutu zawsze powinna być true */
	public static final String ADDITIONAL_PARAM_REMOVE_ALL_STATS = "context.case.removeAllStats";
	
	/** Liczba rekordów stagingu sprawy usuniętych */
	private long caseCatalogCount = 0;
	
	/**	Czas operacji usunięcia rekordów stagingu sprawy */ 
	private long caseCatalogTime = 0;

	/** Liczba rekordów quickTaski sprawy usuniętych */	
	private long quickTasksCount = 0;
	
	/** Czas operacji usunięcia rekordów quickTaski sprawy*/
	private long quickTasksTime = 0;

	/** Liczba rekordów comments sprawy usuniętych */
	private long commentsCount = 0;
	
	/** Czas operacji usunięcia rekordów comments sprawy*/
	private long commentsTime = 0;

	/** Liczba rekordów historyTrace sprawy usuniętych */
	private long historyTraceCount = 0;
	
	/** Czas operacji usunięcia rekordów historyTrace sprawy*/
	private long historyTraceTime = 0;

	/** Liczba rekordów historyStream sprawy usuniętych */
	private long historyStreamCount = 0;
	
	/** Czas operacji usunięcia rekordów historyStream sprawy*/
	private long historyStreamTime = 0;

	/** Liczba rekordów caseDocument sprawy usuniętych */
	private long caseDocumentCount = 0;
	
	/** Czas operacji usunięcia rekordów caseDocument sprawy*/
	private long caseDocumentTime = 0;

	/** Liczba rekordów case sprawy usuniętych */
	private long caseCount = 0;
	
	/** Czas operacji usunięcia rekordów case sprawy*/
	private long caseTime = 0;

	/** Liczba rekordów case w Convertion sprawy usuniętych */
	private long caseConvertionCount = 0;
	
	/** Czas operacji usunięcia rekordów case w Convertion sprawy*/
	private long caseConvertionTime = 0;
	
	/** Liczba rekordów QuickTasks sprawy w archiwum	usuniętych */
	private long archQuickTasksCount= 0;
	
	/** Czas wywołania usunięcia QuickTasks sprawy w archiwum*/	
	private long archQuickTasksTime = 0;
	
	/** Liczba usuniętych rekordów Comments */
	private long archCommentsCount = 0;
	
	/** Czas wywołania usunięcia Comments */
	private long archCommentsTime = 0;
	
	/** Liczba usuniętych wpisów historyTrace*/
	private long archHistoryTraceCount = 0;
	
	/** Czas usuwania wpisów historyTrace */
	private long archHistoryTraceTime = 0;

	/** Liczba usuniętych wpisów historyStream*/
	private long archHistoryStreamCount = 0;
	
	/** Czas usuwania wpisów historyStream */
	private long archHistoryStreamTime = 0;
	
	/** Liczba usuniętych wpisów Documents*/
	private long archCaseDocumentCount = 0;
	
	/** Czas usuwania wpisów Documents*/
	private long archCaseDocumentTime = 0;
	
	/** Liczba rekordów Case ze stanem usuniętego w archiwum*/
	private long archCaseCount = 0;
	
	/** Czas usuwania z archiwum rekordów Case ze stanem usuniętego*/
	private long archCaseTime = 0;
	
	/** Liczba rekordów Case2SubCase */
	private long case2SubCaseCount = 0;
	
	/** Czas usuwania rekordów Case2SubCase */
	private long case2SubCaseTime = 0;
	
	/** Liczba rekordów Case2SubCase w archiwum */
	private long archCase2SubCaseCount = 0;
	
	/** Czas usuwania rekordów Case2SubCase rekordów w archiwum */
	private long archCase2SubCaseTime = 0;
	
	/** Całkowity czas usuwania sprawy */
	private long allExecutionTime = 0;
	
	/** Czas rejestracji zmian */
	private long registerChangesExecutionTime = 0;
	
	/**
	 * @return the caseCatalogCount
	 */
	public long getCaseCatalogCount() {
		return caseCatalogCount;
	}

	/**
	 * @param caseCatalogCount the caseCatalogCount to add
	 */
	public void setCaseCatalogCount(long caseCatalogCount) {
		// Despite the setter name this adds to the running total, so calling it once per removed
		// case sums the counts. For example, 3 then 5 gives 8. Calling it twice with the same
		// value doubles the figure rather than repeating it.
		this.caseCatalogCount += caseCatalogCount;
	}
	
	/**
	 * @return the caseCatalogTime
	 */
	public long getCaseCatalogTime() {
		return caseCatalogTime;
	}

	/**
	 * @param caseCatalogTime the caseCatalogTime to add
	 */
	public void setCaseCatalogTime(long caseCatalogTime) {
		// Accumulates like the count setters. Times from separate removal steps add up: 120 then
		// 80 gives 200. A value is never reset except by building a new instance.
		this.caseCatalogTime += caseCatalogTime;
	}
	
	/**
	 * @return the quickTasksCount
	 */
	public long getQuickTasksCount() {
		return quickTasksCount;
	}

	/**
	 * @param quickTasksCount the quickTasksCount to add
	 */
	public void setQuickTasksCount(long quickTasksCount) {
		// Adds to the running total, like every other count setter.
		this.quickTasksCount += quickTasksCount;
	}

	/**
	 * @return the quickTasksTime
	 */
	public long getQuickTasksTime() {
		return quickTasksTime;
	}

	/**
	 * @param quickTasksTime the quickTasksTime to add
	 */
	public void setQuickTasksTime(long quickTasksTime) {
		this.quickTasksTime += quickTasksTime;
	}

	/**
	 * @return the commentsCount
	 */
	public long getCommentsCount() {
		return commentsCount;
	}

	/**
	 * @param commentsTasksCount the commentsCount to add
	 */
	public void setCommentsCount(long commentsTasksCount) {
		// The parameter name differs from the field, but the value is added to commentsCount.
		this.commentsCount += commentsTasksCount;
	}

	/**
	 * @return the commentsTime
	 */
	public long getCommentsTime() {
		return commentsTime;
	}

	/**
	 * @param commentsTasksTime the commentsTime to add
	 */
	public void setCommentsTime(long commentsTasksTime) {
		// Added to commentsTime, not assigned.
		this.commentsTime += commentsTasksTime;
	}

	/**
	 * @return the historyTraceCount
	 */
	public long getHistoryTraceCount() {
		return historyTraceCount;
	}

	/**
	 * @param historyTraceCount the historyTraceCount to add
	 */
	public void setHistoryTraceCount(long historyTraceCount) {
		this.historyTraceCount += historyTraceCount;
	}

	/**
	 * @return the historyTraceTime
	 */
	public long getHistoryTraceTime() {
		return historyTraceTime;
	}

	/**
	 * @param historyTraceTime the historyTraceTime to add
	 */
	public void setHistoryTraceTime(long historyTraceTime) {
		this.historyTraceTime += historyTraceTime;
	}
	
	/**
	 * @return the historyStreamCount
	 */
	public long getHistoryStreamCount() {
		return historyStreamCount;
	}

	/**
	 * @param historyStreamCount the historyStreamCount to add
	 */
	public void setHistoryStreamCount(long historyStreamCount) {
		this.historyStreamCount += historyStreamCount;
	}
	

	/**
	 * @return the historyStreamTime
	 */
	public long getHistoryStreamTime() {
		return historyStreamTime;
	}

	/**
	 * @param historyStreamTime the historyStreamTime to add
	 */
	public void setHistoryStreamTime(long historyStreamTime) {
		this.historyStreamTime += historyStreamTime;
	}
	
	/**
	 * @return the caseDocumentCount
	 */
	public long getCaseDocumentCount() {
		return caseDocumentCount;
	}

	/**
	 * @param caseDocumentCount the caseDocumentCount to add
	 */
	public void setCaseDocumentCount(long caseDocumentCount) {
		this.caseDocumentCount += caseDocumentCount;
	}
	
	/**
	 * @return the caseDocumentTime
	 */
	public long getCaseDocumentTime() {
		return caseDocumentTime;
	}


	/**
	 * @param caseDocumentTime the caseDocumentTime to add
	 */
	public void setCaseDocumentTime(long caseDocumentTime) {
		this.caseDocumentTime += caseDocumentTime;
	}


	/**
	 * @return the caseCount
	 */
	public long getCaseCount() {
		return caseCount;
	}

	/**
	 * @param caseCount the caseCount to add
	 */
	public void setCaseCount(long caseCount) {
		this.caseCount += caseCount;
	}

	/**
	 * @return the caseTime
	 */
	public long getCaseTime() {
		return caseTime;
	}

	/**
	 * @param caseTime the caseTime to add
	 */
	public void setCaseTime(long caseTime) {
		// Accumulates, so caseTime reflects all case removals recorded on this instance.
		this.caseTime += caseTime;
	}
	
	/**
	 * @return the allExecutionTime
	 */
	public long getAllExecutionTime() {
		return allExecutionTime;
	}

	/**
	 * @param allExecutionTime the allExecutionTime to add
	 */
	public void setAllExecutionTime(long allExecutionTime) {
		// Accumulates the overall duration. It is kept apart from the per-step times, which are
		// not summed into it here.
		this.allExecutionTime += allExecutionTime;
	}

	/**
	 * @return the archQuickTasksCount
	 */
	public long getArchQuickTasksCount() {
		return archQuickTasksCount;
	}


	/**
	 * @param archQuickTasksCount the archQuickTasksCount to add
	 */
	public void setArchQuickTasksCount(long archQuickTasksCount) {
		// Adds to the running total, so archive QuickTasks counts reported per case are summed.
		this.archQuickTasksCount += archQuickTasksCount;
	}


	/**
	 * @return the archQuickTasksTime
	 */
	public long getArchQuickTasksTime() {
		return archQuickTasksTime;
	}


	/**
	 * @param archQuickTasksTime the archQuickTasksTime to set
	 */
	public void setArchQuickTasksTime(long archQuickTasksTime) {
		// Assigns; repeated calls keep only the last value.
		this.archQuickTasksTime = archQuickTasksTime;
	}

	/**
	 * @return the archCommentsCount
	 */
	public long getArchCommentsCount() {
		return archCommentsCount;
	}


	/**
	 * @param archCommentsCount the archCommentsCount to add
	 */
	public void setArchCommentsCount(long archCommentsCount) {
		// Adds; with calls of 4 and then 6 the field ends at 10.
		this.archCommentsCount += archCommentsCount;
	}


	/**
	 * @return the archCommentsTime
	 */
	public long getArchCommentsTime() {
		return archCommentsTime;
	}


	/**
	 * @param archCommentsTime the archCommentsTime to set
	 */
	public void setArchCommentsTime(long archCommentsTime) {
		// Assigns; only the last reported archive comments time is kept.
		this.archCommentsTime = archCommentsTime;
	}


	/**
	 * @return the archHistoryTraceCount
	 */
	public long getArchHistoryTraceCount() {
		return archHistoryTraceCount;
	}


	/**
	 * @param archHistoryTraceCount the archHistoryTraceCount to add
	 */
	public void setArchHistoryTraceCount(long archHistoryTraceCount) {
		// Adds, like its paired time setter below, so count and time cover the same calls.
		this.archHistoryTraceCount += archHistoryTraceCount;
	}


	/**
	 * @return the archHistoryTraceTime
	 */
	public long getArchHistoryTraceTime() {
		return archHistoryTraceTime;
	}


	/**
	 * @param archHistoryTraceTime the archHistoryTraceTime to add
	 */
	public void setArchHistoryTraceTime(long archHistoryTraceTime) {
		// Adds, unlike the archive time setters above it; from here on every setter accumulates.
		this.archHistoryTraceTime += archHistoryTraceTime;
	}

	/**
	 * @return the archHistoryStreamCount
	 */
	public long getArchHistoryStreamCount() {
		return archHistoryStreamCount;
	}


	/**
	 * @param archHistoryStreamCount the archHistoryStreamCount to add
	 */
	public void setArchHistoryStreamCount(long archHistoryStreamCount) {
		// Accumulates across calls.
		this.archHistoryStreamCount += archHistoryStreamCount;
	}


	/**
	 * @return the archHistoryStreamTime
	 */
	public long getArchHistoryStreamTime() {
		return archHistoryStreamTime;
	}


	/**
	 * @param archHistoryStreamTime the archHistoryStreamTime to add
	 */
	public void setArchHistoryStreamTime(long archHistoryStreamTime) {
		this.archHistoryStreamTime += archHistoryStreamTime;
	}

	/**
	 * @return the archCaseDocumentCount
	 */
	public long getArchCaseDocumentCount() {
		return archCaseDocumentCount;
	}


	/**
	 * @param archCaseDocumentCount the archCaseDocumentCount to add
	 */
	public void setArchCaseDocumentCount(long archCaseDocumentCount) {
		this.archCaseDocumentCount += archCaseDocumentCount;
	}


	/**
	 * @return the archCaseDocumentTime
	 */
	public long getArchCaseDocumentTime() {
		return archCaseDocumentTime;
	}


	/**
	 * @param archCaseDocumentTime the archCaseDocumentTime to add
	 */
	public void setArchCaseDocumentTime(long archCaseDocumentTime) {
		this.archCaseDocumentTime += archCaseDocumentTime;
	}


	/**
	 * @return the archCaseCount
	 */
	public long getArchCaseCount() {
		return archCaseCount;
	}


	/**
	 * @param archCaseCount the archCaseCount to add
	 */
	public void setArchCaseCount(long archCaseCount) {
		// Accumulates the number of archive Case rows removed.
		this.archCaseCount += archCaseCount;
	}


	/**
	 * @return the archCaseTime
	 */
	public long getArchCaseTime() {
		return archCaseTime;
	}


	/**
	 * @param archCaseTime the archCaseTime to add
	 */
	public void setArchCaseTime(long archCaseTime) {
		this.archCaseTime += archCaseTime;
	}
	
	/**
	 * @return the registerChangesExecutionTime
	 */
	public long getRegisterChangesExecutionTime() {
		return registerChangesExecutionTime;
	}

	/**
	 * @param registerChangesExecutionTime the registerChangesExecutionTime to add
	 */
	public void setRegisterChangesExecutionTime(long registerChangesExecutionTime) {
		// Accumulates the time spent registering changes. It is tracked separately from
		// allExecutionTime.
		this.registerChangesExecutionTime += registerChangesExecutionTime;
	}

	/**
	 * @return the caseConvertionCount
	 */
	public long getCaseConvertionCount() {
		return caseConvertionCount;
	}

	/**
	 * @param caseConvertionCount the caseConvertionCount to add
	 */
	public void setCaseConvertionCount(long caseConvertionCount) {
		// Accumulates Convertion case removals.
		this.caseConvertionCount += caseConvertionCount;
	}

	/**
	 * @return the caseConvertionTime
	 */
	public long getCaseConvertionTime() {
		return caseConvertionTime;
	}

	/**
	 * @param caseConvertionTime the caseConvertionTime to add
	 */
	public void setCaseConvertionTime(long caseConvertionTime) {
		this.caseConvertionTime += caseConvertionTime;
	}
	
	/**
	 * @return the case2SubCaseCount
	 */
	public long getCase2SubCaseCount() {
		return case2SubCaseCount;
	}

	/**
	 * @param case2SubCaseCount the case2SubCaseCount to add
	 */
	public void setCase2SubCaseCount(long case2SubCaseCount) {
		// Accumulates; the archive counterpart further down also adds.
		this.case2SubCaseCount += case2SubCaseCount;
	}

	/**
	 * @return the case2SubCaseTime
	 */
	public long getCase2SubCaseTime() {
		return case2SubCaseTime;
	}

	/**
	 * @param case2SubCaseTime the case2SubCaseTime to add
	 */
	public void setCase2SubCaseTime(long case2SubCaseTime) {
		this.case2SubCaseTime += case2SubCaseTime;
	}
	
	/**
	 * @return the archCase2SubCaseCount
	 */
	public long getArchCase2SubCaseCount() {
		return archCase2SubCaseCount;
	}

	/**
	 * @param archCase2SubCaseCount the archCase2SubCaseCount to add
	 */
	public void setArchCase2SubCaseCount(long archCase2SubCaseCount) {
		// Accumulates, like the other archive count setters.
		this.archCase2SubCaseCount += archCase2SubCaseCount;
	}

	/**
	 * @return the archCase2SubCaseTime
	 */
	public long getArchCase2SubCaseTime() {
		return archCase2SubCaseTime;
	}

	/**
	 * @param archCase2SubCaseTime the archCase2SubCaseTime to add
	 */
	public void setArchCase2SubCaseTime(long archCase2SubCaseTime) {
		this.archCase2SubCaseTime += archCase2SubCaseTime;
	}
	
}
