/*
 * Declares the contract for a case record. It holds a BPM process id, a type, end and due dates, a
 * status and a store with a store count. It also holds a price with its code and exchange date, an
 * inventory code, a link to a previous version, and the role names of its creator and last
 * modifier. Through BObjectWithParams, every case also carries 128 numbered String parameter
 * slots.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.dict.MTypeKind;

/**
 * KindT and C2S are self-bounded, so each must be given as a type of its own kind (for example,
 * C2S implements BCase2SubCase<C2S>). T and ST are limited to MType and MStore subtypes.
 */
public interface BCase<C,
		TP, KindT extends MTypeKind<KindT>,
		T extends MType,
		ST extends MStore,
		C2S extends BCase2SubCase<C2S>>
		extends Serializable, NameValuePair,
		MIdModifier<Long>, MBigData, BObjectWithParams {

	Long getBpmProcessId();

	void setBpmProcessId(Long bpmProcessId);

	T getType();

	void setType(T type);

	Calendar getEndDate();

	void setEndDate(Calendar endDate);

	Calendar getDueDate();

	void setDueDate(Calendar dueDate);

	String getStatus();

	void setStatus(String status);

	ST getStore();

	void setStore(ST store);

	Integer getStoreCount();

	void setStoreCount(Integer storeCount);

	Double getPriceValue();

	void setPriceValue(Double priceValue);

	String getInventoryCode();

	void setInventoryCode(String inventoryCode);

	void setPreviousVersionId(Long previousVersionId);

	Long getPreviousVersionId();

	String getCreatedByRoleName();

	void setCreatedByRoleName(String createdByRoleName);

	String getLastModifiedByRoleName();

	void setLastModifiedByRoleName(String lastModifiedByRoleName);

	/**
	 * The price code and exchange date are kept beside getPriceValue, so a price is read as these
	 * three values together.
	 */
	String getPriceValueCode();

	void setPriceValueCode(String priceValueCode);

	Calendar getPriceExchangeDate();

	void setPriceExchangeDate(Calendar priceExchangeDate);
}
