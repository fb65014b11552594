/*
 * Describes a buffer row with a Long id, a type code, a last modify date, a modify comment and a
 * status, and makes it copyable as CLSB. Its keys list type codes with recent changes and find
 * last modifications by type codes or by case ids.
 */
package pro.zentarel.mercury.entities.data;

import java.util.Calendar;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

/**
 * Tabela przetrzymująca ostatnie zmiany na case-ach.
 */
public interface MCaseLastUpdatedBuffer<CLSB> extends ICopyable<CLSB>, MEntity, MIdModifier<Long>, MEntityToString {
    public static final String TABLE_NAME = "IGO_DA_CASES_LAST_UPDATED";

    public static final String interfaceName = "MCaseLastUpdatedBuffer";
    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    public static final String QAllLastModifiedTypeCodes = interfaceName + ".allLastModifiedTypeCodes";
    public static final String QfindLastModifiedByTypeCodes = interfaceName + ".findLastModifiedByTypeCodes";
    public static final String QfindLastModifiedByCaseIds = interfaceName + ".findLastModifiedByCaseIds";
       /**
        * MAX_ROWS is the int 30; as a compile-time constant it is copied into every class that
        * reads it, so changing it needs those classes rebuilt.
        */
       public static final int MAX_ROWS = 30;

    public String getTypeCode();
    public void setTypeCode(String typeCode);

    public Calendar getLastModifyDate();
    public void setLastModifyDate(Calendar lastModifyDate);

    public String getModifyComment();
    public void setModifyComment(String ModifyComment);

    public String getStatus();
    public void setStatus(String status);
}
