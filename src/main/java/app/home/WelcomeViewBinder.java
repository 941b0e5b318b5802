/*
 * Flow collector that pushes welcome-screen data into the activity's welcome layout. kind 0 sets
 * the title text, kind 1 sets the message text, and any other kind rebuilds the suggested-question
 * rows. Each branch writes only when the activity holds a welcome binding; otherwise the emitted
 * value is dropped without error.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion;
import com.bridevan.zentarex.databinding.ItemWelcomeSuggestedQuestionsBinding;
import com.bridevan.zentarex.databinding.LayoutChatWelcomeBinding;
import com.bridevan.zentarex.ui.home.HomeInputActivity;

import app.suppliers.OnClickDispatcher;
import image.BuildFlags;
import zentarex.util.SideSheetHelper;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class WelcomeViewBinder implements FlowCollector {
    // 0: welcome title, 1: welcome message, otherwise: suggested questions
    public final int kind;
    public final HomeInputActivity activity;

    public WelcomeViewBinder(HomeInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Applies the emitted value at once and returns Unit without suspending, so the collector
     * never delays the flow.
     */
    @Override
    public final Object emit(Object o, Continuation c_) {
        switch (kind) {
            case 0: {
                String title = (String) o;
                LayoutChatWelcomeBinding welcomeBinding = activity.welcomeBinding;
                if (welcomeBinding != null) {
                    TextView textView = welcomeBinding.titleTvChatWelcome;
                    if (textView != null) {
                        textView.setText(title);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                String message = (String) o;
                LayoutChatWelcomeBinding welcomeBinding = activity.welcomeBinding;
                if (welcomeBinding != null) {
                    TextView textView = welcomeBinding.messageTvChatWelcome;
                    if (textView != null) {
                        textView.setText(message);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // Rebuilds the rows from scratch: old rows are removed first, so repeated
                // emissions replace the list instead of stacking. An empty list leaves the
                // container empty.
                List questions = (List) o;
                HomeInputActivity activity = this.activity;
                LayoutChatWelcomeBinding welcomeBinding = activity.welcomeBinding;
                if (welcomeBinding != null) {
                    ViewGroup linearLayout = welcomeBinding.questionsLlChatWelcome;
                    if (linearLayout != null) {
                        linearLayout.removeAllViews();
                        for (Object questionRaw : questions) {
                            WelcomeRecommendedQuestion question = (WelcomeRecommendedQuestion) questionRaw;
                            
                            // Inflating against the container without attaching lets the row take
                            // layout params generated by that container. The row is added
                            // explicitly at the end of the loop body.
                            ItemWelcomeSuggestedQuestionsBinding itemBinding = ItemWelcomeSuggestedQuestionsBinding.inflate(
                                    LayoutInflater.from(activity), linearLayout, false);
                            
                            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
                            itemBinding.questionTvWelcomeQuestionsItem.setText(question.getTitle());
                            
                            // A non-blank icon value makes the icon visible and loads it. A blank
                            // one hides the icon, so the row shows only its title.
                            if (!StringsKt.isBlank(question.getIcon())) {
                                AppCompatImageView iconView = itemBinding.iconImgWelcomeQuestionsItem;
                                Intrinsics.checkNotNullExpressionValue(iconView, "iconImgWelcomeQuestionsItem");
                                SideSheetHelper.makeVisible(iconView);
                                BuildFlags.loadImage(activity, question.getIcon(), itemBinding.iconImgWelcomeQuestionsItem);
                            } else {
                                AppCompatImageView iconView = itemBinding.iconImgWelcomeQuestionsItem;
                                Intrinsics.checkNotNullExpressionValue(iconView, "iconImgWelcomeQuestionsItem");
                                SideSheetHelper.hide(iconView);
                            }
                            
                            // Each row gets its own click dispatcher that holds that row's
                            // question.
                            itemBinding.getRoot().setOnClickListener(new OnClickDispatcher(activity, question, 10));
                            
                            // Reuses the row's margin params when it has them, otherwise creates
                            // wrap-content ones. Either way the bottom margin becomes 8 dp
                            // converted to pixels, which spaces the stacked rows.
                            ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();
                            ViewGroup.MarginLayoutParams marginParams;
                            if (params instanceof ViewGroup.MarginLayoutParams) {
                                marginParams = (ViewGroup.MarginLayoutParams) params;
                            } else {
                                marginParams = null;
                            }
                            
                            if (marginParams == null) {
                                marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            
                            marginParams.bottomMargin = SideSheetHelper.dpToPx(8.0f, activity);
                            itemBinding.getRoot().setLayoutParams(marginParams);
                            
                            linearLayout.addView(itemBinding.getRoot());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
