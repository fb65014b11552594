/*
 * Maps Java classes to a fixed set of simple value kinds and converts values of each kind to and
 * from text. get picks the kind by exact class comparison, getStringValue writes a value as text,
 * parseValue reads text back with an optional SimpleDateFormat, and getObjectClass names the class
 * a kind stands for. The enum holds no state, so the calls are independent; date and calendar text
 * from getStringValue is epoch milliseconds, which parseValue reads back only when no format is
 * passed.
 */
package pro.zentarel.mercury.entities.helpers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.exceptions.MercuryException;

public enum SimpleJavaType {

    /**
     * INTEGER and INT are the only wrapper and primitive pair with separate constants; every other
     * primitive shares its wrapper's constant, and char has none.
     */
    STRING, INTEGER, INT, LONG, SHORT, FLOAT, DOUBLE, BIGDECIMAL, BYTE, BOOLEAN, DATE, CALENDAR;

    /**
     * Rejects null with a MercuryException because get dereferences its argument; otherwise true
     * exactly when get finds a kind.
     */
    public static boolean isSimpleType(Class<?> objectClass) throws MercuryException {
        if (objectClass == null) {
            throw new MercuryException("", "SimpleJavaType.isSimpleType : objectClass == null");
        }
        SimpleJavaType simpleJavaType = get(objectClass);
        return simpleJavaType != null;
    }

    /**
     * Zwraca typ prosty odpowiadajacy klasie obiektu.
     *
     * @param objectClass - klasa obiektu, dla ktorej szukany jest typ prosty
     * @return typ prosty lub null, gdy klasa nie jest typem prostym
     */
    public static SimpleJavaType get(Class<?> objectClass) {
        // Comparisons use exact class equality, so subclasses of the listed classes fall through
        // to the Calendar test; java.sql.Timestamp, for example, gets null.
        SimpleJavaType result = null;
        if (objectClass.equals(String.class)) {
            result = SimpleJavaType.STRING;
        } else if (objectClass.equals(Integer.class)) {
            result = SimpleJavaType.INTEGER;
        } else if (objectClass.equals(int.class)) {
            result = SimpleJavaType.INT;
        } else if (objectClass.equals(Long.class) || objectClass.equals(long.class)) {
            result = SimpleJavaType.LONG;
        } else if (objectClass.equals(Short.class) || objectClass.equals(short.class)) {
            result = SimpleJavaType.SHORT;
        } else if (objectClass.equals(Float.class) || objectClass.equals(float.class)) {
            result = SimpleJavaType.FLOAT;
        } else if (objectClass.equals(Double.class) || objectClass.equals(double.class)) {
            result = SimpleJavaType.DOUBLE;
        } else if (objectClass.equals(BigDecimal.class)) {
            result = SimpleJavaType.BIGDECIMAL;
        } else if (objectClass.equals(Byte.class) || objectClass.equals(byte.class)) {
            result = SimpleJavaType.BYTE;
        } else if (objectClass.equals(Boolean.class) || objectClass.equals(boolean.class)) {
            result = SimpleJavaType.BOOLEAN;
        } else if (objectClass.equals(Date.class) || objectClass.equals(java.sql.Date.class)) {
            result = SimpleJavaType.DATE;
        } else {
            // Matches Calendar, GregorianCalendar and their direct subclasses only; a class two
            // levels below GregorianCalendar has another superclass and gets null, as does any
            // class with no superclass.
            Class<?> superClass = objectClass.getSuperclass();
            // czy to jakas pochodna klasy Calendar
            if (superClass != null && (superClass.equals(Calendar.class) || superClass.equals(GregorianCalendar.class)
                    || objectClass.equals(Calendar.class) || objectClass.equals(GregorianCalendar.class))) {
                result = SimpleJavaType.CALENDAR;
            }
        }
        return result;
    }

    /**
     * Null becomes the literal text NULL and any String comes back unchanged whatever the
     * constant; other values are cast to this constant's type, so a value of another class throws
     * ClassCastException.
     */
    public String getStringValue(Object value) {
        if (value == null) {
            return "NULL";
        }
        // nie trzeba parsowac
        if (value instanceof String) {
            return (String) value;
        }

        switch (this) {
            case INTEGER:
            case INT:
                return Integer.toString((Integer) value);
            case LONG:
                return Long.toString((Long) value);
            case SHORT:
                return Short.toString((Short) value);
            case FLOAT:
                return Float.toString((Float) value);
            case DOUBLE:
                return Double.toString((Double) value);
            case BIGDECIMAL:
                return ((BigDecimal) value).toString();
            case BYTE:
                return Byte.toString((Byte) value);
            case BOOLEAN:
                return value.toString();
            case DATE:
                // Dates, java.sql.Date included as a java.util.Date subclass, are written as epoch
                // milliseconds: new Date(1500L) gives 1500.
                if (value instanceof Date) {
                    Date d = ((Date) value);
                    return Long.toString(d.getTime());
                } else {
                    return Long.toString(((java.sql.Date) value).getTime());
                }
            case CALENDAR:
                // The calendar's instant becomes epoch milliseconds and its time zone is dropped;
                // getTimeInMillis of 1000 gives 1000 in any zone.
                Calendar calendar = ((Calendar) value);
                java.sql.Date d = new java.sql.Date(calendar.getTime().getTime());
                return Long.toString(d.getTime());
            default:
                return value.toString();
        }
    }

    /**
     * Blank text, meaning null, empty or only whitespace, yields null for every constant before
     * any parsing. Integer, Long, Short and Byte parsing gets the text untrimmed, so surrounding
     * spaces make it throw NumberFormatException.
     */
    public Object parseValue(String value, SimpleDateFormat dateFormat) throws ParseException {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        switch (this) {
            case INTEGER:
            case INT:
                // czesc ulamkowa jest odrzucana
                String[] numberElements = value.split("\\.");
                // Only the part before the first dot is parsed, truncating toward zero: 12.75
                // gives 12 and -3.9 gives -3; text with no dot is parsed whole.
                return Integer.parseInt(numberElements[0]);
            case LONG:
                return Long.parseLong(value);
            case SHORT:
                return Short.parseShort(value);
            case FLOAT:
                return Float.parseFloat(value);
            case DOUBLE:
                return Double.parseDouble(value);
            case BIGDECIMAL:
                // The value is parsed directly from the text, so all digits are kept.
                return new BigDecimal(value.trim());
            case BYTE:
                return Byte.parseByte(value);
            case BOOLEAN:
                // Boolean.valueOf gives true only for true in any letter case; other non-blank
                // text, such as yes or 1, gives false.
                return Boolean.valueOf(value);
            case DATE:
                // bez formatu wartosc jest liczba milisekund
                if (dateFormat != null) {
                    return dateFormat.parse(value);
                } else {
                    return new Date(Long.parseLong(value));
                }
            case CALENDAR:
                // domyślnie to jest GregorianCalendar
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance uses the default time zone and locale; only the instant
                // comes from the text, so the result keeps the default zone.
                if (dateFormat != null) {
                    calendar.setTime(dateFormat.parse(value));
                } else {
                    calendar.setTime(new Date(Long.parseLong(value)));
                }
                return calendar;
            default:
                // Only STRING reaches this branch, and the text is returned as given.
                return value.toString();
        }
    }

    /**
     * Always a reference class, never a primitive: get(int.class) is INT, which gives
     * Integer.class, and DATE gives java.sql.Date.class even when get matched java.util.Date.
     */
    public Class<?> getObjectClass() {
        switch (this) {
            case INTEGER:
            case INT:
                return Integer.class;
            case LONG:
                return Long.class;
            case SHORT:
                return Short.class;
            case FLOAT:
                return Float.class;
            case DOUBLE:
                return Double.class;
            case BIGDECIMAL:
                return BigDecimal.class;
            case BYTE:
                return Byte.class;
            case BOOLEAN:
                return Boolean.class;
            case DATE:
                return java.sql.Date.class;
            case CALENDAR:
                return Calendar.class;
            case STRING:
                return String.class;
            default:
                return Object.class;
        }
    }
}
