/*
 * Drives the podcast agent screen through one Function1 whose switchId picks a branch, and every
 * branch reads and writes fields of the shared PodcastAgentActivity. The config branch (4) fills
 * the option lists and the current picks. The two row taps (1 and 2) open list popups anchored to
 * those rows over the same lists, and hand each popup a new instance, id 5 or 0, to handle the
 * pick. The submit branch (3) reads the picks and the pasted text and forwards them to
 * ChatActivity. The popups and the submit therefore offer and send only what the config branch
 * loaded, or what the activity started with.
 */
package app.agent.callbacks;

import app.app.ResultValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PreferencesStore;
import app.media.session.ToastUtil;
import app.speech.AppNavigator;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData;
import com.bridevan.zentarex.common.bean.PodcastConfigData;
import com.bridevan.zentarex.common.bean.PodcastTabData;
import com.bridevan.zentarex.databinding.ActivityPodcastAgentBinding;
import com.bridevan.zentarex.ui.agent.PodcastAgentActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;

// Callbacks of PodcastAgentActivity; switchId selects which one runs.
public final class PodcastAgentCallbacks implements Function1 {

    /**
     * Branch to run: 0 host picked, 1 language row tapped, 2 host row tapped, 3 submit, 4 config
     * result, any other value language picked.
     */
    public final int switchId;

    /**
     * Every branch keeps its state on this activity rather than on the instance, so a popup
     * handler created here sees what the config branch stored.
     */
    public final PodcastAgentActivity activity;

    public PodcastAgentCallbacks(PodcastAgentActivity activity, int value) {
        switchId = value;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String string;
        PodcastAgentActivity activity = this.activity;
        Unit insert = Unit.INSTANCE;
        switch (switchId) {
            case 0:
                // Position chosen in the popup opened by case 2. It indexes voiceOptions, which
                // case 4 fills from the host config; a position outside that list makes get throw.
                int i = ((Integer) obj).intValue();
                String voice = (String) activity.voiceOptions.get(i);
                ((ActivityPodcastAgentBinding) activity.getBinding()).styleContentTvPodcastAgentAct.setText(voice);
                // selectedVoice is sent by case 3 as agent_host, and case 2 uses it to preselect
                // the row.
                activity.selectedVoice = voice;
                return insert;
            case 1:
                View view = (View) obj;
                int i2 = PodcastAgentActivity.DEFAULT_TAB_POSITION;
                // Kotlin null check on the tapped view: a null argument throws before any popup is
                // built.
                Intrinsics.checkNotNullParameter(view, "it");
                PodcastAgentActivity activity2 = activity;
                ConstraintLayout languageClPodcastAgentAct = ((ActivityPodcastAgentBinding) activity2.getBinding()).languageClPodcastAgentAct;
                Intrinsics.checkNotNullExpressionValue(languageClPodcastAgentAct, "languageClPodcastAgentAct");
                // Anchors the language list to the language row, with both size arguments set to
                // 250dp in pixels. It preselects the position of selectedStyle (indexOf gives -1
                // when that value is not in the list) and passes a new instance with id 5, so the
                // pick lands in the default branch.
                AppNavigator.showBottomAnchoredListPopup(activity2, languageClPodcastAgentAct, activity2.languageOptions, SideSheetHelper.dpToPx(250.0f, activity2), SideSheetHelper.dpToPx(250.0f, activity2), activity2.languageOptions.indexOf(activity2.selectedStyle), new PodcastAgentCallbacks(activity2, 5), 32);
                return insert;
            case 2:
                View view2 = (View) obj;
                int i3 = PodcastAgentActivity.DEFAULT_TAB_POSITION;
                Intrinsics.checkNotNullParameter(view2, "it");
                PodcastAgentActivity activity3 = activity;
                ConstraintLayout styleClPodcastAgentAct = ((ActivityPodcastAgentBinding) activity3.getBinding()).styleClPodcastAgentAct;
                Intrinsics.checkNotNullExpressionValue(styleClPodcastAgentAct, "styleClPodcastAgentAct");
                // Unlike the language popup, passes null for both size arguments and hands the
                // pick to case 0.
                List list22 = activity3.voiceOptions;
                AppNavigator.showBottomAnchoredListPopup(activity3, styleClPodcastAgentAct, list22, null, null, list22.indexOf(activity3.selectedVoice), new PodcastAgentCallbacks(activity3, 0), 56);
                return insert;
            case 3:
                View view3 = (View) obj;
                int i4 = PodcastAgentActivity.DEFAULT_TAB_POSITION;
                Intrinsics.checkNotNullParameter(view3, "it");
                // Trimmed text of the paste box, so input made only of whitespace becomes empty
                // and counts as blank below.
                String obj2 = StringsKt.trim(String.valueOf(((ActivityPodcastAgentBinding) activity.getBinding()).pasteEdtPodcastAgentAct.getText())).toString();
                // Blank input only shows a toast and keeps the screen open.
                if (StringsKt.isBlank(obj2)) {
                    String message = activity.getString(R.string.please_input_disp);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ToastUtil.show(message);
                } else {
                    Intent intent = new Intent(activity, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    // The extras keys are paired with fields named after other things.
                    // agent_input_type takes selectedLanguage, which case 4 sets to the first
                    // input-type tab's name. agent_language takes selectedStyle, the chosen
                    // language, and agent_host takes selectedVoice, the chosen host.
                    bundle.putString("agent_key", activity.agentKey);
                    bundle.putString("agent_input_type", activity.selectedLanguage);
                    bundle.putString("agent_language", activity.selectedStyle);
                    bundle.putString("agent_host", activity.selectedVoice);
                    bundle.putString("ask_content", obj2);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Finishing takes this screen off the back stack, so going back from the chat
                    // does not return here.
                    activity.finish();
                }
                return insert;
            case 4:
                Object result = obj;
                int i5 = PodcastAgentActivity.DEFAULT_TAB_POSITION;
                // The result must be non-null. The code below treats the unboxed value as either a
                // kotlin Result.Failure or an AgentConfigData.
                Intrinsics.checkNotNull(result);
                Object obj3 = ResultValues.unbox(result);
                if (!(obj3 instanceof kotlin.Result.Failure)) {
                    AgentConfigData agentConfigData = (AgentConfigData) obj3;
                    // Config for any other agent type is ignored and shows no toast.
                    if (agentConfigData instanceof AgentConfigData.Podcast) {
                        Object outcome;
                        // Any exception while binding the config is caught as a failure outcome,
                        // so a bad field shows the generic error toast instead of crashing.
                        try {
                            PodcastConfigData data = ((AgentConfigData.Podcast) agentConfigData).getData();
                            AgentParamsConfigData inputTypeConfig = data.getInputTypeConfig();
                            if (inputTypeConfig != null) {
                                List<AgentParamsConfigOptionsData> optionsList = inputTypeConfig.getOptionsList();
                                // Tabs are rebuilt only for a non-empty option list; otherwise the
                                // previous tabs, hint and input type stay as they were.
                                if (optionsList != null && !optionsList.isEmpty()) {
                                    activity.selectedItems.clear();
                                    int i6 = 0;
                                    for (AgentParamsConfigOptionsData agentParamsConfigOptionsData : optionsList) {
                                        // Kotlin's guard for an index that wrapped past
                                        // Int.MAX_VALUE; for lists of normal size it does not
                                        // fire.
                                        if (i6 < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        ArrayList arrayList = activity.selectedItems;
                                        // Only the first tab starts selected, and a missing name
                                        // or placeholder becomes an empty string. Example: options
                                        // A, B and C give tabs (true, A), (false, B) and (false,
                                        // C), and A's placeholder becomes the hint.
                                        boolean z = i6 == 0;
                                        String name = agentParamsConfigOptionsData.getName();
                                        if (name == null) {
                                            name = "";
                                        }
                                        String placeholder = agentParamsConfigOptionsData.getPlaceholder();
                                        arrayList.add(new PodcastTabData(z, name, placeholder != null ? placeholder : ""));
                                        if (i6 == 0) {
                                            // Its name is the input type sent, as a tapped tab's is.
                                            activity.selectedLanguage = name;
                                            TextView textView = ((ActivityPodcastAgentBinding) activity.getBinding()).pasteEdtPodcastAgentAct;
                                            String placeholder2 = agentParamsConfigOptionsData.getPlaceholder();
                                            textView.setHint(placeholder2 != null ? placeholder2 : "");
                                        }
                                        i6++;
                                    }
                                    // The adapter gets the activity's own list object, the same
                                    // one that the next load clears at the top of this block.
                                    activity.tabAdapter.submitList(activity.selectedItems);
                                    RecyclerView recyclerView = ((ActivityPodcastAgentBinding) activity.getBinding()).tabRlvPodcastAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "tabRlvPodcastAgentAct");
                                    // The tab strip and the paste box become visible only once
                                    // input types have loaded.
                                    SideSheetHelper.makeVisible(recyclerView);
                                    AppCompatEditText appCompatEditText = ((ActivityPodcastAgentBinding) activity.getBinding()).pasteEdtPodcastAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "pasteEdtPodcastAgentAct");
                                    SideSheetHelper.makeVisible(appCompatEditText);
                                }
                            }
                            AgentParamsConfigData languageConfig = data.getLanguageConfig();
                            if (languageConfig != null) {
                                ((ActivityPodcastAgentBinding) activity.getBinding()).languageTitleTvPodcastAgentAct.setText(languageConfig.getDisplayName());
                                List<String> optionsStringList = languageConfig.getOptionsStringList();
                                if (optionsStringList != null && !optionsStringList.isEmpty()) {
                                    // The previous list is emptied and then replaced by the
                                    // config's list, which case 1 and the default branch both
                                    // index.
                                    activity.languageOptions.clear();
                                    activity.languageOptions = optionsStringList;
                                    // Stored language code used to preselect a language; each code
                                    // in the config is compared with it for exact equality.
                                    String defaultLanguageTag = PreferencesStore.getInstance(activity).getDefaultLanguageTag();
                                    Pair pair = null;
                                    List<AgentParamsConfigOptionsData> optionsWithCodes = languageConfig.getOptionsWithCodes();
                                    if (optionsWithCodes != null && !optionsWithCodes.isEmpty()) {
                                        ArrayList arrayList2 = new ArrayList();
                                        // Keeps only options that have both a name and a code, as
                                        // (name, code) pairs. pair is reset on each pass, so a
                                        // skipped option cannot reuse the previous pair.
                                        for (AgentParamsConfigOptionsData agentParamsConfigOptionsData2 : optionsWithCodes) {
                                            if (agentParamsConfigOptionsData2.getName() != null) {
                                                String code = agentParamsConfigOptionsData2.getCode();
                                                pair = code != null ? new Pair(agentParamsConfigOptionsData2.getName(), code) : null;
                                            }
                                            if (pair != null) {
                                                arrayList2.add(pair);
                                            }
                                            pair = null;
                                        }
                                        // Finds the first pair whose code equals the stored tag,
                                        // and leaves pair null when none matches. Example: with
                                        // pairs (English, en) and (Français, fr) and a stored tag
                                        // of fr, Français is picked.
                                        Iterator it = arrayList2.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                pair = null;
                                                break;
                                            }
                                            Object next = it.next();
                                            if (Intrinsics.areEqual(((Pair) next).getSecond(), defaultLanguageTag)) {
                                                pair = (Pair) next;
                                                break;
                                            }
                                        }
                                        // Builds the same filtered pairs again as styleOptions,
                                        // which the default branch indexes with the popup position
                                        // to find the code to store.
                                        ArrayList arrayList3 = new ArrayList();
                                        for (AgentParamsConfigOptionsData agentParamsConfigOptionsData3 : optionsWithCodes) {
                                            Pair pair2 = agentParamsConfigOptionsData3.getName() != null && agentParamsConfigOptionsData3.getCode() != null ? new Pair(agentParamsConfigOptionsData3.getName(), agentParamsConfigOptionsData3.getCode()) : null;
                                            if (pair2 != null) {
                                                arrayList3.add(pair2);
                                            }
                                        }
                                        activity.styleOptions = CollectionsKt.toMutableList(arrayList3);
                                    }
                                    // With no coded options, or no code match, the first plain
                                    // option string is used instead.
                                    if (pair == null) {
                                        ((ActivityPodcastAgentBinding) activity.getBinding()).languageContentTvPodcastAgentAct.setText(optionsStringList.get(0));
                                        activity.selectedStyle = optionsStringList.get(0);
                                    } else {
                                        ((ActivityPodcastAgentBinding) activity.getBinding()).languageContentTvPodcastAgentAct.setText((CharSequence) pair.getFirst());
                                        activity.selectedStyle = (String) pair.getFirst();
                                    }
                                }
                                // The language row is shown whenever a language config exists,
                                // even if no options were loaded.
                                ConstraintLayout languageClPodcastAgentAct2 = ((ActivityPodcastAgentBinding) activity.getBinding()).languageClPodcastAgentAct;
                                Intrinsics.checkNotNullExpressionValue(languageClPodcastAgentAct2, "languageClPodcastAgentAct");
                                SideSheetHelper.makeVisible(languageClPodcastAgentAct2);
                            }
                            AgentParamsConfigData hostConfig = data.getHostConfig();
                            if (hostConfig != null) {
                                ((ActivityPodcastAgentBinding) activity.getBinding()).styleTitleTvPodcastAgentAct.setText(hostConfig.getDisplayName());
                                List<String> optionsStringList2 = hostConfig.getOptionsStringList();
                                if (optionsStringList2 != null && !optionsStringList2.isEmpty()) {
                                    // Hosts replace voiceOptions and the first one is preselected;
                                    // unlike languages, no stored choice is consulted.
                                    activity.voiceOptions.clear();
                                    activity.voiceOptions = optionsStringList2;
                                    ((ActivityPodcastAgentBinding) activity.getBinding()).styleContentTvPodcastAgentAct.setText(optionsStringList2.get(0));
                                    activity.selectedVoice = optionsStringList2.get(0);
                                }
                                // Shown whenever a host config exists, even with no options.
                                ConstraintLayout styleClPodcastAgentAct2 = ((ActivityPodcastAgentBinding) activity.getBinding()).styleClPodcastAgentAct;
                                Intrinsics.checkNotNullExpressionValue(styleClPodcastAgentAct2, "styleClPodcastAgentAct");
                                SideSheetHelper.makeVisible(styleClPodcastAgentAct2);
                            }
                            outcome = insert;
                        } catch (Throwable th) {
                            outcome = ResultKt.createFailure(th);
                        }
                        // Only exceptions thrown while binding reach this toast; a failure carried
                        // by the result itself is handled below.
                        if (ResultValues.exceptionOf(outcome) != null) {
                            activity.showToast(activity.getString(R.string.error_handling));
                        }
                    }
                }
                // A failed result skips the binding above. When exceptionOf finds its throwable,
                // that throwable's message is shown as a toast.
                Throwable error = ResultValues.exceptionOf(obj3);
                if (error != null) {
                    activity.showToast(error.getMessage());
                }
                return insert;
            default:
                // Position picked in the language popup opened by case 1.
                int i7 = ((Integer) obj).intValue();
                // A position out of range gives null rather than throwing. The same position
                // indexes both the shown names and styleOptions, so the code treats the two lists
                // as parallel.
                String str2 = (String) CollectionsKt.getOrNull(activity.languageOptions,i7);
                Pair pair3 = (Pair) CollectionsKt.getOrNull(activity.styleOptions,i7);
                // Only a pair with a non-null code is stored, and commit writes it synchronously
                // under default_language_tag.
                if (pair3 != null) {
                    PreferencesStore companion = PreferencesStore.getInstance(activity);
                    String str3 = (String) pair3.getSecond();
                    if (str3 != null) {
                        SharedPreferences.Editor editor = companion.editor;
                        editor.putString("default_language_tag", str3);
                        editor.commit();
                    } else {
                        companion.getClass();
                    }
                }
                // A null name blanks both the shown text and selectedStyle, which case 3 then
                // sends as an empty agent_language.
                TextView textView2 = ((ActivityPodcastAgentBinding) activity.getBinding()).languageContentTvPodcastAgentAct;
                if (str2 != null) {
                    str = str2;
                } else {
                    str = "";
                }
                textView2.setText(str);
                if (str2 == null) {
                    string = "";
                } else {
                    string = str2;
                }
                activity.selectedStyle = string;
                return insert;
        }
    }
}
