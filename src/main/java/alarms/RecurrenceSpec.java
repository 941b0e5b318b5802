/*
 * Immutable pair of a frequency string and an interval count, compared and hashed by both fields
 * and printed as Spec(freq=..., interval=...).
 */
package alarms;

import livedata.LiveDataPoster;

import kotlin.jvm.internal.Intrinsics;

public final class RecurrenceSpec {
    public final String frequency;
    public final int interval;

    public RecurrenceSpec(String frequency, int interval) {
        this.frequency = frequency;
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrenceSpec)) {
            return false;
        }
        RecurrenceSpec recurrenceSpec = (RecurrenceSpec) obj;
        if (!Intrinsics.areEqual(this.frequency, recurrenceSpec.frequency)) {
            return false;
        }
        // Two specs are equal only when the frequencies match through Intrinsics.areEqual, which
        // also accepts two nulls, and the intervals are identical.
        return this.interval == recurrenceSpec.interval;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so frequency hash 10 and interval 2 give 10 *
        // 31 + 2 = 312. A null frequency throws here even though equals accepts it.
        return Integer.hashCode(this.interval) + (this.frequency.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return LiveDataPoster.closeWith(new StringBuilder("Spec(freq=").append(this.frequency).append(", interval="), this.interval, ')');
    }
}
