/*
 * Runs the language and host pickers of a PodcastAgentParamsView through one Function1, whose type
 * chooses the job. Types 0 and 1 take the clicked row's View and open a list popup anchored to it.
 * That popup preselects the current choice and gets a new callback of type 2 or 3 to receive the
 * chosen index. Types 2 and above take that index, store the matching option on the view, show it
 * in the row's text and forward it to the listener's fragment. Every branch returns Unit.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.ui.chat.view.PodcastAgentParamsView;

import kotlin.jvm.functions.Function1;
import app.chat.ChatFileDownloadListener;
import chatcomponents.PodcastAgentListener;
import chatview.PodcastAgentParamsListener;
import kotlin.jvm.internal.Intrinsics;
import app.speech.AppNavigator;
import kotlin.Unit;

import java.util.ArrayList;

public final class PodcastAgentParamsCallback implements Function1 {
    /**
     * 0 means a click on the language row, 1 a click on the host row, 2 a chosen language index,
     * and any other value a chosen host index.
     */
    public final int type;
    public final PodcastAgentParamsView view;

    public PodcastAgentParamsCallback(PodcastAgentParamsView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        PodcastAgentParamsView podcastAgentParamsView = this.view;
        switch (this.type) {
            case 0: {
                View it = (View) obj;
                int defaultValue = PodcastAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty option list opens nothing. indexOf returns -1 when the current language
                // is not among the options, and that -1 is what the popup receives as its
                // preselected position.
                if (!podcastAgentParamsView.languageOptions.isEmpty()) {
                    Context context = podcastAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout languageLlPodcastAgentParamsView = podcastAgentParamsView.binding.languageLlPodcastAgentParamsView;
                    Intrinsics.checkNotNullExpressionValue(languageLlPodcastAgentParamsView, "languageLlPodcastAgentParamsView");
                    ArrayList languageOptions = podcastAgentParamsView.languageOptions;
                    AppNavigator.showBottomAnchoredListPopup(context, languageLlPodcastAgentParamsView, languageOptions, null, null, languageOptions.indexOf(podcastAgentParamsView.getSelectedLanguage()), new PodcastAgentParamsCallback(podcastAgentParamsView, 2), 56);
                }
                return result;
            }
            case 1: {
                View it = (View) obj;
                int defaultValue = PodcastAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same as type 0 but for hosts, with the result sent to a type 3 callback.
                if (!podcastAgentParamsView.hostOptions.isEmpty()) {
                    Context context = podcastAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout hostLlPodcastAgentParamsView = podcastAgentParamsView.binding.hostLlPodcastAgentParamsView;
                    Intrinsics.checkNotNullExpressionValue(hostLlPodcastAgentParamsView, "hostLlPodcastAgentParamsView");
                    ArrayList hostOptions = podcastAgentParamsView.hostOptions;
                    AppNavigator.showBottomAnchoredListPopup(context, hostLlPodcastAgentParamsView, hostOptions, null, null, hostOptions.indexOf(podcastAgentParamsView.getSelectedHost()), new PodcastAgentParamsCallback(podcastAgentParamsView, 3), 56);
                }
                return result;
            }
            case 2: {
                int intValue = (Integer) obj;
                // Indexes outside 0..size-1, such as -1, change nothing; with the languages [en,
                // fr], index 1 selects fr and index 2 is ignored.
                if (intValue >= 0) {
                    if (intValue < podcastAgentParamsView.languageOptions.size()) {
                        podcastAgentParamsView.setSelectedLanguage((String) podcastAgentParamsView.languageOptions.get(intValue));
                        podcastAgentParamsView.binding.languageTvPodcastAgentParamsView.setText(podcastAgentParamsView.getSelectedLanguage());
                        // paramsListener may be null, and then only the view is updated; when it
                        // is set it must be a PodcastAgentListener, because it is cast to one to
                        // reach its fragment.
                        PodcastAgentParamsListener podcastAgentListener = podcastAgentParamsView.paramsListener;
                        if (podcastAgentListener != null) {
                            String language = podcastAgentParamsView.getSelectedLanguage();
                            PodcastAgentListener chatFileDownloadListener = (PodcastAgentListener) podcastAgentListener;
                            Intrinsics.checkNotNullParameter(language, "language");
                            chatFileDownloadListener.fragment.setLanguage(language);
                        }
                    }
                } else {
                    int defaultValue = PodcastAgentParamsView.DEFAULT_VALUE;
                }
                return result;
            }
            // Reached by type 3 and by every other value not handled above; mirrors case 2, using
            // the host list and setHost.
            default: {
                int intValue = (Integer) obj;
                if (intValue >= 0) {
                    if (intValue < podcastAgentParamsView.hostOptions.size()) {
                        podcastAgentParamsView.setSelectedHost((String) podcastAgentParamsView.hostOptions.get(intValue));
                        podcastAgentParamsView.binding.hostTvPodcastAgentParamsView.setText(podcastAgentParamsView.getSelectedHost());
                        PodcastAgentParamsListener podcastAgentListener = podcastAgentParamsView.paramsListener;
                        if (podcastAgentListener != null) {
                            String host = podcastAgentParamsView.getSelectedHost();
                            PodcastAgentListener chatFileDownloadListener = (PodcastAgentListener) podcastAgentListener;
                            Intrinsics.checkNotNullParameter(host, "host");
                            chatFileDownloadListener.fragment.setHost(host);
                        }
                    }
                } else {
                    int defaultValue = PodcastAgentParamsView.DEFAULT_VALUE;
                }
                return result;
            }
        }
    }
}
