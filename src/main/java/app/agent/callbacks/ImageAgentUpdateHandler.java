/*
 * Updates the image agent screen from two callbacks, chosen by mode. Mode 0 receives an index into
 * the activity's editingItems and shows that ratio. Any other mode receives the agent config
 * result and fills three sections in order: the style list, the ratio row and the editing list.
 * Each section is shown only when its options list is non-null and non-empty, and is hidden
 * otherwise. The config branch writes the activity state that mode 0 later reads (editingItems,
 * prompt), along with selectedStyleName, selectedRatio and agentData. Errors inside the config
 * branch become a generic load-error toast, while a failed result toasts its own message.
 */
package app.agent.callbacks;
import app.app.ResultValues;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData;
import com.bridevan.zentarex.common.bean.ImageConfigData;
import com.bridevan.zentarex.common.bean.ImageStyleData;
import com.bridevan.zentarex.databinding.ActivityImageAgentBinding;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseAdapter;
import app.ui.adapter.MultiTypeAdapter;
import zentarex.util.SideSheetHelper;
import kotlin.ResultKt;

public final class ImageAgentUpdateHandler implements Function1 {
    /**
     * Fixed at construction: 0 selects the ratio-pick branch, and every other value selects the
     * config branch.
     */
    public final int mode;
    /**
     * The activity whose binding, adapters and state fields each branch reads and writes.
     */
    public final ImageAgentActivity activity;

    public ImageAgentUpdateHandler(ImageAgentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        ImageAgentActivity imageAgentActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // A ratio option was picked by its index
                String ratio = (String) CollectionsKt.getOrNull(imageAgentActivity.editingItems, (Integer) input);
                // A successful pick updates the visible ratio text and then prompt. The ratio
                // row's visibility stays as the config branch left it.
                if (ratio != null) {
                    ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioContentTvImageAgentAct.setText(ratio);
                    // prompt holds the chosen ratio string; it is the same field the config branch
                    // seeds with the first option.
                    imageAgentActivity.prompt = ratio;
                }
                return unit;
            }
            default: {
                // The agent config arrived: fill the style, ratio and editing sections
                Result result = (Result) input;
                int defaultState = ImageAgentActivity.DEFAULT_STATE;
                // checkNotNull throws a NullPointerException if the callback delivers null instead
                // of a Result.
                Intrinsics.checkNotNull(result);
                // The Result is unwrapped here. A failure value skips all config handling and
                // falls through to the message toast at the end.
                Object value = ResultValues.unbox(result);
                if (!(value instanceof Result.Failure)) {
                    AgentConfigData agentConfigData = (AgentConfigData) value;
                    // Only an Image config is handled; any other AgentConfigData subtype passes
                    // through with no UI change.
                    if (agentConfigData instanceof AgentConfigData.Image) {
                        Object resultValue;
                        // All three sections run inside one try. An exception at any step,
                        // including an unset adapter, stops the remaining sections from being
                        // filled and ends in the load_agent_error toast.
                        try {
                            ImageConfigData imageConfigData = ((AgentConfigData.Image) agentConfigData).getData();
                            AgentParamsConfigData styleConfig = imageConfigData.getStyleConfig();
                            // defaultRatio starts empty and is replaced only by a non-null first
                            // ratio option, so a list whose first entry is null still gives an
                            // empty ratio text.
                            String defaultRatio = "";
                            if (styleConfig != null) {
                                List<AgentParamsConfigOptionsData> optionsList = styleConfig.getOptionsList();
                                if (optionsList != null) {
                                    // The style section is shown only for a non-null, non-empty
                                    // options list. A missing style config, a null list or an
                                    // empty list each hide both the title and the list.
                                    if (!optionsList.isEmpty()) {
                                        ArrayList imageStyleDataList = new ArrayList();
                                        int index = 0;
                                        // Each option becomes an ImageStyleData, with a null name
                                        // or icon turned into an empty string, so those two fields
                                        // are never null.
                                        for (Object option : optionsList) {
                                            int nextIndex = index + 1;
                                            // index turns negative only after int overflow, which
                                            // throwIndexOverflow reports by throwing.
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            AgentParamsConfigOptionsData agentParamsConfigOptionsData = (AgentParamsConfigOptionsData) option;
                                            ImageStyleData imageStyleData = new ImageStyleData();
                                            String name = agentParamsConfigOptionsData.getName();
                                            if (name == null) {
                                                name = "";
                                            }
                                            imageStyleData.setName(name);
                                            String icon = agentParamsConfigOptionsData.getIcon();
                                            if (icon == null) {
                                                icon = "";
                                            }
                                            imageStyleData.setIconUrl(icon);
                                            // The first style starts out selected
                                            if (index == 0) {
                                                imageStyleData.setSelect(true);
                                                String name2 = agentParamsConfigOptionsData.getName();
                                                if (name2 == null) {
                                                    name2 = "";
                                                }
                                                imageAgentActivity.selectedStyleName = name2;
                                                String name3 = agentParamsConfigOptionsData.getName();
                                                if (name3 == null) {
                                                    name3 = "";
                                                }
                                                imageAgentActivity.selectedImageUrl = name3;
                                            } else {
                                                imageStyleData.setSelect(false);
                                            }
                                            imageStyleDataList.add(imageStyleData);
                                            index = nextIndex;
                                        }
                                        // imageStyleAdapter must be assigned before the config
                                        // arrives. If it is not, the thrown
                                        // UninitializedPropertyAccessException is caught below and
                                        // shown as the load-error toast, and the style views keep
                                        // their previous visibility.
                                        MultiTypeAdapter baseAdapter = imageAgentActivity.imageStyleAdapter;
                                        if (baseAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imageStyleAdapter");
                                            throw null;
                                        }
                                        baseAdapter.submitList(imageStyleDataList);
                                        AppCompatTextView imageStyleTitleTvImageAgentAct = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleTitleTvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(imageStyleTitleTvImageAgentAct, "imageStyleTitleTvImageAgentAct");
                                        // The title and its list are switched together in every
                                        // style branch, visible here and invisible in the three
                                        // hiding branches.
                                        SideSheetHelper.makeVisible(imageStyleTitleTvImageAgentAct);
                                        RecyclerView imageStyleRlvImageAgentAct = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleRlvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(imageStyleRlvImageAgentAct, "imageStyleRlvImageAgentAct");
                                        SideSheetHelper.makeVisible(imageStyleRlvImageAgentAct);
                                    } else {
                                        // An empty style list only hides the section; nothing is
                                        // submitted to the adapter in this case.
                                        AppCompatTextView imageStyleTitleTvImageAgentAct2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleTitleTvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(imageStyleTitleTvImageAgentAct2, "imageStyleTitleTvImageAgentAct");
                                        SideSheetHelper.makeInvisible(imageStyleTitleTvImageAgentAct2);
                                        RecyclerView imageStyleRlvImageAgentAct2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleRlvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(imageStyleRlvImageAgentAct2, "imageStyleRlvImageAgentAct");
                                        SideSheetHelper.makeInvisible(imageStyleRlvImageAgentAct2);
                                    }
                                } else {
                                    AppCompatTextView imageStyleTitleTvImageAgentAct3 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleTitleTvImageAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(imageStyleTitleTvImageAgentAct3, "imageStyleTitleTvImageAgentAct");
                                    SideSheetHelper.makeInvisible(imageStyleTitleTvImageAgentAct3);
                                    RecyclerView imageStyleRlvImageAgentAct3 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleRlvImageAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(imageStyleRlvImageAgentAct3, "imageStyleRlvImageAgentAct");
                                    SideSheetHelper.makeInvisible(imageStyleRlvImageAgentAct3);
                                }
                            } else {
                                AppCompatTextView imageStyleTitleTvImageAgentAct4 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleTitleTvImageAgentAct;
                                Intrinsics.checkNotNullExpressionValue(imageStyleTitleTvImageAgentAct4, "imageStyleTitleTvImageAgentAct");
                                SideSheetHelper.makeInvisible(imageStyleTitleTvImageAgentAct4);
                                RecyclerView imageStyleRlvImageAgentAct4 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).imageStyleRlvImageAgentAct;
                                Intrinsics.checkNotNullExpressionValue(imageStyleRlvImageAgentAct4, "imageStyleRlvImageAgentAct");
                                SideSheetHelper.makeInvisible(imageStyleRlvImageAgentAct4);
                            }
                            // Ratio section: the first option becomes the default ratio, and the
                            // full list is kept for later mode 0 picks.
                            AgentParamsConfigData aspectRatioConfig = imageConfigData.getAspectRatioConfig();
                            if (aspectRatioConfig != null) {
                                List<String> optionsStringList = aspectRatioConfig.getOptionsStringList();
                                if (optionsStringList != null) {
                                    if (!optionsStringList.isEmpty()) {
                                        // sourceImagePath receives the config's display name,
                                        // which is then shown as the ratio row title.
                                        imageAgentActivity.sourceImagePath = aspectRatioConfig.getDisplayName();
                                        // editingItems gets a mutable copy of the options; this is
                                        // the list mode 0 indexes into when a ratio is picked.
                                        List list = CollectionsKt.toMutableList(optionsStringList);
                                        imageAgentActivity.editingItems = list;
                                        String firstRatio = (String) CollectionsKt.getOrNull(optionsStringList, 0);
                                        if (firstRatio != null) {
                                            defaultRatio = firstRatio;
                                        }
                                        // prompt and selectedRatio both start at the first option.
                                        // For example, options ["1:1", "3:4"] give "1:1" for both
                                        // fields and for the row's content text.
                                        imageAgentActivity.prompt = defaultRatio;
                                        imageAgentActivity.selectedRatio = defaultRatio;
                                        ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioTitleTvImageAgentAct.setText(imageAgentActivity.sourceImagePath);
                                        ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioContentTvImageAgentAct.setText(imageAgentActivity.prompt);
                                        // The whole ratio row is one ConstraintLayout, so a single
                                        // visibility change shows or hides the title and content
                                        // together.
                                        ConstraintLayout ratioClImageAgentAct = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioClImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(ratioClImageAgentAct, "ratioClImageAgentAct");
                                        SideSheetHelper.makeVisible(ratioClImageAgentAct);
                                    } else {
                                        // An empty list, a null list or a missing ratio config all
                                        // hide the row. In those cases editingItems, prompt and
                                        // selectedRatio keep their earlier values.
                                        ConstraintLayout ratioClImageAgentAct2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioClImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(ratioClImageAgentAct2, "ratioClImageAgentAct");
                                        SideSheetHelper.makeInvisible(ratioClImageAgentAct2);
                                    }
                                } else {
                                    ConstraintLayout ratioClImageAgentAct3 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioClImageAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(ratioClImageAgentAct3, "ratioClImageAgentAct");
                                    SideSheetHelper.makeInvisible(ratioClImageAgentAct3);
                                }
                            } else {
                                ConstraintLayout ratioClImageAgentAct4 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).ratioClImageAgentAct;
                                Intrinsics.checkNotNullExpressionValue(ratioClImageAgentAct4, "ratioClImageAgentAct");
                                SideSheetHelper.makeInvisible(ratioClImageAgentAct4);
                            }
                            // Editing section: the options are stored on agentData and submitted
                            // to the editing adapter, under the same non-null, non-empty rule as
                            // the styles.
                            AgentParamsConfigData editTypeConfig = imageConfigData.getEditTypeConfig();
                            if (editTypeConfig != null) {
                                List<AgentParamsConfigOptionsData> optionsList2 = editTypeConfig.getOptionsList();
                                if (optionsList2 != null) {
                                    if (!optionsList2.isEmpty()) {
                                        // The list is stored on agentData before the adapter
                                        // check. So if imageEditingItemAdapter is unset, the data
                                        // is stored anyway, the editing views stay as they were,
                                        // and the load-error toast appears.
                                        imageAgentActivity.agentData.setImageEditingList(optionsList2);
                                        MultiTypeAdapter baseAdapter2 = imageAgentActivity.imageEditingItemAdapter;
                                        if (baseAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("imageEditingItemAdapter");
                                            throw null;
                                        }
                                        // The raw option objects go to the editing adapter
                                        // unchanged, unlike the styles, which are first mapped to
                                        // ImageStyleData.
                                        baseAdapter2.submitList(optionsList2);
                                        AppCompatTextView smartEditingTitleTvImageAgentAct = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingTitleTvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(smartEditingTitleTvImageAgentAct, "smartEditingTitleTvImageAgentAct");
                                        SideSheetHelper.makeVisible(smartEditingTitleTvImageAgentAct);
                                        RecyclerView smartEditingRlvImageAgentAct = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingRlvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(smartEditingRlvImageAgentAct, "smartEditingRlvImageAgentAct");
                                        SideSheetHelper.makeVisible(smartEditingRlvImageAgentAct);
                                    } else {
                                        // Empty, null or missing edit options hide both editing
                                        // views, and agentData's editing list is not updated.
                                        AppCompatTextView smartEditingTitleTvImageAgentAct2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingTitleTvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(smartEditingTitleTvImageAgentAct2, "smartEditingTitleTvImageAgentAct");
                                        SideSheetHelper.makeInvisible(smartEditingTitleTvImageAgentAct2);
                                        RecyclerView smartEditingRlvImageAgentAct2 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingRlvImageAgentAct;
                                        Intrinsics.checkNotNullExpressionValue(smartEditingRlvImageAgentAct2, "smartEditingRlvImageAgentAct");
                                        SideSheetHelper.makeInvisible(smartEditingRlvImageAgentAct2);
                                    }
                                } else {
                                    AppCompatTextView smartEditingTitleTvImageAgentAct3 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingTitleTvImageAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(smartEditingTitleTvImageAgentAct3, "smartEditingTitleTvImageAgentAct");
                                    SideSheetHelper.makeInvisible(smartEditingTitleTvImageAgentAct3);
                                    RecyclerView smartEditingRlvImageAgentAct3 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingRlvImageAgentAct;
                                    Intrinsics.checkNotNullExpressionValue(smartEditingRlvImageAgentAct3, "smartEditingRlvImageAgentAct");
                                    SideSheetHelper.makeInvisible(smartEditingRlvImageAgentAct3);
                                }
                            } else {
                                AppCompatTextView smartEditingTitleTvImageAgentAct4 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingTitleTvImageAgentAct;
                                Intrinsics.checkNotNullExpressionValue(smartEditingTitleTvImageAgentAct4, "smartEditingTitleTvImageAgentAct");
                                SideSheetHelper.makeInvisible(smartEditingTitleTvImageAgentAct4);
                                RecyclerView smartEditingRlvImageAgentAct4 = ((ActivityImageAgentBinding) imageAgentActivity.getBinding()).smartEditingRlvImageAgentAct;
                                Intrinsics.checkNotNullExpressionValue(smartEditingRlvImageAgentAct4, "smartEditingRlvImageAgentAct");
                                SideSheetHelper.makeInvisible(smartEditingRlvImageAgentAct4);
                            }
                            // Reaching this line means all three sections were handled;
                            // resultValue stays Unit, so no load-error toast follows.
                            resultValue = unit;
                        } catch (Throwable e) {
                            // Any Throwable from the sections is wrapped as a failure value rather
                            // than rethrown.
                            resultValue = ResultKt.createFailure(e);
                        }
                        // When exceptionOf finds the wrapped exception, the user sees the generic
                        // load_agent_error string rather than the exception's own message.
                        if (ResultValues.exceptionOf(resultValue) != null) {
                            imageAgentActivity.showToast(imageAgentActivity.getString(R.string.load_agent_error));
                        }
                    }
                }
                // A failed result's own message is toasted here; the message may be null and is
                // passed to showToast as is.
                Throwable exceptionOrNull = ResultValues.exceptionOf(value);
                if (exceptionOrNull != null) {
                    imageAgentActivity.showToast(exceptionOrNull.getMessage());
                }
                return unit;
            }
        }
    }
}
