/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Maps simple Java classes to the JDBC getter that reads them from a ResultSet, by column name
 * or by column index.
 */
package pl.slawas.scjdbc4jpa.jdbc.types;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The SQL type of a simple Java class. There is one instance per supported class; {@link #get}
 * returns null for any other class (entities, embedded ids, collections, enums ...).
 * Supported: String, the numeric and boolean wrappers and primitives, BigDecimal,
 * java.util.Date, java.sql.Date/Time/Timestamp, Calendar, GregorianCalendar and byte[].
 */
public final class SimpleSQLType {

    /** Reads one column, given by its index, from the current row. */
    @FunctionalInterface
    private interface ColumnReader {
        Object read(ResultSet rs, int column) throws SQLException;
    }

    private static final Map<Class<?>, SimpleSQLType> TYPES = new HashMap<>();

    /** Text column, read with {@link ResultSet#getString(int)}. */
    public static final SimpleSQLType STRING = register(String.class, ResultSet::getString);

    static {
        registerWithPrimitive(Integer.class, int.class, ResultSet::getInt);
        registerWithPrimitive(Long.class, long.class, ResultSet::getLong);
        registerWithPrimitive(Short.class, short.class, ResultSet::getShort);
        registerWithPrimitive(Byte.class, byte.class, ResultSet::getByte);
        registerWithPrimitive(Float.class, float.class, ResultSet::getFloat);
        registerWithPrimitive(Double.class, double.class, ResultSet::getDouble);
        registerWithPrimitive(Boolean.class, boolean.class, ResultSet::getBoolean);
        register(BigDecimal.class, ResultSet::getBigDecimal);
        register(Date.class, ResultSet::getTimestamp);
        register(java.sql.Date.class, ResultSet::getDate);
        register(Time.class, ResultSet::getTime);
        register(Timestamp.class, ResultSet::getTimestamp);
        register(Calendar.class, SimpleSQLType::readCalendar);
        register(GregorianCalendar.class, SimpleSQLType::readCalendar);
        register(byte[].class, ResultSet::getBytes);
    }

    private final Class<?> javaType;

    private final ColumnReader reader;

    private SimpleSQLType(Class<?> javaType, ColumnReader reader) {
        this.javaType = javaType;
        this.reader = reader;
    }

    private static SimpleSQLType register(Class<?> javaType, ColumnReader reader) {
        SimpleSQLType type = new SimpleSQLType(javaType, reader);
        TYPES.put(javaType, type);
        return type;
    }

    private static void registerWithPrimitive(Class<?> wrapper, Class<?> primitive, ColumnReader reader) {
        register(wrapper, reader);
        register(primitive, reader);
    }

    private static Object readCalendar(ResultSet rs, int column) throws SQLException {
        Timestamp ts = rs.getTimestamp(column);
        if (ts == null) {
            return null;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(ts.getTime());
        return calendar;
    }

    /**
     * @param javaClass a Java class (null gives null)
     * @return the SQL type for exactly this class, or null when it is not a simple type
     */
    public static SimpleSQLType get(Class<?> javaClass) {
        return javaClass == null ? null : TYPES.get(javaClass);
    }

    /**
     * Reads the column with the given name (or label) from the current row.
     *
     * @return the value as this type's Java class; for SQL NULL null, or 0/false when the
     *         type is a primitive
     */
    public Object getValue(ResultSet rs, String columnName) throws SQLException {
        return getValue(rs, rs.findColumn(columnName));
    }

    /**
     * Reads the column with the given index (counted from 1) from the current row.
     *
     * @return the value as this type's Java class; for SQL NULL null, or 0/false when the
     *         type is a primitive
     */
    public Object getValue(ResultSet rs, int columnIndex) throws SQLException {
        Object value = reader.read(rs, columnIndex);
        if (rs.wasNull()) {
            // A primitive cannot hold null: give its default value (0, 0.0 or false).
            return javaType.isPrimitive() ? Array.get(Array.newInstance(javaType, 1), 0) : null;
        }
        return value;
    }

    @Override
    public String toString() {
        return "SimpleSQLType[" + javaType.getName() + "]";
    }
}
