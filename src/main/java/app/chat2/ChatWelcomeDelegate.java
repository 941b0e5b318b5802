/*
 * Builds and fills rows for one item kind, chosen by the constructor's viewType, so each instance
 * serves a single kind. That value drives both the holder created in onCreate and the casts in
 * onBind. Items must match that kind (WelcomeContent for the two welcome blocks, ChatHistoryData
 * otherwise), or a ClassCastException follows. For the welcome blocks the parent adapter is cast
 * to ChatWelcomeAdapter and passed into the click handlers, so this delegate must be registered
 * with that adapter class.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ChatHistoryData;
import com.bridevan.zentarex.databinding.ItemChatHistoryBinding;
import com.bridevan.zentarex.databinding.ItemChatWelcomeQuestionsBlockBinding;
import com.bridevan.zentarex.databinding.ItemChatWelcomeTemplatesBlockBinding;

import java.util.List;

import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import app.chat3.WelcomeContent;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;

/**
 * Item delegate for the welcome templates block (0), the welcome questions block (1)
 * and the chat history row (any other value of [viewType]).
 */
public final class ChatWelcomeDelegate implements OnMultiItemAdapterListener {
    /**
     * Fixed selector for both layout and binding; the itemViewType passed to onCreate is never
     * consulted.
     */
    public final int viewType;

    /**
     * Registering adapter; it supplies the context for the fallback history title and, cast to
     * ChatWelcomeAdapter, the owner handed to click handlers.
     */
    public final BaseMultiItemAdapter myParentAdapter;

    public ChatWelcomeDelegate(BaseMultiItemAdapter myParentAdapter, int viewType) {
        this.viewType = viewType;
        this.myParentAdapter = myParentAdapter;
    }

    /** 获取视图holder **/
    @Override
    public RecyclerView.ViewHolder onCreate(@NonNull Context context,
                                     @NonNull ViewGroup parent, int itemViewType) {
        // Each case inflates with attachToParent false, because RecyclerView attaches the returned
        // holder's view itself.
        switch (viewType) {
            case 0:
                ItemChatWelcomeTemplatesBlockBinding binding = ItemChatWelcomeTemplatesBlockBinding.inflate(LayoutInflater.from(context),parent,false);
                return new WelcomeTemplatesViewHolder(binding);

            case 1:
                ItemChatWelcomeQuestionsBlockBinding questionsBinding = ItemChatWelcomeQuestionsBlockBinding.inflate(LayoutInflater.from(context),parent,false);
                return new WelcomeQuestionsViewHolder(questionsBinding);

            default:

                ItemChatHistoryBinding chatHistoryBinding = ItemChatHistoryBinding.inflate(LayoutInflater.from(context),parent,false);
                return new ChatHistoryViewHolder(chatHistoryBinding);
        }
    }

    /** 设置内容 **/
    @SuppressWarnings("unchecked")
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder,
                  int position,
                  Object item) {

        switch (viewType) {
            case 0: {
                WelcomeTemplatesViewHolder holder = (WelcomeTemplatesViewHolder) viewHolder;
                WelcomeContent content = (WelcomeContent) item;
                EmptyList emptyList = EmptyList.INSTANCE;
                TemplatesAdapter templatesAdapter = holder.templatesAdapter;
                // A null item clears the inner list but leaves the block's visibility and title as
                // a reused holder last had them.
                if (content == null) {
                    templatesAdapter.setTemplates(emptyList);
                } else {
                    List templates = content.templates;
                    ItemChatWelcomeTemplatesBlockBinding binding = holder.binding;
                    // An empty template list hides the whole block rather than showing a title
                    // over an empty strip.
                    if (templates.isEmpty()) {
                        ConstraintLayout root = binding.getRoot();
                        SideSheetHelper.hide(root);
                        templatesAdapter.setTemplates(emptyList);
                    } else {
                        ConstraintLayout root = binding.getRoot();
                        SideSheetHelper.makeVisible(root);
                        binding.titleTvChatWelcomeTemplates.setText(content.title);
                        templatesAdapter.setTemplates(templates);
                        // Handlers are recreated on every bind, each built with this adapter. The
                        // title and arrow get ActionClickListener with selectors 0 and 1, and the
                        // inner list gets SuggestionSelectCallback with 0.
                        ChatWelcomeAdapter adapter = (ChatWelcomeAdapter) myParentAdapter;
                        binding.titleTvChatWelcomeTemplates.setOnClickListener(new ActionClickListener(adapter, 0));
                        binding.arrowImgChatWelcomeTemplates.setOnClickListener(new ActionClickListener(adapter, 1));
                        templatesAdapter.setListener(new SuggestionSelectCallback(adapter, 0));
                    }
                }
                break;
            }
            case 1: {
                WelcomeQuestionsViewHolder holder = (WelcomeQuestionsViewHolder) viewHolder;
                WelcomeContent content = (WelcomeContent) item;
                EmptyList emptyList = EmptyList.INSTANCE;
                QuestionsAdapter questionsAdapter = holder.questionsAdapter;
                // Unlike the templates block, this block is never hidden here: null content, a
                // null list and an empty list all just clear the inner adapter.
                if (content == null) {
                    questionsAdapter.setQuestions(emptyList);
                } else {
                    List questions = content.questions;
                    if (questions != null && !questions.isEmpty()) {
                        questionsAdapter.setQuestions(questions);
                        // The selection listener is attached only when questions exist. For
                        // example, content with three questions binds all three and attaches
                        // SuggestionSelectCallback with selector 1.
                        questionsAdapter.setListener(new SuggestionSelectCallback((ChatWelcomeAdapter) myParentAdapter, 1));
                    } else {
                        questionsAdapter.setQuestions(emptyList);
                    }
                }
                break;
            }
            default: {
                ChatHistoryViewHolder holder = (ChatHistoryViewHolder) viewHolder;
                ChatHistoryData data = (ChatHistoryData) item;
                // A null history item binds nothing, so the holder keeps whatever it showed
                // before.
                if (data != null) {
                    boolean iconBlank = StringsKt.isBlank(data.getAgentIcon());
                    ItemChatHistoryBinding binding = holder.binding;
                    // A blank icon skips loading and leaves the image view as it was from its last
                    // bind.
                    if (!iconBlank) {
                        binding.iconImgChatHistoryItem.loadImage(data.getAgentIcon());
                    }
                    String title = data.getTitle();
                    // A null or blank title, such as "  ", falls back to a string read from the
                    // parent adapter's context.
                    if (title != null && !StringsKt.isBlank(title)) {
                        binding.chatTitleTvChatHistoryItem.setText(data.getTitle());
                    } else {
                        binding.chatTitleTvChatHistoryItem.setText(myParentAdapter.getContext().getString(2131886553));
                    }
                    // The update time is shown exactly as the data holds it, with no formatting.
                    binding.timeTvChatHistoryItem.setText(data.getUpdatedAt());
                }
                break;
            }

        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder,
                  int position,
                  @Nullable Object data,
                  @NonNull List payloads) {
        // Casts the holder and item to the same types the three-argument onBind expects for this
        // kind, then hands off to the interface's default payload handling; a mismatched holder
        // throws ClassCastException here.
        switch (viewType) {
            case 0:
                com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((WelcomeTemplatesViewHolder) holder,
                        position,
                        (WelcomeContent) data,
                        payloads);
                break;
            case 1:
                com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((WelcomeQuestionsViewHolder) holder,
                        position,
                        (WelcomeContent) data,
                        payloads);
                break;
            default:
                com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind((ChatHistoryViewHolder) holder,
                        position,
                        (ChatHistoryData) data,
                        payloads);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0:
                break;

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0:

                break;

        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0:
                break;

        }
    }
}
