/*
 * Wraps one Case with the results of processing it: flags for type change, type-code change,
 * dirtiness and newness, an iteration number, a map of definitions to check, and a newly created
 * GroupCase and Store. It also collects parent and sub-case links and a status per sub-case field,
 * each add guarded by its own private lock object. JAXB serializes the fields directly, except the
 * ObjectMapper, which is skipped and created on first request.
 */
package pro.zentarel.mercury.business.data.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.Store;

/**
 * FIELD access makes JAXB read the private fields rather than the getters, so every field not
 * marked transient goes into the XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.business.data")
public class MrcCaseResult {
  /**
   * Set once by the constructor to whatever is passed, and never reassigned.
   */
  private final Case                       caseObj;
  private boolean                          typeIsChanged;
  private boolean                          dirty;
  private Map<String, MrcParamDefinitionWithDependedTypeParams> definitions4check;
  /**
   * Being an Integer, this stays null until setIteration is called, while the boolean flags start
   * as false.
   */
  private Integer                          iteration;
  private boolean                          caseIsNew;
  
  private boolean                          typeCodeIsChanged = false;
  
  private GroupCase                        newGroupCase;              // new GroupCase
  private Store                            newStore;                  // new Store

  /**
   * Excluded from XML binding; getMapper fills it on demand.
   */
  @XmlTransient
  private ObjectMapper                     mapper;

  private final    List<MrcCase2SubCaseResult> parentReferences = new ArrayList<>(); //список ссылок родительских вариантов варианта
  /**
   * Each collection has its own lock, so adding a parent reference does not wait on a concurrent
   * sub-case add.
   */
  private final    Object                      parentReferencesLock = new Object();

  private final    List<MrcCase2SubCaseResult> subCaseReferences = new ArrayList<>(); //список ссылок подвариантов варианта
  private final    Object                      subCaseReferencesLock = new Object();

  private          Map<String, MrcCaseStatus>  subCaseReferencesStatus = new HashMap<>();
  private final    Object                      subCaseReferencesStatusLock = new Object();

  public MrcCaseResult(Case caseObj) {
    this.caseObj = caseObj;
  }

  public Case getCaseObj() {
    return caseObj;
  }

  public boolean isTypeIsChanged() {
    return typeIsChanged;
  }

  public Map<String, MrcParamDefinitionWithDependedTypeParams> getDefinitions4check() {
    return definitions4check;
  }

  public GroupCase getNewGroupCase() {
    return newGroupCase;
  }

  public void setNewGroupCase(GroupCase newGroupCase) {
    this.newGroupCase = newGroupCase;
  }

  public Store getNewStore() {
    return newStore;
  }

  public void setNewStore(Store newStore) {
    this.newStore = newStore;
  }

  public boolean isTypeCodeIsChanged() {
    return typeCodeIsChanged;
  }

  public void setTypeCodeIsChanged(boolean typeCodeIsChanged) {
    this.typeCodeIsChanged = typeCodeIsChanged;
  }
  
  public Integer getIteration() {
    return iteration;
  }

  public boolean isCaseIsNew() {
    return caseIsNew;
  }

  public boolean isDirty() {
    return dirty;
  }
  
  /**
   * Returns the field's own list after the add, not a copy, so the caller sees every reference
   * added so far.
   */
  public List<MrcCase2SubCaseResult> addParentReference (MrcCase2SubCaseResult parentReference) {
    synchronized (parentReferencesLock) {
      this.parentReferences.add(parentReference);
      return parentReferences;
    }
  }

  /**
   * Returns the same list instance that addParentReference appends to.
   */
  public List<MrcCase2SubCaseResult> getParentReferences() {
    return parentReferences;
  }                                                                      

  public List<MrcCase2SubCaseResult> getSubCaseReferences() {
    return subCaseReferences;
  }

  /**
   * Appends under subCaseReferencesLock and returns the live list, as addParentReference does.
   */
  public List<MrcCase2SubCaseResult> addSubCaseReferences(MrcCase2SubCaseResult subCaseReference) {
    synchronized (subCaseReferencesLock) {
      this.subCaseReferences.add(subCaseReference);
      return subCaseReferences;
    }
  }

  public void setTypeIsChanged(boolean typeIsChanged) {
    this.typeIsChanged = typeIsChanged;
  }

  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public void setDefinitions4check(Map<String, MrcParamDefinitionWithDependedTypeParams> definitions4check) {
    this.definitions4check = definitions4check;
  }

  public void setIteration(Integer iteration) {
    this.iteration = iteration;
  }

  public void setCaseIsNew(boolean caseIsNew) {
    this.caseIsNew = caseIsNew;
  }

  public Map<String, MrcCaseStatus> getSubCaseReferencesStatus() {
    return subCaseReferencesStatus;
  }

  /**
   * put replaces any earlier status stored under the same fieldName, so the map keeps one status
   * per field.
   */
  public void addSubCaseReferencesStatus(String fieldName, MrcCaseStatus subCaseReferencesStatus) {
    synchronized (subCaseReferencesStatusLock) {
      this.subCaseReferencesStatus.put(fieldName, subCaseReferencesStatus);
    }
  }

  public ObjectMapper getMapper() {
    // The first call creates a default ObjectMapper and later calls reuse it; after
    // setMapper(null) the next call creates a fresh one.
    if (mapper == null) mapper = new ObjectMapper();
    return mapper;
  }

  public void setMapper(ObjectMapper mapper) {
    this.mapper = mapper;
  }
}
