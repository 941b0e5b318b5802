package analytics.core;

import android.content.Context;

import app.push.TokenUploader;

/**
 * Holder of a lazily made singleton; kind tells which. Kind 21 is TokenUploader's: getInstance
 * makes the one uploader on first use, on the application context, and hands it out after that.
 */
public final class MineMessageHolder {
    public final int kind;

    public MineMessageHolder(int kind) {
        this.kind = kind;
    }

    public TokenUploader getInstance(Context context) {
        TokenUploader uploader = TokenUploader.instance;
        if (uploader == null) {
            synchronized (this) {
                uploader = TokenUploader.instance;
                if (uploader == null) {
                    uploader = new TokenUploader(context.getApplicationContext());
                    TokenUploader.instance = uploader;
                }
            }
        }
        return uploader;
    }
}
