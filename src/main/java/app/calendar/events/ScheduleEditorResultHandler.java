package app.calendar.events;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.CalendarDetailData;

import K9.b_2;
import L9.i_2;
import util.LiveDataPoster;
import w9.j_2;
import w9.r_2;

/**
 * Routes a repository result into ScheduleEditorViewModel. Kinds 0 and 1 feed detailDataMutable
 * and kinds 2 and 3 feed elementDataMutable.
 */
public final class ScheduleEditorResultHandler implements b_2 {
    public final int kind;
    public final ScheduleEditorViewModel viewModel;

    public ScheduleEditorResultHandler(ScheduleEditorViewModel scheduleEditorViewModel, int i) {
        this.kind = i;
        this.viewModel = scheduleEditorViewModel;
    }

    @Override
    public final Object b(Object obj) {
        // Each kind casts obj to a fixed type, so passing the wrong kind throws
        // ClassCastException. Any kind above 2 takes the element error path.
        switch (this.kind) {
            case 0:
                CalendarDetailData calendarDetailData = (CalendarDetailData) obj;
                i_2.e(calendarDetailData, "data");
                this.viewModel.detailDataMutable.k(new j_2(calendarDetailData));
                return r_2.a;
            case 1:
                String str = (String) obj;
                i_2.e(str, "errorMsg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str), this.viewModel.detailDataMutable);
                return r_2.a;
            case 2:
                JsonElement jsonElement = (JsonElement) obj;
                i_2.e(jsonElement, "data");
                this.viewModel.elementDataMutable.k(new j_2(jsonElement));
                return r_2.a;
            default:
                String str2 = (String) obj;
                i_2.e(str2, "errorMsg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str2), this.viewModel.elementDataMutable);
                return r_2.a;
        }
    }
}
