/*
 * An immutable value describing how an input bar is set up: what it may attach, its hint, which
 * buttons it shows, and its margin and background. equals, hashCode and toString cover all seven
 * fields. A mask-based copy and a short constructor fill in defaults for the fields a caller
 * leaves out.
 */
package app.chat;

import analytics.core.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import navigation.ActivityNavigator;

public final class Config {
    public final AttachType attachType;
    public final String hintText;
    /**
     * Nullable. Null takes part in equals and adds 0 to the hash.
     */
    public final Float inputMarginHorizontal;
    public final int maxAttachmentCount;
    public final boolean sendButtonVisibility;
    public final boolean showAttachButton;
    public final Integer uploadContainerBackgroundResId;

    /**
     * Only attachType is null-checked. The hint, margin and background id may be null.
     */
    public Config(AttachType attachType, boolean sendButtonVisibility, String hintText, boolean showAttachButton, int maxAttachmentCount, Float inputMarginHorizontal, Integer uploadContainerBackgroundResId) {
        Intrinsics.checkNotNullParameter(attachType, "attachType");
        this.attachType = attachType;
        this.sendButtonVisibility = sendButtonVisibility;
        this.hintText = hintText;
        this.showAttachButton = showAttachButton;
        this.maxAttachmentCount = maxAttachmentCount;
        this.inputMarginHorizontal = inputMarginHorizontal;
        this.uploadContainerBackgroundResId = uploadContainerBackgroundResId;
    }

    // Bits of mask select the fields taken from config; maxAttachmentCount is always kept.
    public static Config copy$default(Config config, AttachType attachType, boolean sendButtonVisibility, String hintText, boolean showAttachButton, Float inputMarginHorizontal, Integer uploadContainerBackgroundResId, int mask) {
        // A set bit keeps config's value and a clear bit takes the argument. With mask 5 (1 | 4),
        // attachType and hintText come from config, while the visibility, attach button flag,
        // margin and background come from the arguments.
        if ((mask & 1) != 0) {
            attachType = config.attachType;
        }
        if ((mask & 2) != 0) {
            sendButtonVisibility = config.sendButtonVisibility;
        }
        if ((mask & 4) != 0) {
            hintText = config.hintText;
        }
        if ((mask & 8) != 0) {
            showAttachButton = config.showAttachButton;
        }
        // Bit 16 is never tested, so the copy always reuses config's attachment limit.
        int maxAttachmentCount = config.maxAttachmentCount;
        if ((mask & 32) != 0) {
            inputMarginHorizontal = config.inputMarginHorizontal;
        }
        if ((mask & 64) != 0) {
            uploadContainerBackgroundResId = config.uploadContainerBackgroundResId;
        }
        // Checked after masking, so a null argument passes only when bit 1 replaces it with
        // config's value.
        Intrinsics.checkNotNullParameter(attachType, "attachType");
        return new Config(attachType, sendButtonVisibility, hintText, showAttachButton, maxAttachmentCount, inputMarginHorizontal, uploadContainerBackgroundResId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // attachType is compared with ==, and every other field must also match for equality.
        if ((obj instanceof Config) && this.attachType == ((Config) obj).attachType) {
            return this.sendButtonVisibility == ((Config) obj).sendButtonVisibility && Intrinsics.areEqual(this.hintText, ((Config) obj).hintText) && this.showAttachButton == ((Config) obj).showAttachButton && this.maxAttachmentCount == ((Config) obj).maxAttachmentCount && Intrinsics.areEqual(this.inputMarginHorizontal, ((Config) obj).inputMarginHorizontal) && Intrinsics.areEqual(this.uploadContainerBackgroundResId, ((Config) obj).uploadContainerBackgroundResId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the hashing helpers. A
        // null hint, margin or background id adds 0, which keeps the hash consistent with equals.
        int hash = HashUtils.hashBoolean(this.attachType.hashCode() * 31, 31, this.sendButtonVisibility);
        String str = this.hintText;
        int combined = ActivityNavigator.hashInt(this.maxAttachmentCount, HashUtils.hashBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.showAttachButton), 31);
        Float f = this.inputMarginHorizontal;
        int hashCode = (combined + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.uploadContainerBackgroundResId;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Config(attachType=" + this.attachType + ", sendButtonVisibility=" + this.sendButtonVisibility + ", hintText=" + this.hintText + ", showAttachButton=" + this.showAttachButton + ", maxAttachmentCount=" + this.maxAttachmentCount + ", inputMarginHorizontal=" + this.inputMarginHorizontal + ", uploadContainerBackgroundResId=" + this.uploadContainerBackgroundResId + ")";
    }

    /**
     * Bit 1 picks AttachType.ALL, bit 4 a null hint and bit 8 a shown attach button. The send
     * button is always visible, the limit is 9, and the margin and background are null. Mask 13
     * gives Config(ALL, true, null, true, 9, null, null).
     */
    public Config(AttachType attachType, String hintText, boolean showAttachButton, int mask) {
        this((mask & 1) != 0 ? AttachType.ALL : attachType, true, (mask & 4) != 0 ? null : hintText, (mask & 8) != 0 ? true : showAttachButton, 9, null, null);
    }
}
