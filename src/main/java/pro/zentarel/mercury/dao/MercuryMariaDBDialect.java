package pro.zentarel.mercury.dao;

import java.sql.Types;

import org.hibernate.dialect.MariaDB103Dialect;

/**
 * MariaDB with text columns longer than 1000 characters as {@code text}:
 * several varchar(4000) columns in utf8mb4 (e.g. ARG1..ARG5 in IGO_DA_STORES)
 * exceed the row limit of 65535 bytes.
 */
public class MercuryMariaDBDialect extends MariaDB103Dialect {

    public MercuryMariaDBDialect() {
        // Hibernate picks the smallest registered capacity that fits, so lengths up to 1000 stay
        // varchar and longer ones up to 65535 become text.
        registerColumnType(Types.VARCHAR, 1000, "varchar($l)");
        registerColumnType(Types.VARCHAR, 65535, "text");
    }
}
