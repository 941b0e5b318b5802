/*
 * Binds the podcast audio chat item under a ConstraintLayout root: a CardView container, a divider
 * view, an icon image, time, title and waiting-message text views, plus a nested tools title
 * binding. inflate creates the layout and passes it to bind. bind resolves the ids one after
 * another and constructs the binding only when all seven are found. On the first missing id it
 * throws a NullPointerException carrying that id's resource name.
 */
package com.bridevan.zentarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgGeneratePodcastAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView audioClToolsGeneratePodcastAudioItem;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View grayLineToolsGeneratePodcastAudioItem;

  /**
   * This class only stores the YSNetImageView reference and loads nothing into it.
   */
  @NonNull
  public final YSNetImageView iconImgToolsGeneratePodcastAudioItem;

  @NonNull
  public final AppCompatTextView timeTvToolsGeneratePodcastAudioItem;

  @NonNull
  public final AppCompatTextView titleTvToolsGeneratePodcastAudioItem;

  /**
   * This is a binding object wrapping the included title view, not the view itself.
   */
  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsGeneratePodcastAudioItem;

  @NonNull
  public final AppCompatTextView waiteMsgTvToolsGeneratePodcastAudioItem;

  /**
   * The constructor is private and is fed only by bind, once every lookup has returned a non-null
   * view.
   */
  private ItemChatMsgGeneratePodcastAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView audioClToolsGeneratePodcastAudioItem,
      @NonNull View grayLineToolsGeneratePodcastAudioItem,
      @NonNull YSNetImageView iconImgToolsGeneratePodcastAudioItem,
      @NonNull AppCompatTextView timeTvToolsGeneratePodcastAudioItem,
      @NonNull AppCompatTextView titleTvToolsGeneratePodcastAudioItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsGeneratePodcastAudioItem,
      @NonNull AppCompatTextView waiteMsgTvToolsGeneratePodcastAudioItem) {
    this.rootView = rootView;
    this.audioClToolsGeneratePodcastAudioItem = audioClToolsGeneratePodcastAudioItem;
    this.grayLineToolsGeneratePodcastAudioItem = grayLineToolsGeneratePodcastAudioItem;
    this.iconImgToolsGeneratePodcastAudioItem = iconImgToolsGeneratePodcastAudioItem;
    this.timeTvToolsGeneratePodcastAudioItem = timeTvToolsGeneratePodcastAudioItem;
    this.titleTvToolsGeneratePodcastAudioItem = titleTvToolsGeneratePodcastAudioItem;
    this.toolsTitleToolsGeneratePodcastAudioItem = toolsTitleToolsGeneratePodcastAudioItem;
    this.waiteMsgTvToolsGeneratePodcastAudioItem = waiteMsgTvToolsGeneratePodcastAudioItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgGeneratePodcastAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience form with no parent: the root is inflated detached, and its XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgGeneratePodcastAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for it while
    // still returning the inflated root.
    View root = inflater.inflate(R.layout.item_chat_msg_generate_podcast_audio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgGeneratePodcastAudioBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it identifies the one view that was not
    // found.
    int id;
    missingId: {
      id = R.id.audio_cl_tools_generate_podcast_audio_item;
      CardView audioClToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (audioClToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      id = R.id.gray_line_tools_generate_podcast_audio_item;
      View grayLineToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      id = R.id.icon_img_tools_generate_podcast_audio_item;
      YSNetImageView iconImgToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (iconImgToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      id = R.id.time_tv_tools_generate_podcast_audio_item;
      AppCompatTextView timeTvToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (timeTvToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      id = R.id.title_tv_tools_generate_podcast_audio_item;
      AppCompatTextView titleTvToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_generate_podcast_audio_item;
      View toolsTitleToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }
      // The nested title binding is built before the waiting-message lookup, so
      // ItemChatMsgToolsBinding.bind has already run on the title view even if the next check
      // breaks out.
      ItemChatMsgToolsBinding binding_toolsTitleToolsGeneratePodcastAudioItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsGeneratePodcastAudioItem);

      id = R.id.waite_msg_tv_tools_generate_podcast_audio_item;
      AppCompatTextView waiteMsgTvToolsGeneratePodcastAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (waiteMsgTvToolsGeneratePodcastAudioItem == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters, and the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ItemChatMsgGeneratePodcastAudioBinding((ConstraintLayout) rootView,
          audioClToolsGeneratePodcastAudioItem, grayLineToolsGeneratePodcastAudioItem,
          iconImgToolsGeneratePodcastAudioItem, timeTvToolsGeneratePodcastAudioItem,
          titleTvToolsGeneratePodcastAudioItem, binding_toolsTitleToolsGeneratePodcastAudioItem,
          waiteMsgTvToolsGeneratePodcastAudioItem);
    }
    // For example, if the first six views are found but
    // waite_msg_tv_tools_generate_podcast_audio_item is missing, id holds that last value and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
