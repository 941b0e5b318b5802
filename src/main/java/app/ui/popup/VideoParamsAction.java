/*
 * One Function1 class handles the video agent's parameter controls, with caseIndex picking the
 * role. Cases 0 and 1 are taps that open the ratio or duration picker, which report the chosen
 * index back through cases 2 and 3. Those cases update the view and copy the raw value into the
 * chat fragment's fields. Any other case handles an effect tap, which marks one effect selected
 * and updates the fragment's chosen effect and the input hint.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.databinding.FragmentChatBinding;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.view.VideoAgentParamsView;

import app.chat.ChatFileUploadListener;
import chatcomponents.VideoParamsListener;
import chatview.VideoAgentParamsListener;
import app.speech.AppNavigator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click and selection handlers of the video agent parameter pickers and effects
 */
public final class VideoParamsAction implements kotlin.jvm.functions.Function1 {
    /**
     * 0 is the ratio tap, 1 the duration tap, 2 the ratio selection, 3 the duration selection, and
     * any other value an effect selection.
     */
    public final int caseIndex;
    public final VideoAgentParamsView view;

    public VideoParamsAction(VideoAgentParamsView videoAgentParamsView, int i) {
        this.caseIndex = i;
        this.view = videoAgentParamsView;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoAgentParamsView videoAgentParamsView = this.view;
        switch (this.caseIndex) {
            case 0:
                View it = (View) obj;
                int i = VideoAgentParamsView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                if (!videoAgentParamsView.ratioOptions.isEmpty()) {
                    Context context = videoAgentParamsView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout ratioLlVideoAgentParamsView = videoAgentParamsView.binding.ratioLlVideoAgentParamsView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ratioLlVideoAgentParamsView, "ratioLlVideoAgentParamsView");
                    ArrayList arrayList = videoAgentParamsView.ratioOptions;
                    // indexOf gives -1 when the current ratio is not in the options, and the
                    // choice comes back through case 2.
                    AppNavigator.showImageRatioPopup(context, ratioLlVideoAgentParamsView, arrayList, null, arrayList.indexOf(videoAgentParamsView.getSelectedRatio()), new VideoParamsAction(videoAgentParamsView, 2), 56);
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                int i2 = VideoAgentParamsView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                if (!videoAgentParamsView.durationOptions.isEmpty()) {
                    ArrayList arrayList2 = videoAgentParamsView.durationOptions;
                    // The display labels get " s" added only when a value does not already end in
                    // "s", e.g. "5" becomes "5 s" and "10s" stays the same. The stored options are
                    // not changed.
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        String str = (String) it3.next();
                        if (!kotlin.text.StringsKt.endsWith(str, "s", false)) {
                            str = str.concat(" s");
                        }
                        arrayList3.add(str);
                    }
                    Context context2 = videoAgentParamsView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    ConstraintLayout durationLlVideoAgentParamsView = videoAgentParamsView.binding.durationLlVideoAgentParamsView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(durationLlVideoAgentParamsView, "durationLlVideoAgentParamsView");
                    // The preselected index is looked up in the raw options. It still lines up
                    // with the labels because the mapping keeps the order.
                    AppNavigator.showBottomAnchoredListPopup(context2, durationLlVideoAgentParamsView, arrayList3, null, null, arrayList2.indexOf(videoAgentParamsView.getSelectedDuration()), new VideoParamsAction(videoAgentParamsView, 3), 56);
                }
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                // Out-of-range or negative indices leave the ratio unchanged.
                if (intValue >= 0) {
                    if (intValue < videoAgentParamsView.ratioOptions.size()) {
                        String str2 = (String) videoAgentParamsView.ratioOptions.get(intValue);
                        videoAgentParamsView.setSelectedRatio(str2);
                        videoAgentParamsView.binding.ratioTvVideoAgentParamsView.setText(str2);
                        VideoAgentParamsListener chatHistoryStore = videoAgentParamsView.paramsListener;
                        if (chatHistoryStore != null) {
                            String str3 = videoAgentParamsView.getSelectedRatio();
                            // The listener is assumed to be a VideoParamsListener; any other
                            // implementation would throw ClassCastException.
                            VideoParamsListener chatFileUploadListener = (VideoParamsListener) chatHistoryStore;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "ratio");
                            chatFileUploadListener.fragment.aspectRatio = str3;
                        }
                    }
                } else {
                    int i3 = VideoAgentParamsView.DEFAULT_VALUE;
                }
                return unit;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                if (intValue2 >= 0) {
                    if (intValue2 < videoAgentParamsView.durationOptions.size()) {
                        String str4 = (String) videoAgentParamsView.durationOptions.get(intValue2);
                        videoAgentParamsView.setSelectedDuration(str4);
                        // The suffix rule from the duration tap is applied again, so the label
                        // matches the popup text while the selection keeps the raw value.
                        videoAgentParamsView.binding.durationTvVideoAgentParamsView.setText(kotlin.text.StringsKt.endsWith(str4, "s", false) ? videoAgentParamsView.getSelectedDuration() : videoAgentParamsView.getSelectedDuration() + " s");
                        VideoAgentParamsListener chatHistoryStore2 = videoAgentParamsView.paramsListener;
                        if (chatHistoryStore2 != null) {
                            String str5 = videoAgentParamsView.getSelectedDuration();
                            VideoParamsListener chatFileUploadListener2 = (VideoParamsListener) chatHistoryStore2;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str5, "duration");
                            // The fragment receives the raw value without the added suffix, e.g.
                            // "5" rather than "5 s".
                            chatFileUploadListener2.fragment.duration = str5;
                        }
                    }
                } else {
                    int i4 = VideoAgentParamsView.DEFAULT_VALUE;
                }
                return unit;
            default:
                VideoEffectData data = (VideoEffectData) obj;
                int i5 = VideoAgentParamsView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
                int i6 = 0;
                // Every effect is revisited: a matching code sets the flag and makes it the
                // selected effect, and every other item is cleared. If several share the code, the
                // last one becomes selected. If none match, all flags are cleared but the
                // previously selected effect stays.
                for (Object obj2 : videoAgentParamsView.effectList) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VideoEffectData videoEffectData = (VideoEffectData) obj2;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(videoEffectData.getCode(), data.getCode())) {
                        videoEffectData.setSelect(true);
                        videoAgentParamsView.setSelectedEffect(videoEffectData);
                    } else {
                        videoEffectData.setSelect(false);
                    }
                    i6 = i7;
                }
                // A full data-set change redraws every item, because any number of flags may have
                // changed.
                videoAgentParamsView.effectAdapter.notifyDataSetChanged();
                VideoAgentParamsListener chatHistoryStore3 = videoAgentParamsView.paramsListener;
                if (chatHistoryStore3 != null) {
                    VideoEffectData selectedEffect = videoAgentParamsView.getSelectedEffect();
                    VideoParamsListener chatFileUploadListener3 = (VideoParamsListener) chatHistoryStore3;
                    ChatFragment chatFragment = chatFileUploadListener3.fragment;
                    // The hint follows the selected effect's placeholder and becomes null when no
                    // effect is selected.
                    chatFragment.selectedVideoEffect = selectedEffect;
                    ((FragmentChatBinding) chatFragment.getBinding()).askInputViewChatAct.setHintText(selectedEffect != null ? selectedEffect.getPlaceholder() : null);
                }
                return unit;
        }
    }
}
