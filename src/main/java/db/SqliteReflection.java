package db;

import app.suppliers.ObjectSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reflective handles on SQLiteDatabase's hidden session API, each looked up once on first use:
 * getThreadSession (ObjectSupplier 18) and its session's beginTransaction overload (ObjectSupplier
 * 19). Either value is null when the platform does not have it.
 */
public final class SqliteReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(new ObjectSupplier(18));
    public static final Lazy beginTransactionMethod = LazyKt.lazy(new ObjectSupplier(19));

    private SqliteReflection() {
    }
}
