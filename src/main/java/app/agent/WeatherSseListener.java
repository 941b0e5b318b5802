/*
 * Receives the weather SSE stream's callbacks and turns them into updates on a
 * WeatherAgentViewModel. onEvent parses each event's payload as JSON, picks a handler by its type
 * field and posts the decoded weather, tips, button, title or question list to the matching field.
 * onOpen, onClosed and onFailure post markers, and the last two also set the state to IDLE. All
 * updates go through postValue or a channel offer, so they can run on the client's callback
 * thread.
 */
package app.agent;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;
import com.bridevan.zentarex.network.OkhttpSSEClient;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.bridevan.zentarex.ui.agent.model.WeatherAgentViewModel$createWeatherRequest$1$1$onEvent$$inlined$fromJson$1;
*/

import app.speech.JsonUtils;

import config.BuildFlags;

import java.util.ArrayList;

import okhttp3.sse.EventSource;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.channels.Channel;

import kotlin.Pair;

import app.util.Logger2;

import okhttp3.Response;

import kotlin.Result.Failure;

public final class WeatherSseListener implements OkhttpSSEClient.SSEConnectListener {
    public final WeatherAgentViewModel viewModel;

    public WeatherSseListener(WeatherAgentViewModel weatherAgentViewModel) {
        this.viewModel = weatherAgentViewModel;
    }

    @Override
    public final void onEvent(EventSource eventSource, String str, String str2, String str3) {
        try {
        ArrayList questions;
        // Events with no payload are ignored. A payload that is not JSON makes the constructor
        // throw, which the catch at the end rethrows unchecked.
        if (str3 != null) {
            JSONObject json = new JSONObject(str3);
            String type = json.optString("type", "");
            String data = json.optString("data", null);
            if (type != null) {
                // The switch matches the type string's hash code, and each case then checks
                // equals, so a different type with an equal hash only falls through to return.
                switch (type.hashCode()) {
                    case -354006763:
                        // Blank or missing data is skipped before Gson is tried.
                        if (type.equals("weather_data") && data != null && !kotlin.text.StringsKt.isBlank(data)) {
                            WeatherAgentViewModel weatherAgentViewModel = viewModel;
                            Object obj;
                            // A parse error is caught and held as a failed Result, so a malformed
                            // weather object is logged (in debug builds only) and dropped instead
                            // of ending the stream.
                            try {
                                obj = JsonUtils.gson.fromJson(data, ToolsArguments.class);
                            } catch (Throwable th) {
                                obj = ResultKt.createFailure(th);
                            }
                            Throwable exceptionOrNull = obj instanceof Failure ? ((Failure) obj).exception : null;
                            if (exceptionOrNull != null) {
                                String str4 = "GsonUtils onFailure:" + exceptionOrNull;
                                if (BuildFlags.debug) {
                                    Object[] emptyArray = new Object[0];
                                    Logger2 logger2 = Logger2.instance;
                                    logger2.log(null, str4, emptyArray);
                                }
                            }
                            ToolsArguments toolsArguments = (ToolsArguments) (obj instanceof Failure ? null : obj);
                            if (toolsArguments != null) {
                                // processWeatherData runs on the object before it is posted, so
                                // observers receive the processed value.
                                ToolsArgumentsKt.processWeatherData(toolsArguments);
                                weatherAgentViewModel.weatherMutable.postValue(toolsArguments);
                                return;
                            }
                            return;
                        }
                        return;
                    case -353522525:
                        if (type.equals("weather_tips")) {
                            // A single event can carry both a delta and a full data string; each
                            // is offered separately, tagged 0 for delta and 1 for data, with the
                            // delta first.
                            String delta = json.optString("delta", null);
                            Channel channel = viewModel.tipsChannel;
                            if (delta != null) {
                                channel.offer(new Pair<>(0, delta));
                            }
                            if (data != null) {
                                channel.offer(new Pair<>(1, data));
                                return;
                            }
                            return;
                        }
                        return;
                    case 508201550:
                        if (type.equals("weather_tips_button")) {
                            // The button comes from the data object's label and prompt, each empty
                            // if absent; an event whose data is not an object posts nothing.
                            JSONObject bundle = json.optJSONObject("data");
                            if (bundle != null) {
                                viewModel.buttonMutable.postValue(new Pair<>(bundle.optString("label", ""), bundle.optString("prompt", "")));
                                return;
                            }
                            return;
                        }
                        return;
                    case 1279585212:
                        if (type.equals("weather_tips_title")) {
                            // Same pattern for the title: it is empty when the key is missing, and
                            // nothing is posted without a data object.
                            JSONObject bundle2 = json.optJSONObject("data");
                            if (bundle2 != null) {
                                viewModel.titleMutable.postValue(bundle2.optString("title", ""));
                                return;
                            }
                            return;
                        }
                        return;
                    case 1604030858:
                        if (!type.equals("recommend_questions")) {
                            return;
                        }
                        // Blank entries are filtered out, and the list is posted only when
                        // something remains. For data ["Rain?", " ", "Wind?"] observers get
                        // [Rain?, Wind?], while [" "] or an empty array posts nothing.
                        JSONArray array = json.optJSONArray("data");
                        if (array == null || array.length() <= 0) {
                            questions = null;
                        } else {
                            ArrayList arrayList = new ArrayList();
                            int size = array.length();
                            for (int i = 0; i < size; i++) {
                                String question = array.optString(i);
                                if (!kotlin.text.StringsKt.isBlank(question)) {
                                    arrayList.add(question);
                                }
                            }
                            questions = arrayList;
                        }
                        if (questions != null) {
                            WeatherAgentViewModel weatherAgentViewModel2 = viewModel;
                            if (!questions.isEmpty()) {
                                weatherAgentViewModel2.questionsMutable.postValue(questions);
                                return;
                            }
                            return;
                        }
                        break;
                    default:
                        return;
                }
            }
        }
        } catch (org.json.JSONException jsonException) {
            throw new RuntimeException(jsonException);
        }
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable th, Response response) {
        MutableLiveData failureData = viewModel.failureMutable;
        String message;
        // A missing throwable, or one without a message, falls back to a fixed text, so failure
        // always receives a string.
        if (th == null || (message = th.getMessage()) == null) {
            message = "createChatRequest Failure";
        }
        failureData.postValue(message);
        // State goes back to IDLE on failure as well as on close, matching closeWeatherSession.
        viewModel.state.postValue(com.bridevan.zentarex.ui.agent.AgentState.IDLE);
    }

    @Override
    public final void onOpen(EventSource eventSource, Response response) {
        // Posts 0 as a signal; the value itself carries no data.
        viewModel.connectingMutable.postValue(0);
    }

    @Override
    public final void onClosed(EventSource eventSource) {
        viewModel.closedMutable.postValue(0);
        viewModel.state.postValue(com.bridevan.zentarex.ui.agent.AgentState.IDLE);
    }
}
