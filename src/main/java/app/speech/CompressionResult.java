/*
 * Value object for the outcome of a compression: a success flag, either the output file or an
 * error message, the sizes before and after, and their ratio. The constructor takes a bit mask
 * that resets chosen arguments to their defaults, so callers can leave them out. equals, hashCode
 * and toString use all six fields.
 */
package app.speech;

import java.io.File;

public final class CompressionResult {
    public final boolean success;
    public final File file;
    public final String errorMessage;
    public final long originalSize;
    public final long finalSize;
    public final float compressionRatio;

    /**
     * Mask bits choose defaults: 2 nulls the file, 4 nulls the message, 8 and 16 zero the two
     * sizes, and 32 zeroes the ratio; bit 1 is not read. Example: i=6 keeps success and the sizes
     * but drops file and message.
     */
    public CompressionResult(boolean z, File file, String str, long j, long j2, float f, int i) {
        file = (i & 2) != 0 ? null : file;
        str = (i & 4) != 0 ? null : str;
        j = (i & 8) != 0 ? 0L : j;
        j2 = (i & 16) != 0 ? 0L : j2;
        f = (i & 32) != 0 ? 0.0f : f;
        this.success = z;
        this.file = file;
        this.errorMessage = str;
        this.originalSize = j;
        this.finalSize = j2;
        this.compressionRatio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompressionResult)) {
            return false;
        }
        CompressionResult compressionResult = (CompressionResult) obj;
        if (this.success != compressionResult.success || !kotlin.jvm.internal.Intrinsics.areEqual(this.file, compressionResult.file) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, compressionResult.errorMessage) || this.originalSize != compressionResult.originalSize || this.finalSize != compressionResult.finalSize) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Float.hashCode.
        return Float.compare(this.compressionRatio, compressionResult.compressionRatio) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.success) * 31;
        File file = this.file;
        // A null file or message adds 0 to the hash.
        int iHashCode2 = (iHashCode + (file == null ? 0 : file.hashCode())) * 31;
        String str = this.errorMessage;
        return Float.hashCode(this.compressionRatio) + ((((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31 + Long.hashCode(this.originalSize)) * 31 + Long.hashCode(this.finalSize)) * 31);
    }

    @Override
    public final String toString() {
        return "CompressionResult(success=" + this.success + ", file=" + this.file + ", errorMessage=" + this.errorMessage + ", originalSize=" + this.originalSize + ", finalSize=" + this.finalSize + ", compressionRatio=" + this.compressionRatio + ")";
    }
}
