package app.chat;

import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;

/**
 * 按索引返回活动提供的值
 * <p>Returns one of the values provided by the activity, chosen by index</p>
 *
 */
public final class AudioPlayerAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 选择 {@link #a()} 返回的值
     * <p>Selects the value returned by {@link #a()}</p>
     */
    public final int index;

    public final AudioPlayerActivity activity;

    public AudioPlayerAccessor(AudioPlayerActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 3 and 4 repeat 0 and 1, and every other index, negatives included, falls through
        // to d(), the same as index 2.
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();

            case 2:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getViewModelStore();

            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
