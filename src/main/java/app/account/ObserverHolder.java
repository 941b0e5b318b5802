/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: onChanged passes each new value
 * straight to the wrapped function. Equality and hashing are based on the wrapped function, not on
 * the holder. Two holders that wrap the same function therefore compare equal and hash alike,
 * which lets an observer registered with one holder be matched by another. The id field picks a
 * branch in getFunctionDelegate and hashCode, but every branch gives the same result, so id has no
 * effect on behaviour. The constructor takes the function first and the id second.
 */
package app.account;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverHolder implements Observer, FunctionAdapter {
    /**
     * Selects a switch branch below; since all branches are identical, any int value behaves the
     * same.
     */
    public final int id;
    public final Function1 function;

    /**
     * The argument order is function first, id second, which differs from the other id-based
     * classes in this package.
     */
    public ObserverHolder(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // True only when other is both an Observer and a FunctionAdapter whose delegate equals
        // this function. A holder with a different id but the same function is equal, and a plain
        // Observer that is not a FunctionAdapter never is.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? this.function.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Cases 0 through 25 and the default all return the same field, so the delegate is
        // this.function for any id.
        switch (this.id) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            case 16:
                return this.function;
            case 17:
                return this.function;
            case 18:
                return this.function;
            case 19:
                return this.function;
            case 20:
                return this.function;
            case 21:
                return this.function;
            case 22:
                return this.function;
            case 23:
                return this.function;
            case 24:
                return this.function;
            case 25:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate rather than the holder, which keeps hashCode consistent with equals:
        // equal holders wrap equal functions and so get equal hashes.
        switch (this.id) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            case 13:
                return getFunctionDelegate().hashCode();
            case 14:
                return getFunctionDelegate().hashCode();
            case 15:
                return getFunctionDelegate().hashCode();
            case 16:
                return getFunctionDelegate().hashCode();
            case 17:
                return getFunctionDelegate().hashCode();
            case 18:
                return getFunctionDelegate().hashCode();
            case 19:
                return getFunctionDelegate().hashCode();
            case 20:
                return getFunctionDelegate().hashCode();
            case 21:
                return getFunctionDelegate().hashCode();
            case 22:
                return getFunctionDelegate().hashCode();
            case 23:
                return getFunctionDelegate().hashCode();
            case 24:
                return getFunctionDelegate().hashCode();
            case 25:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
