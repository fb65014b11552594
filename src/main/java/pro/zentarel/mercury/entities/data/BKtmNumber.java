/*
 * Declares a reference entry with an id, a KTM code, a description and a Double price value,
 * exposed as a name-value pair.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;

public interface BKtmNumber extends Serializable, NameValuePair, MBigData {

	Long getId();

	void setId(Long id);

	String getKtmCode();

	void setKtmCode(String ktmCode);

	String getDescription();

	void setDescription(String description);

	Double getPriceValue();

	void setPriceValue(Double priceValue);
}
