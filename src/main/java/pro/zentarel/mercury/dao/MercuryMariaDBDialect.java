package pro.zentarel.mercury.dao;

import java.sql.Types;

import org.hibernate.dialect.MariaDB103Dialect;

/**
 * MariaDB z kolumnami tekstowymi dłuższymi niż 1000 znaków jako {@code text}:
 * kilka kolumn varchar(4000) w utf8mb4 (np. ARG1..ARG5 w IGO_DA_STORES)
 * przekracza limit 65535 bajtów wiersza.
 */
public class MercuryMariaDBDialect extends MariaDB103Dialect {

    public MercuryMariaDBDialect() {
        registerColumnType(Types.VARCHAR, 1000, "varchar($l)");
        registerColumnType(Types.VARCHAR, 65535, "text");
    }
}
