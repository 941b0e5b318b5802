package app.agent;

import androidx.fragment.app.S_2;
import androidx.lifecycle.D_2;

import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;
import com.bridevan.zentarex.network.OkhttpSSEClient;
import com.bridevan.zentarex.ui.agent.model.WeatherAgentViewModel$createWeatherRequest$1$1$onEvent$$inlined$fromJson$1;

import app.speech.JsonUtils;

import config.BuildFlags;

import java.util.ArrayList;

import Ib.EventSource;

import Zb.JSONArray;
import Zb.JSONObject;

import kb.Channel;

import kotlin.Pair;

import app.util.Logger2;

import qb.Response;

import w9.Failure;
import w9.Result;

public final class WeatherSseListener implements OkhttpSSEClient.SSEConnectListener {
    public final WeatherAgentViewModel viewModel;

    public WeatherSseListener(WeatherAgentViewModel weatherAgentViewModel) {
        this.viewModel = weatherAgentViewModel;
    }

    @Override
    public final void onEvent(EventSource eventSource, String str, String str2, String str3) {
        ArrayList questions;
        if (str3 != null) {
            JSONObject json = new JSONObject(str3);
            String string = json.o("type", "");
            String string2 = json.o("data", "");
            if (string != null) {
                switch (string.hashCode()) {
                    case -354006763:
                        // weather_data is handled only when a data string is present and g0 is
                        // false for it.
                        if (string.equals("weather_data") && string2 != null && (fb.j_2.g0(string2) ^ true)) {
                            WeatherAgentViewModel weatherAgentViewModel = viewModel;
                            Object obj;
                            try {
                                // Parse errors are caught and kept as a failure value instead of
                                // being thrown. A bad payload is only logged, and only in debug
                                // builds.
                                obj = JsonUtils.gson.d(string2, new WeatherAgentViewModel$createWeatherRequest$1$1$onEvent$$inlined$fromJson$1().getType());
                            } catch (Throwable th) {
                                obj = S_2.i(th);
                            }
                            Throwable exceptionOrNull = Result.a(obj);
                            if (exceptionOrNull != null) {
                                String str4 = "GsonUtils onFailure:" + exceptionOrNull;
                                if (BuildFlags.debug) {
                                    Object[] emptyArray = new Object[0];
                                    Logger2 logger2 = Logger2.instance;
                                    logger2.log(null, str4, emptyArray);
                                }
                            }
                            // A Failure becomes null here, so weatherMutable gets nothing for data
                            // that cannot be parsed.
                            ToolsArguments toolsArguments = (ToolsArguments) (obj instanceof Failure ? null : obj);
                            if (toolsArguments != null) {
                                // processWeatherData runs before the object reaches
                                // weatherMutable, so it always arrives already processed.
                                ToolsArgumentsKt.processWeatherData(toolsArguments);
                                weatherAgentViewModel.weatherMutable.k(toolsArguments);
                                return;
                            }
                            return;
                        }
                        return;
                    case -353522525:
                        if (string.equals("weather_tips")) {
                            // delta goes to the channel as a pair tagged 0 and data as a pair
                            // tagged 1. When both are present in one event, delta goes first.
                            String string3 = json.o("delta", "");
                            Channel channel = viewModel.tipsChannel;
                            if (string3 != null) {
                                channel.m(new Pair<>(0, string3));
                            }
                            if (string2 != null) {
                                channel.m(new Pair<>(1, string2));
                                return;
                            }
                            return;
                        }
                        return;
                    case 508201550:
                        if (string.equals("weather_tips_button")) {
                            // Button, title and question events read their fields from a nested
                            // data object. If that object is missing, nothing is passed on.
                            JSONObject bundle = json.n("data");
                            if (bundle != null) {
                                viewModel.buttonMutable.k(new Pair<>(bundle.o("label", ""), bundle.o("prompt", "")));
                                return;
                            }
                            return;
                        }
                        return;
                    case 1279585212:
                        if (string.equals("weather_tips_title")) {
                            JSONObject bundle2 = json.n("data");
                            if (bundle2 != null) {
                                viewModel.titleMutable.k(bundle2.o("title", ""));
                                return;
                            }
                            return;
                        }
                        return;
                    case 1604030858:
                        if (!string.equals("recommend_questions")) {
                            return;
                        }
                        JSONArray array = json.m("data");
                        // A missing or empty array leaves questions null. Entries for which g0 is
                        // true are skipped, and a list that ends up empty is not passed on.
                        if (array == null || array.X.size() <= 0) {
                            questions = null;
                        } else {
                            ArrayList arrayList = new ArrayList();
                            int size = array.X.size();
                            for (int i = 0; i < size; i++) {
                                String string4 = array.g(i);
                                if (!fb.j_2.g0(string4)) {
                                    arrayList.add(string4);
                                }
                            }
                            questions = arrayList;
                        }
                        if (questions != null) {
                            WeatherAgentViewModel weatherAgentViewModel2 = viewModel;
                            if (!questions.isEmpty()) {
                                weatherAgentViewModel2.questionsMutable.k(questions);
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
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable th, Response response) {
        D_2 failureData = viewModel.failureMutable;
        String message;
        // A fixed message stands in when the throwable or its message is null, so failureMutable
        // always receives a non-null string.
        if (th == null || (message = th.getMessage()) == null) {
            message = "createChatRequest Failure";
        }
        failureData.k(message);
    }

    @Override
    public final void onOpen(EventSource eventSource, Response response) {
        // Opening and closing both pass 0. Only the fact that something arrived carries meaning.
        viewModel.connectingMutable.k(0);
    }

    @Override
    public final void onClosed(EventSource eventSource) {
        viewModel.closedMutable.k(0);
    }
}
