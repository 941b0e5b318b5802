/*
 * Turns request outcomes into LiveData updates on an EmailViewModel, with the handler chosen by
 * the kind fixed at construction. Kinds 0 and 1 handle the connector list: success keeps only mail
 * connectors, and failure posts an empty list. Kinds 2 and 3 post a boxed email detail or a
 * failure built from the error message. Kinds 4 and 6 post a boxed JSON action result, while 5 and
 * any other kind post an action failure. Direct updates use postValue, so these callbacks can run
 * off the main thread.
 */
package app.email.reply;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.ConnectorInfo;
import com.bridevan.zentarex.common.bean.EmailDetailData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import livedata.LiveDataPoster;

public final class EmailLiveDataUpdater implements Function1 {
    public final int kind;
    public final EmailViewModel viewModel;

    public EmailLiveDataUpdater(EmailViewModel emailViewModel, int i) {
        this.kind = i;
        this.viewModel = emailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                MutableLiveData connectorsData = this.viewModel.connectorsData;
                Iterable connectors = list;
                ArrayList arrayList = new ArrayList();
                // Only connectors whose isMail() is true are kept, in their original order. For
                // example, three connectors where only the first and third report isMail() true
                // post a two-item list, and an empty input posts an empty list.
                for (Object connector : connectors) {
                    if (((ConnectorInfo) connector).isMail()) {
                        arrayList.add(connector);
                    }
                }
                connectorsData.postValue(arrayList);
                return Unit.INSTANCE;
            case 1:
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // The error text is only null-checked. Observers receive an empty list, not the
                // message.
                this.viewModel.connectorsData.postValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                EmailDetailData data = (EmailDetailData) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // emailDetailData is shared by success and failure: this branch posts the boxed
                // data and kind 3 posts a failure value, so observers must handle both kinds of
                // value.
                this.viewModel.emailDetailData.postValue(app.app.ResultValues.box(data));
                return Unit.INSTANCE;
            case 3:
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                EmailViewModel emailViewModel = this.viewModel;
                LiveDataPoster.post(LiveDataPoster.failure(msg), emailViewModel.emailDetailData);
                return Unit.INSTANCE;
            case 4:
                JsonElement element = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                this.viewModel.actionResultData.postValue(app.app.ResultValues.box(element));
                return Unit.INSTANCE;
            case 5:
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                EmailViewModel emailViewModel2 = this.viewModel;
                LiveDataPoster.post(LiveDataPoster.failure(error), emailViewModel2.actionResultData);
                return Unit.INSTANCE;
            case 6:
                JsonElement element2 = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(element2, "it");
                this.viewModel.actionResultData.postValue(app.app.ResultValues.box(element2));
                return Unit.INSTANCE;
            default:
                String error2 = (String) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                EmailViewModel emailViewModel3 = this.viewModel;
                LiveDataPoster.post(LiveDataPoster.failure(error2), emailViewModel3.actionResultData);
                return Unit.INSTANCE;
        }
    }
}
