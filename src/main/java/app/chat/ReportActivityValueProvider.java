/*
 * Supplies the ViewModel lookup inputs of a ReportActivity on demand, chosen by index. 0 returns
 * the default ViewModelProvider factory, 1 returns the ViewModelStore, and any other value returns
 * the default CreationExtras. Each call reads the activity afresh, so nothing is cached here.
 */
package app.chat;

import com.bridevan.zentarex.ui.chat.ReportActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 按索引从 ReportActivity 取值的 Lambda
 */
public final class ReportActivityValueProvider extends Lambda implements Function0 {
    
    public final int index;
    public final ReportActivity activity;
    
    /**
     * 构造函数
     */
    public ReportActivityValueProvider(ReportActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
