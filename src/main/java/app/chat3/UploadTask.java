/*
 * Value pair of a local id and a file path, and the type of AskInputContinuation's uploadTask
 * field. Two tasks are equal when both strings match.
 */
package app.chat3;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UploadTask {
    public final String filePath;
    public final String localId;

    public UploadTask(String str, String str2) {
        this.localId = str;
        this.filePath = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadTask)) {
            return false;
        }
        UploadTask uploadTask = (UploadTask) obj;
        return Intrinsics.areEqual(this.localId, uploadTask.localId) && Intrinsics.areEqual(this.filePath, uploadTask.filePath);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, localId "a" (hash 97) and filePath "b"
        // (hash 98) give 97 * 31 + 98 = 3105.
        return this.filePath.hashCode() + (this.localId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadTask(localId=");
        sb.append(this.localId);
        sb.append(", filePath=");
        return StringUtils.appendEnd(sb, this.filePath, ')');
    }
}
