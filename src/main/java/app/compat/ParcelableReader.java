package app.compat;

import android.content.Intent;
import android.os.Bundle;

import com.bridevan.zentarex.common.bean.ChatExpandParams;
import com.bridevan.zentarex.common.bean.SaveAttachmentResultData;

/**
 * Typed Parcelable reads of API 33 and up for the chat screen's activity results.
 */
public final class ParcelableReader {
    private ParcelableReader() {
    }

    /** The agent_expand_params extra of a result bundle. */
    public static ChatExpandParams readExpandParams(Bundle extras) {
        return extras.getParcelable("agent_expand_params", ChatExpandParams.class);
    }

    /** The attachment_data extra of a result intent. */
    public static SaveAttachmentResultData readAttachmentData(Intent intent) {
        return intent.getParcelableExtra("attachment_data", SaveAttachmentResultData.class);
    }
}
