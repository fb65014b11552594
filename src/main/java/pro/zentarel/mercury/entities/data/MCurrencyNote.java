/*
 * Describes a dated currency note that pairs a currency with a conversion value, with a Long
 * identifier and name-value pair access.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.dict.MCurrency;

public interface MCurrencyNote<C extends MCurrency> extends Serializable, ICopyable<C>, NameValuePair {
    String interfaceName = "MCurrencyNote";
    String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    Long getId();

    void setId(Long id);

    C getCurrency();

    void setCurrency(C currency);

    /**
     * Takes a code string, unlike setCurrency, which sets the currency object itself.
     */
    void setCode(String currency);

    Double getCurrencyConverter();

    void setCurrencyConverter(Double currencyConverter);

    Calendar getNoteDate();

    void setNoteDate(Calendar noteDate);

}
