/*
 * Turns the outcomes of the schedule save sequences into LiveData posts on ScheduleSaveViewModel,
 * with one handler per kind. Kinds 0 and 1 are the success and failure handlers for requests
 * without an id. Kinds 2 and 3 do the same for requests with an id, and both pairs post to
 * resultMutable. Kinds 4 and 5 post an event detail, or a failure built from its message, to
 * errorMutable.
 */
package app.calendar.events;

import app.app.ResultValues;
import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.bean.CalendarEventUpsertResultData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataPoster;
import kotlin.Unit;

public final class ScheduleSaveResultHandler implements Function1 {
    public final int kind;
    public final ScheduleSaveViewModel viewModel;

    public ScheduleSaveResultHandler(ScheduleSaveViewModel scheduleSaveViewModel, int i) {
        this.kind = i;
        this.viewModel = scheduleSaveViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((CalendarEventUpsertResultData) obj, "it");
                // The upsert result is only checked for null and is not passed on; observers get a
                // boxed Unit, so they learn that the save succeeded but not what the call
                // returned.
                this.viewModel.resultMutable.postValue(ResultValues.box(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "msg");
                // The message becomes a failure value, which observers can tell apart from the
                // boxed success.
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str), this.viewModel.resultMutable);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((CalendarEventUpsertResultData) obj, "it");
                this.viewModel.resultMutable.postValue(ResultValues.box(Unit.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "msg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str2), this.viewModel.resultMutable);
                return Unit.INSTANCE;
            case 4:
                CalendarDetailData calendarDetailData = (CalendarDetailData) obj;
                Intrinsics.checkNotNullParameter(calendarDetailData, "data");
                this.viewModel.errorMutable.postValue(ResultValues.box(calendarDetailData));
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "msg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str3), this.viewModel.errorMutable);
                return Unit.INSTANCE;
        }
    }
}
