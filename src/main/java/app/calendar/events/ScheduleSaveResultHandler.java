package app.calendar.events;

import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.bean.CalendarEventUpsertResultData;

import K9.b_2;
import L9.i_2;
import util.LiveDataPoster;
import w9.j_2;
import w9.r_2;

/**
 * Maps save and detail results onto ScheduleSaveViewModel. Kinds 0 to 3 feed resultMutable, and
 * kinds 4 and above feed errorMutable.
 */
public final class ScheduleSaveResultHandler implements b_2 {
    public final int kind;
    public final ScheduleSaveViewModel viewModel;

    public ScheduleSaveResultHandler(ScheduleSaveViewModel scheduleSaveViewModel, int i) {
        this.kind = i;
        this.viewModel = scheduleSaveViewModel;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                i_2.e((CalendarEventUpsertResultData) obj, "it");
                // The returned CalendarEventUpsertResultData is dropped. Both save paths post the
                // same value, r_2.a, so observers cannot tell which one succeeded.
                this.viewModel.resultMutable.k(new j_2(r_2.a));
                return r_2.a;
            case 1:
                String str = (String) obj;
                i_2.e(str, "msg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str), this.viewModel.resultMutable);
                return r_2.a;
            case 2:
                i_2.e((CalendarEventUpsertResultData) obj, "it");
                this.viewModel.resultMutable.k(new j_2(r_2.a));
                return r_2.a;
            case 3:
                String str2 = (String) obj;
                i_2.e(str2, "msg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str2), this.viewModel.resultMutable);
                return r_2.a;
            case 4:
                CalendarDetailData calendarDetailData = (CalendarDetailData) obj;
                i_2.e(calendarDetailData, "data");
                // errorMutable receives CalendarDetailData on success as well as messages on
                // failure, despite its name.
                this.viewModel.errorMutable.k(new j_2(calendarDetailData));
                return r_2.a;
            default:
                String str3 = (String) obj;
                i_2.e(str3, "msg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str3), this.viewModel.errorMutable);
                return r_2.a;
        }
    }
}
