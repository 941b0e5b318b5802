/*
 * Common contract for reflective callers: invoke with an argument array, and expose the return
 * type, the parameters, the underlying member and whether a receiver is bound.
 */
package reflect.callable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveCallable {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    Type getReturnType();

    List getParameters();

    Member getMember();

    boolean isBound();
}
