/*
 * Immutable image-compression settings with a fixed 1920x1920 size bound, quality 80 and JPEG
 * output, plus a byte limit chosen by the caller and an orientation switch read from a bit flag.
 * equals, hashCode and toString cover all six fields, so instances behave as value objects.
 */
package app.speech;

import android.graphics.Bitmap;

public final class CompressionConfig {
    public final Bitmap.CompressFormat outputFormat;
    public final int maxWidth = 1920;
    public final int maxHeight = 1920;
    public final int quality = 80;
    public final boolean normalizeOrientation;
    public final long maxFileSize;

    /**
     * Bits of i other than 0x20 are ignored. Example: i=0 keeps normalization on, and i=0x20 turns
     * it off.
     */
    public CompressionConfig(int i, long maxFileSize) {
        // The output format is JPEG whatever i holds.
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Bit 0x20 of i turns orientation normalization off.
        boolean normalize = (i & 0x20) == 0;
        this.maxFileSize = maxFileSize;
        this.outputFormat = compressFormat;
        this.normalizeOrientation = normalize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompressionConfig)) {
                return false;
            }
            CompressionConfig compressionConfig = (CompressionConfig) obj;
            if (this.maxFileSize == compressionConfig.maxFileSize && this.maxWidth == compressionConfig.maxWidth && this.maxHeight == compressionConfig.maxHeight && this.quality == compressionConfig.quality && this.outputFormat == compressionConfig.outputFormat && this.normalizeOrientation == compressionConfig.normalizeOrientation) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual 31 multiplier, covering every field that equals
        // compares, so equal configs get equal hashes.
        return Boolean.hashCode(this.normalizeOrientation) + ((this.outputFormat.hashCode() + (((((Long.hashCode(this.maxFileSize) * 31) + this.maxWidth) * 31 + this.maxHeight) * 31 + this.quality) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CompressionConfig(maxFileSize=" + this.maxFileSize + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", quality=" + this.quality + ", outputFormat=" + this.outputFormat + ", normalizeOrientation=" + this.normalizeOrientation + ")";
    }
}
