/*
 * Holds shared helpers for reflective field binding: a fixed list of 33 JDK classes, and the
 * adapter check that BoundField.readField runs before every read.
 */
package app.jalmeza;

import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;

public abstract class ReflectiveTypeSupport {
    /**
     * A raw, mutable, public ArrayList, filled once by the static block below. It covers wrappers,
     * atomics, text builders, big numbers, network and id types, date and time types, and Class
     * itself. A lookup in it scans the list in order.
     */
    public static final ArrayList SIMPLE_TYPES = new ArrayList();
    static {
        SIMPLE_TYPES.add(java.lang.String.class);
        SIMPLE_TYPES.add(java.lang.Integer.class);
        SIMPLE_TYPES.add(java.lang.Boolean.class);
        SIMPLE_TYPES.add(java.lang.Byte.class);
        SIMPLE_TYPES.add(java.lang.Short.class);
        SIMPLE_TYPES.add(java.lang.Long.class);
        SIMPLE_TYPES.add(java.lang.Double.class);
        SIMPLE_TYPES.add(java.lang.Float.class);
        SIMPLE_TYPES.add(java.lang.Number.class);

        SIMPLE_TYPES.add(java.util.concurrent.atomic.AtomicInteger.class);
        SIMPLE_TYPES.add(java.util.concurrent.atomic.AtomicBoolean.class);
        SIMPLE_TYPES.add(java.util.concurrent.atomic.AtomicLong.class);
        SIMPLE_TYPES.add(java.util.concurrent.atomic.AtomicLongArray.class);
        SIMPLE_TYPES.add(java.util.concurrent.atomic.AtomicIntegerArray.class);

        SIMPLE_TYPES.add(java.lang.Character.class);
        SIMPLE_TYPES.add(java.lang.StringBuilder.class);
        SIMPLE_TYPES.add(java.lang.StringBuffer.class);

        SIMPLE_TYPES.add(java.math.BigDecimal.class);
        SIMPLE_TYPES.add(java.math.BigInteger.class);
        SIMPLE_TYPES.add(java.net.URL.class);
        SIMPLE_TYPES.add(java.net.URI.class);
        SIMPLE_TYPES.add(java.util.UUID.class);
        SIMPLE_TYPES.add(java.util.Currency.class);
        SIMPLE_TYPES.add(java.util.Locale.class);
        SIMPLE_TYPES.add(java.net.InetAddress.class);
        SIMPLE_TYPES.add(java.util.BitSet.class);

        SIMPLE_TYPES.add(java.util.Date.class);
        SIMPLE_TYPES.add(java.util.GregorianCalendar.class);
        SIMPLE_TYPES.add(java.util.Calendar.class);
        SIMPLE_TYPES.add(java.sql.Time.class);
        SIMPLE_TYPES.add(java.sql.Date.class);
        SIMPLE_TYPES.add(java.sql.Timestamp.class);

        SIMPLE_TYPES.add(java.lang.Class.class);
    }

    /**
     * The three instanceof tests are independent, so an adapter implementing more than one d7 type
     * runs each matching block. Each block builds a TypeToken for the class declaring the field
     * and calls getClass on the adapter, and keeps neither result. An adapter of none of the three
     * types passes straight through, and the method returns normally either way.
     */
    public static void validateAdapter(TypeAdapter adapter, Field field, String fieldName){
        if (adapter instanceof d7.a_2) {
            d7.a_2 checkedAdapter = (d7.a_2) adapter;
            TypeToken.get(field.getDeclaringClass());
            checkedAdapter.getClass();
        }
        if (adapter instanceof d7.d_2) {
            d7.d_2 checkedAdapter = (d7.d_2) adapter;
            TypeToken.get(field.getDeclaringClass());
            checkedAdapter.getClass();
        }
        if (adapter instanceof d7.c_2) {
            d7.c_2 checkedAdapter = (d7.c_2) adapter;
            TypeToken.get(field.getDeclaringClass());
            checkedAdapter.getClass();
        }
    }
}
