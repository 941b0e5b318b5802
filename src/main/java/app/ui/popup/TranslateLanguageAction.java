/*
 * One Function1 class serves the translate agent's language pickers, and caseIndex picks the role.
 * Cases 0 and 1 are tap handlers that open a list popup for the source or target language. Each
 * popup reports the chosen index back through a new instance, case 3 for source and case 2 for
 * target. The selection cases update the view and its text, then push the language to the chat
 * fragment behind the view's listener. Every branch returns Unit.
 */
package app.ui.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import app.chat.ChatFragmentWrapper;
import chatcomponents.TranslateActionListener;
import chatview.TranslateAgentParamsListener;
import app.core.PreferencesStore;
import app.speech.AppNavigator;

import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.view.TranslateAgentParamsView;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Click and selection handlers of the source and target language pickers of the translate agent
 */
public final class TranslateLanguageAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 is the source tap, 1 the target tap, 2 the target selection,
     * and any other value the source selection.
     */
    public final int caseIndex;
    public final TranslateAgentParamsView view;

    public TranslateLanguageAction(TranslateAgentParamsView translateAgentParamsView, int i) {
        this.caseIndex = i;
        this.view = translateAgentParamsView;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TranslateAgentParamsView translateAgentParamsView = this.view;
        switch (this.caseIndex) {
            case 0:
                View it = (View) obj;
                int i = TranslateAgentParamsView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // With no options loaded the tap opens nothing.
                if (!translateAgentParamsView.sourceLanguageOptions.isEmpty()) {
                    Context context = translateAgentParamsView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    LinearLayout sourceLanguageLlTranslateAgentParamsView = translateAgentParamsView.binding.sourceLanguageLlTranslateAgentParamsView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourceLanguageLlTranslateAgentParamsView, "sourceLanguageLlTranslateAgentParamsView");
                    ArrayList arrayList = translateAgentParamsView.sourceLanguageOptions;
                    // indexOf gives -1 when the current selection is not in the list, so the popup
                    // then starts with no preselected row. The chosen index returns through case
                    // 3, which falls into the default branch.
                    AppNavigator.showBottomAnchoredListPopup(context, sourceLanguageLlTranslateAgentParamsView, arrayList, null, null, arrayList.indexOf(translateAgentParamsView.getSelectedSourceLanguage()), new TranslateLanguageAction(translateAgentParamsView, 3), 56);
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                int i2 = TranslateAgentParamsView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                if (!translateAgentParamsView.targetLanguageOptions.isEmpty()) {
                    Context context2 = translateAgentParamsView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    LinearLayout targetLanguageLlTranslateAgentParamsView = translateAgentParamsView.binding.targetLanguageLlTranslateAgentParamsView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetLanguageLlTranslateAgentParamsView, "targetLanguageLlTranslateAgentParamsView");
                    ArrayList arrayList2 = translateAgentParamsView.targetLanguageOptions;
                    // Same as the source tap, but the callback is case 2, the target selection
                    // branch.
                    AppNavigator.showBottomAnchoredListPopup(context2, targetLanguageLlTranslateAgentParamsView, arrayList2, null, null, arrayList2.indexOf(translateAgentParamsView.getSelectedTargetLanguage()), new TranslateLanguageAction(translateAgentParamsView, 2), 56);
                }
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                // A negative index or one past the end of the options changes nothing, e.g. -1
                // from a dismissed or empty choice.
                if (intValue >= 0) {
                    if (intValue < translateAgentParamsView.targetLanguageOptions.size()) {
                        String str = (String) translateAgentParamsView.targetLanguageOptions.get(intValue);
                        translateAgentParamsView.setSelectedTargetLanguage(str);
                        translateAgentParamsView.binding.targetLanguageTvTranslateAgentParamsView.setText(str);
                        TranslateAgentParamsListener imageGenerationHolder = translateAgentParamsView.paramsListener;
                        if (imageGenerationHolder != null) {
                            String selectedTargetLanguage = translateAgentParamsView.getSelectedTargetLanguage();
                            // The listener is assumed to be a TranslateActionListener; any other
                            // implementation would throw ClassCastException here.
                            TranslateActionListener chatFragmentWrapper = (TranslateActionListener) imageGenerationHolder;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedTargetLanguage, "language");
                            ChatFragment chatFragment = chatFragmentWrapper.fragment;
                            chatFragment.setTargetLanguage(selectedTargetLanguage);
                            // The language code comes from the same index in the fragment's
                            // code-pair list, so that list must be kept in the same order as
                            // targetLanguageOptions. For example, picking index 2 reads the second
                            // element of pair 2. getOrNull gives null when the pair list is
                            // shorter, and the tag then becomes empty.
                            Pair pair = (Pair) kotlin.collections.CollectionsKt.getOrNull(chatFragment.getTargetLanguageCodePairs(), intValue);
                            String str2 = pair != null ? (String) pair.getSecond() : null;
                            if (str2 == null) {
                                str2 = "";
                            }
                            chatFragment.setDefaultLanguageTag(str2);
                            PreferencesStore preferencesStore = PreferencesStore.getInstance(chatFragment.requireContext());
                            String defaultLanguageTag = chatFragment.getDefaultLanguageTag();
                            // The tag is written only if the fragment hands back a non-null value
                            // after the set above.
                            if (defaultLanguageTag != null) {
                                SharedPreferences.Editor editor = preferencesStore.editor;
                                editor.putString("default_language_tag", defaultLanguageTag);
                                // commit writes synchronously on this thread, so the stored tag is
                                // on disk before the handler returns.
                                editor.commit();
                            }
                        }
                    }
                } else {
                    int i3 = TranslateAgentParamsView.DEFAULT_VALUE;
                }
                break;
            // Reached by case 3 and by any unlisted caseIndex. It mirrors the target branch, but
            // only the fragment's source language is set, with no tag lookup or preference write.
            default:
                int intValue2 = ((Integer) obj).intValue();
                if (intValue2 >= 0) {
                    if (intValue2 < translateAgentParamsView.sourceLanguageOptions.size()) {
                        String str3 = (String) translateAgentParamsView.sourceLanguageOptions.get(intValue2);
                        translateAgentParamsView.setSelectedSourceLanguage(str3);
                        translateAgentParamsView.binding.sourceLanguageTvTranslateAgentParamsView.setText(str3);
                        TranslateAgentParamsListener imageGenerationHolder2 = translateAgentParamsView.paramsListener;
                        if (imageGenerationHolder2 != null) {
                            String selectedSourceLanguage = translateAgentParamsView.getSelectedSourceLanguage();
                            TranslateActionListener chatFragmentWrapper2 = (TranslateActionListener) imageGenerationHolder2;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedSourceLanguage, "language");
                            chatFragmentWrapper2.fragment.setSourceLanguage(selectedSourceLanguage);
                        }
                    }
                } else {
                    int i4 = TranslateAgentParamsView.DEFAULT_VALUE;
                }
                break;
        }
        return unit;
    }
}
