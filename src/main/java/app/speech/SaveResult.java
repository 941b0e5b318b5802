/*
 * Immutable outcome of a save: a success flag plus an optional display path and error message.
 * Equality and hashing cover all three fields, and null strings are handled.
 */
package app.speech;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SaveResult {
    public final boolean success;

    public final String displayPath;

    public final String errorMessage;

    public SaveResult(int i, String str, String str2, boolean z) {
        // Bits 2 and 4 of the mask leave displayPath and errorMessage unset.
        String path = (i & 2) != 0 ? null : str;
        // Mask 6 nulls both strings whatever is passed in, while mask 0 keeps both.
        String error = (i & 4) != 0 ? null : str2;
        this.success = z;
        this.displayPath = path;
        this.errorMessage = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveResult)) {
            return false;
        }
        SaveResult saveResult = (SaveResult) obj;
        // The strings are compared with areEqual, so two null paths count as equal.
        if (this.success != saveResult.success || !Intrinsics.areEqual(displayPath, saveResult.displayPath) || !Intrinsics.areEqual(errorMessage, saveResult.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination where null adds 0: success false with both strings null
        // gives 1237 × 31 × 31 = 1188757.
        int s = Boolean.hashCode(success) * 31;
        String str = displayPath;
        int hashCode = (s + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = errorMessage;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SaveResult(success=");
        sb.append(success);
        sb.append(", displayPath=");
        sb.append(displayPath);
        sb.append(", errorMessage=");
        // Produces text such as SaveResult(success=true, displayPath=..., errorMessage=null).
        return StringUtils.appendAndBuild(sb, errorMessage, ')');
    }
}
