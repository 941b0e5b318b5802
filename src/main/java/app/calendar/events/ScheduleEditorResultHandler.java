/*
 * Turns the outcomes of schedule editor calls into LiveData posts on ScheduleEditorViewModel, with
 * one handler per kind. Kinds 0 and 1 take an event detail or its error message, and kinds 2 and 3
 * take a JSON element or its error message. Each pair therefore feeds one LiveData with either a
 * boxed success value or a failure built from the message.
 */
package app.calendar.events;

import app.app.ResultValues;
import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.CalendarDetailData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataPoster;
import kotlin.Unit;

public final class ScheduleEditorResultHandler implements Function1 {
    public final int kind;
    public final ScheduleEditorViewModel viewModel;

    public ScheduleEditorResultHandler(ScheduleEditorViewModel scheduleEditorViewModel, int i) {
        this.kind = i;
        this.viewModel = scheduleEditorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CalendarDetailData calendarDetailData = (CalendarDetailData) obj;
                Intrinsics.checkNotNullParameter(calendarDetailData, "data");
                // postValue may be called from a background thread. Observers receive the value
                // later on the main thread, and when several posts come quickly, only the latest
                // is delivered.
                this.viewModel.detailDataMutable.postValue(ResultValues.box(calendarDetailData));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "errorMsg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str), this.viewModel.detailDataMutable);
                return Unit.INSTANCE;
            case 2:
                JsonElement jsonElement = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(jsonElement, "data");
                this.viewModel.elementDataMutable.postValue(ResultValues.box(jsonElement));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "errorMsg");
                LiveDataPoster.postResult(LiveDataPoster.failureOf(str2), this.viewModel.elementDataMutable);
                return Unit.INSTANCE;
        }
    }
}
