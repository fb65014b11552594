/*
 * Collects what one analysis of a case tree produced: the incoming and stored roots, type, group
 * and store identifiers with flags saying which are new or changed, parameter names, a new sum,
 * and a list of case-to-subcase references with their database operations. The typeIsNew and
 * typeIsChanged setters keep a new type marked as changed in either call order. Parent references
 * are appended under a private lock, and close() empties the object for release.
 */
package pro.zentarel.mercury.business.data.api;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.data.Case;

/**
 * Container for the results of analyzing a tree of <b>Case</b> entity instances.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcCaseHeaderAnalyzerResult {

    private Case root;
    private String version = null;
    /**
     * Starts as FALSE, but the full constructor and close() can leave it null, so getDirty may
     * return null.
     */
    private Boolean dirty = Boolean.FALSE;
    /**
     * rootDB and the flags below, together with oldPkPropertyName, are set only through setters;
     * the full constructor leaves them at their defaults.
     */
    private Case rootDB;
    private boolean fromContext = false;
    private boolean rootIsNew = false;

    private Long typeId;
    private String className;
    private String typeCode;
    private Long subCaseReferenceId;
    private String pkPropertyName;
    private String oldPkPropertyName;
    /**
     * Kept true whenever typeIsNew is true; see the two setters below.
     */
    private boolean typeIsChanged = false;

    private boolean classNameIsGenerated = false;
    private List<String> sortedParamNames;
    private String newSum;
    private boolean typeIsNew = false;
    private Long groupId;
    private boolean groupIsNew = false;
    private Long storeId;
    private boolean storeIsNew = false;
    /**
     * Final and created once, so its identity never changes; additions go through
     * addParentReference under parentReferencesLock, a private monitor that outside code cannot
     * lock.
     */
    private final List<MrcCase2SubCaseResult> parentReferences = new ArrayList<MrcCase2SubCaseResult>();
    private final Object parentReferencesLock = new Object();

    public MrcCaseHeaderAnalyzerResult() {
        super();
    }

    /**
     * Assigns typeIsChanged directly, bypassing the setter's check, which is consistent only
     * because typeIsNew is still false here. sortedParamNames is kept by reference, so a later
     * close() clears the caller's list.
     */
    public MrcCaseHeaderAnalyzerResult(Case root, String version, Boolean dirty, Long typeId, String className, String typeCode, Long subCaseReferenceId, String pkPropertyName,
                                       boolean typeIsChanged, boolean classNameIsGenerated, List<String> sortedParamNames, String newSum, Long groupId, Long storeId) {
        super();
        this.root = root;
        this.version = version;
        this.dirty = dirty;
        this.typeId = typeId;
        this.className = className;
        this.typeCode = typeCode;
        this.subCaseReferenceId = subCaseReferenceId;
        this.pkPropertyName = pkPropertyName;
        this.typeIsChanged = typeIsChanged;
        this.classNameIsGenerated = classNameIsGenerated;
        this.sortedParamNames = sortedParamNames;
        this.newSum = newSum;
        this.groupId = groupId;
        this.storeId = storeId;
    }

    public Case getRoot() {
        return root;
    }

    public void setRoot(Case root) {
        this.root = root;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getDirty() {
        return dirty;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public Long getSubCaseReferenceId() {
        return subCaseReferenceId;
    }

    public void setSubCaseReferenceId(Long subCaseReferenceId) {
        this.subCaseReferenceId = subCaseReferenceId;
    }

    public String getPkPropertyName() {
        return pkPropertyName;
    }

    public void setPkPropertyName(String pkPropertyName) {
        this.pkPropertyName = pkPropertyName;
    }

    public boolean isTypeIsChanged() {
        return typeIsChanged;
    }

    /**
     * Example: after setTypeIsNew(true), calling setTypeIsChanged(false) leaves the flag true;
     * while typeIsNew is false the argument is stored as given.
     */
    public void setTypeIsChanged(final boolean typeIsChanged) {
        // a new type always counts as changed
        if (!typeIsChanged && typeIsNew) {
            this.typeIsChanged = true;
        } else {
            this.typeIsChanged = typeIsChanged;
        }
    }

    public boolean isClassNameIsGenerated() {
        return classNameIsGenerated;
    }

    public void setClassNameIsGenerated(boolean classNameIsGenerated) {
        this.classNameIsGenerated = classNameIsGenerated;
    }

    public List<String> getSortedParamNames() {
        return sortedParamNames;
    }

    public void setSortedParamNames(List<String> sortedParamNames) {
        this.sortedParamNames = sortedParamNames;
    }

    public String getNewSum() {
        return newSum;
    }

    public void setNewSum(String newSum) {
        this.newSum = newSum;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getOldPkPropertyName() {
        return oldPkPropertyName;
    }

    public void setOldPkPropertyName(String oldPkPropertyName) {
        this.oldPkPropertyName = oldPkPropertyName;
    }

    public Case getRootDB() {
        return rootDB;
    }

    public void setRootDB(Case rootDB) {
        this.rootDB = rootDB;
    }

    public boolean isFromContext() {
        return fromContext;
    }

    public void setFromContext(boolean fromContext) {
        this.fromContext = fromContext;
    }

    public boolean isRootIsNew() {
        return rootIsNew;
    }

    public void setRootIsNew(boolean rootIsNew) {
        this.rootIsNew = rootIsNew;
    }

    public boolean isTypeIsNew() {
        return typeIsNew;
    }

    /**
     * Setting true forces typeIsChanged to true, so calling this after setTypeIsChanged(false)
     * still ends with both true; setting false leaves typeIsChanged as it was, so a type once
     * marked new stays marked changed.
     */
    public void setTypeIsNew(final boolean typeIsNew) {
        if (typeIsNew && !this.typeIsChanged) {
            this.typeIsChanged = true;
        }

        this.typeIsNew = typeIsNew;
    }

    public boolean isGroupIsNew() {
        return groupIsNew;
    }

    public void setGroupIsNew(boolean groupIsNew) {
        this.groupIsNew = groupIsNew;
    }

    public boolean isStoreIsNew() {
        return storeIsNew;
    }

    public void setStoreIsNew(boolean storeIsNew) {
        this.storeIsNew = storeIsNew;
    }

    /**
     * Appends under the lock and returns the live list itself, not a copy, so the caller can read
     * or change it after the lock is released.
     */
    public List<MrcCase2SubCaseResult> addParentReference(MrcCase2SubCaseResult parentReference) {
        synchronized (parentReferencesLock) {
            this.parentReferences.add(parentReference);
            return parentReferences;
        }
    }

    /**
     * Returns the same live list without taking the lock.
     */
    public List<MrcCase2SubCaseResult> getParentReferences() {
        return parentReferences;
    }

    /**
     * Drops references so the data can be released: it nulls the root, identifiers, names and sum,
     * sets dirty to null, and empties both lists in place. rootDB, oldPkPropertyName and the
     * boolean flags keep their values.
     */
    public void close() {
        this.root = null;
        this.version = null;
        this.dirty = null;
        this.typeId = null;
        this.className = null;
        this.typeCode = null;
        this.subCaseReferenceId = null;
        this.pkPropertyName = null;

        // Clears the list object itself before dropping it, so any other holder of that list, such
        // as the caller that passed it to the constructor, sees it empty.
        if (this.sortedParamNames != null) {
            this.sortedParamNames.clear();
        }
        this.sortedParamNames = null;

        this.newSum = null;
        this.groupId = null;
        this.storeId = null;

        // Cleared under the same lock as addParentReference, so a concurrent add cannot interleave
        // with the clear.
        synchronized (parentReferencesLock) {
            this.parentReferences.clear();
        }
    }
}
