/*
 * A Function1 whose branch is picked by the type given at construction, always serving one
 * MusicAgentParamsView. Types 0 and 1 handle taps on the vocals and scene rows by opening a
 * bottom-anchored list popup over that row, with a new instance of type 3 or type 2 as that
 * popup's callback. Types 2 and 3 take the chosen index, store the matching scene or vocals value
 * on the view, show it and, when a change listener is set, pass it to the chat fragment. Any other
 * type receives an effect code and selects the effect with that code. Every branch returns Unit.
 */
package app.ui.popup;

import app.chat.ChatSendCallback;
import chatcomponents.MusicAgentListener;
import app.speech.AppNavigator;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.common.bean.MusicEffectData;
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicAgentParamsCallback implements Function1 {
    public final int type;
    public final MusicAgentParamsView view;

    public MusicAgentParamsCallback(MusicAgentParamsView musicAgentParamsView, int i) {
        this.type = i;
        this.view = musicAgentParamsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object r1;
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        MusicAgentParamsView musicAgentParamsView = this.view;
        // Row taps and result handlers pair crosswise: type 0, the vocals row, opens with a type-3
        // callback, and type 1, the scene row, opens with a type-2 callback.
        switch (i) {
            case 0:
                View it = (View) obj;
                int i2 = MusicAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty vocals list makes the tap do nothing, so the popup never opens empty.
                if (!musicAgentParamsView.vocalsList.isEmpty()) {
                    Context context = musicAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout constraintLayout = musicAgentParamsView.binding.vocalsLlMusicAgentParamsView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "vocalsLlMusicAgentParamsView");
                    ArrayList arrayList = musicAgentParamsView.vocalsList;
                    // indexOf marks the current vocals entry in the popup, or gives -1 when the
                    // stored value is not in the list.
                    AppNavigator.showBottomAnchoredListPopup(context, constraintLayout, arrayList, null, null, arrayList.indexOf(musicAgentParamsView.selectedVocals), new MusicAgentParamsCallback(musicAgentParamsView, 3), 56);
                }
                r1 = unit;
                break;
            case 1:
                View it2 = (View) obj;
                int i3 = MusicAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Same pattern as the vocals row, using the scene list, the scene anchor row and
                // the current scene.
                if (!musicAgentParamsView.sceneList.isEmpty()) {
                    Context context2 = musicAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    ConstraintLayout constraintLayout2 = musicAgentParamsView.binding.sceneLlMusicAgentParamsView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "sceneLlMusicAgentParamsView");
                    ArrayList arrayList2 = musicAgentParamsView.sceneList;
                    AppNavigator.showBottomAnchoredListPopup(context2, constraintLayout2, arrayList2, null, null, arrayList2.indexOf(musicAgentParamsView.selectedScene), new MusicAgentParamsCallback(musicAgentParamsView, 2), 56);
                }
                r1 = unit;
                break;
            case 2:
                int iIntValue = ((Integer) obj).intValue();
                // Only an index from 0 to size-1 is applied. With four scenes, index 3 updates the
                // selection, while 4 or -1 leaves it unchanged.
                if (iIntValue >= 0) {
                    ArrayList arrayList3 = musicAgentParamsView.sceneList;
                    if (iIntValue < arrayList3.size()) {
                        String str = (String) arrayList3.get(iIntValue);
                        musicAgentParamsView.selectedScene = str;
                        musicAgentParamsView.binding.sceneTvMusicAgentParamsView.setText(str);
                        // Without a listener, the scene is only stored and shown on the view.
                        MusicAgentParamsChangeListener messageQueue = musicAgentParamsView.paramsChangeListener;
                        if (messageQueue == null) {
                            r1 = unit;
                            break;
                        } else {
                            String scene = musicAgentParamsView.selectedScene;
                            // The listener must be a MusicAgentListener, or this cast throws; the
                            // scene then reaches its fragment through setScene.
                            MusicAgentListener chatSendCallback = (MusicAgentListener) messageQueue;
                            Intrinsics.checkNotNullParameter(scene, "scene");
                            chatSendCallback.fragment.setScene(scene);
                        }
                    }
                } else {
                    int i4 = MusicAgentParamsView.DEFAULT_VALUE;
                }
                r1 = unit;
                break;
            case 3:
                int iIntValue2 = ((Integer) obj).intValue();
                // Mirrors the scene branch for vocals, with the same 0 to size-1 range rule, and
                // ends in setVocals on the fragment.
                if (iIntValue2 >= 0) {
                    ArrayList arrayList4 = musicAgentParamsView.vocalsList;
                    if (iIntValue2 < arrayList4.size()) {
                        String str2 = (String) arrayList4.get(iIntValue2);
                        musicAgentParamsView.selectedVocals = str2;
                        musicAgentParamsView.binding.vocalsTvMusicAgentParamsView.setText(str2);
                        MusicAgentParamsChangeListener messageQueue2 = musicAgentParamsView.paramsChangeListener;
                        if (messageQueue2 == null) {
                            r1 = unit;
                            break;
                        } else {
                            String vocals = musicAgentParamsView.selectedVocals;
                            MusicAgentListener chatSendCallback2 = (MusicAgentListener) messageQueue2;
                            Intrinsics.checkNotNullParameter(vocals, "vocals");
                            chatSendCallback2.fragment.setVocals(vocals);
                        }
                    }
                } else {
                    int i5 = MusicAgentParamsView.DEFAULT_VALUE;
                }
                r1 = unit;
                break;
            default:
                // This branch receives an effect code String rather than an index.
                String effectCode = (String) obj;
                int i6 = MusicAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(effectCode, "effectCode");
                // A linear search for the first effect whose code equals effectCode, leaving its
                // position in i7 or -1 when nothing matches. With codes a, b, c and effectCode b,
                // i7 ends at 1. An effect with a null code never matches, because effectCode was
                // checked to be non-null.
                Iterator it3 = musicAgentParamsView.effectList.iterator();
                int i7 = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        i7 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((MusicEffectData) it3.next()).getCode(), effectCode)) {
                        break;
                    }
                    i7++;
                }
                // An unknown code changes nothing; a found one is selected through selectEffectAt.
                if (i7 >= 0) {
                    musicAgentParamsView.selectEffectAt(i7);
                }
                r1 = unit;
                break;
        }
        return r1;
    }
}
