/*
 * Delivers the result of an asynchronous load to one of several view models or views. Each branch
 * casts target to the owner type it expects, checks the result for null, and posts it or a derived
 * value to that owner's LiveData through LiveDataPoster, or calls a method on the owner. The same
 * integer argument is reused per branch as a cover width, a position, a style index or a config
 * type. Every branch returns Unit.
 */
package app.viewmodel;

import app.app.ResultValues;

import config.BuildFlags;

import app.chat3.AgentViewModel;
import app.detail.listeners.DiscoverActionHandler;
import app.email.reply.EmailInBoxViewModel;
import app.feed.DiscoverFeedAdapter;
import app.home.ConnectorViewModel;
import app.remote.GlobalState;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;
import app.user.MinePostsViewModel;
import app.agent.BaseStateViewModel;
import app.core.PreferencesStore;
import app.util.Logger2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import livedata.LiveDataPoster;

import kotlin.text.StringsKt;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.AgentConfigData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigDataKt;
import com.bridevan.zentarex.common.bean.BindResultInfo;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedDataKt;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.ImageConfigData;
import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.common.bean.ImageTemplatesKt;
import com.bridevan.zentarex.common.bean.ImageTemplatesPageData;
import com.bridevan.zentarex.common.bean.MarkEmailResultData;
import com.bridevan.zentarex.common.bean.MusicConfigData;
import com.bridevan.zentarex.common.bean.OAuthExchangeCodeResult;
import com.bridevan.zentarex.common.bean.PodcastConfigData;
import com.bridevan.zentarex.common.bean.TranslateConfigData;
import com.bridevan.zentarex.common.bean.VideoConfigData;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// Shared one-argument callback; "kind" selects which body runs against "target".
public final class ChatResultCallback implements Function1 {
  /**
   * Values 0 to 7 pick a specific branch; any other value runs the default branch, which posts to
   * a MinePostsViewModel.
   */
  public final int kind;
  /**
   * Its runtime type must match the cast in the chosen branch, or invoke throws
   * ClassCastException.
   */
  public final Object target;
  /**
   * Its meaning depends on kind: the cover width for kind 0 as passed by SearchViewModel.loadPage,
   * the config type for kind 4, the row position for kind 6, and the value passed to selectStyle
   * or selectStyleAt for kinds 2 and 5.
   */
  public final int argument;

  /**
   * Argument comes before kind, so new ChatResultCallback(coverWidth, 0, this) builds a kind-0
   * callback.
   */
  public ChatResultCallback(int argument, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Always builds a kind-6 callback, the email mark-result branch.
   */
  public ChatResultCallback(int argument, EmailInBoxViewModel target) {
    this.kind = 6;
    this.argument = argument;
    this.target = target;
  }

  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    Object target = this.target;
    int argument = this.argument;
    switch (this.kind) {
      case 0:
        ContentFeedPageData data = (ContentFeedPageData) value;
        Intrinsics.checkNotNullParameter(data, "data");
        String recommId = data.getRecommId();
        // Only a non-blank recommId is copied onto each item and triggers card-type processing; a
        // null or whitespace-only id leaves the items as they are.
        if (recommId != null && !StringsKt.isBlank(recommId)) {
          Iterator it = data.getPageList().iterator();
          while (it.hasNext()) {
            ContentFeedData feed = (ContentFeedData) it.next();
            feed.setRecommId(data.getRecommId());
            ContentFeedDataKt.processCardType(feed);
          }
        }
        Iterator it2 = data.getPageList().iterator();
        while (it2.hasNext()) {
          ContentFeedData feed2 = (ContentFeedData) it2.next();
          // An item whose cover width or height is zero or negative gets a square view of argument
          // by argument (360 gives 360x360); any other item goes to processData with argument.
          if (feed2.getCoverWidth() <= 0 || feed2.getCoverHeight() <= 0) {
            feed2.setCoverViewWidth(argument);
            feed2.setCoverViewHeight(argument);
          } else {
            ContentFeedDataKt.processData(feed2, argument);
          }
        }
        // Posts the same page object, now changed in place, to the search view model's page data.
        LiveDataPoster.post(data, ((SearchViewModel) target).pageInfoData);
        return unit;
      case 1:
        ((Boolean) value).getClass();
        Function1 progressTimeBar = ((DiscoverFeedAdapter) target).progressTimeBar;
        // If no progress callback is set, this branch does nothing.
        if (progressTimeBar != null) {
          progressTimeBar.invoke(argument);
        }
        return unit;
      case 2: {
        String unused = (String) value;
        int i = ImageAgentActivity.DEFAULT_STATE;
        // The String only has to be non-null; argument alone picks the style.
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        ((ImageAgentActivity) target).selectStyle(argument);
        return unit;
      }
      case 3:
        ImageTemplatesPageData data2 = (ImageTemplatesPageData) value;
        Intrinsics.checkNotNullParameter(data2, "data");
        Collection pageList = data2.getPageList();
        // A null or empty page list skips processing, but the page is still posted.
        if (pageList != null && !pageList.isEmpty()) {
          Iterator it3 = data2.getPageList().iterator();
          while (it3.hasNext()) {
            ImageTemplatesKt.processData((ImageTemplates) it3.next(), argument);
          }
        }
        LiveDataPoster.post(data2, ((BaseStateViewModel) target).dataMutable);
        return unit;
      case 4: {
        ArrayList list = (ArrayList) value;
        Intrinsics.checkNotNullParameter(list, "configDataList");
        AgentViewModel agentViewModel = (AgentViewModel) target;
        Object outcome;
        // Everything that can throw, including the unknown-type case, runs inside this try, so any
        // Throwable becomes a failure value instead of leaving invoke.
        try {
          AgentConfigData config;
          // Convert the list, cache it globally and persist it as JSON
          switch (argument) {
            // Arguments 0 to 4 select podcast, image, translate, video or music; each case sets
            // its own GlobalState field and preferences key, then wraps the data in the matching
            // AgentConfigData subtype.
            case 0: {
              PodcastConfigData podcastData = AgentParamsConfigDataKt.toPodcastConfigData(list);
              MainApplication application = AppCoroutines.application;
              Context context = AppCoroutines.getGlobalContext();
              Intrinsics.checkNotNullParameter(podcastData, "configData");
              GlobalState.podcastConfig = podcastData;
              SharedPreferences.Editor editor = PreferencesStore.getInstance(context).editor;
              try {
                String json = JsonUtils.toJson(podcastData);
                // Null or empty JSON is not stored, so any earlier value under the key stays in
                // place; serialization errors are printed and the config is still posted.
                if (json != null && !json.isEmpty()) {
                  editor.putString("podcast_config_data", json);
                  editor.commit();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              config = new AgentConfigData.Podcast(podcastData);
              break;
            }
            case 1: {
              ImageConfigData imageData = AgentParamsConfigDataKt.toImageConfigData(list);
              MainApplication application = AppCoroutines.application;
              Context context = AppCoroutines.getGlobalContext();
              Intrinsics.checkNotNullParameter(imageData, "configData");
              GlobalState.imageConfig = imageData;
              SharedPreferences.Editor editor = PreferencesStore.getInstance(context).editor;
              try {
                String json = JsonUtils.toJson(imageData);
                if (json != null && !json.isEmpty()) {
                  editor.putString("image_config_data", json);
                  editor.commit();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              config = new AgentConfigData.Image(imageData);
              break;
            }
            case 2: {
              TranslateConfigData translateData = AgentParamsConfigDataKt.toTranslateConfigData(list);
              MainApplication application = AppCoroutines.application;
              Context context = AppCoroutines.getGlobalContext();
              Intrinsics.checkNotNullParameter(translateData, "configData");
              GlobalState.translateConfig = translateData;
              SharedPreferences.Editor editor = PreferencesStore.getInstance(context).editor;
              try {
                String json = JsonUtils.toJson(translateData);
                if (json != null && !json.isEmpty()) {
                  editor.putString("translate_config_data", json);
                  editor.commit();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              config = new AgentConfigData.Translate(translateData);
              break;
            }
            case 3: {
              VideoConfigData videoData = AgentParamsConfigDataKt.toVideoConfigData(list);
              MainApplication application = AppCoroutines.application;
              Context context = AppCoroutines.getGlobalContext();
              Intrinsics.checkNotNullParameter(videoData, "configData");
              GlobalState.videoConfig = videoData;
              SharedPreferences.Editor editor = PreferencesStore.getInstance(context).editor;
              try {
                String json = JsonUtils.toJson(videoData);
                if (json != null && !json.isEmpty()) {
                  editor.putString("video_config_data", json);
                  editor.commit();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              config = new AgentConfigData.Video(videoData);
              break;
            }
            case 4: {
              MusicConfigData musicData = AgentParamsConfigDataKt.toMusicConfigData(list);
              MainApplication application = AppCoroutines.application;
              Context context = AppCoroutines.getGlobalContext();
              Intrinsics.checkNotNullParameter(musicData, "configData");
              GlobalState.musicConfig = musicData;
              SharedPreferences.Editor editor = PreferencesStore.getInstance(context).editor;
              try {
                String json = JsonUtils.toJson(musicData);
                if (json != null && !json.isEmpty()) {
                  editor.putString("music_config_data", json);
                  editor.commit();
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              config = new AgentConfigData.Music(musicData);
              break;
            }
            default:
              // Any argument outside 0 to 4 throws here and ends in the failure path below, so
              // configResult gets a failure rather than a config.
              throw new IllegalArgumentException("Unknown type: " + argument);
          }
          // The config is posted only after the global field and preferences have been updated.
          LiveDataPoster.post(config, (MutableLiveData) agentViewModel.configResult);
          outcome = unit;
        } catch (Throwable e) {
          outcome = kotlin.ResultKt.createFailure(e);
        }
        // A non-null error here means the try block above produced a failure value.
        Throwable error = ResultValues.exceptionOf(outcome);
        if (error != null) {
          String errorMsg = "解析配置数据失败: " + error.getMessage();
          Intrinsics.checkNotNullParameter(errorMsg, "message");
          // Logging depends on the build flag, but the failure is posted in both cases.
          if (BuildFlags.loggingEnabled) {
            Logger2.getLogger("ChatViewModel").error(error, errorMsg);
          }
          MutableLiveData configMutable = agentViewModel.configResult;
          // A new Throwable carrying only the message is posted, so observers do not get the
          // original exception type or stack trace.
          LiveDataPoster.post(kotlin.ResultKt.createFailure(new Throwable(error.getMessage())), configMutable);
        }
        return unit;
      }
      case 5: {
        String unused = (String) value;
        int i = ImageAgentParamsView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(unused, "<unused var>");
        ((ImageAgentParamsView) target).selectStyleAt(argument);
        return unit;
      }
      case 6:
        MarkEmailResultData data4 = (MarkEmailResultData) value;
        Intrinsics.checkNotNullParameter(data4, "resultData");
        // The row position is stored on the result before posting, so the posted data carries the
        // position it belongs to.
        data4.setPosition(argument);
        LiveDataPoster.post(data4, (MutableLiveData) ((EmailInBoxViewModel) target).markResult);
        return unit;
      case 7:
        OAuthExchangeCodeResult result = (OAuthExchangeCodeResult) value;
        Intrinsics.checkNotNullParameter(result, "apiResult");
        // Combines the provider and account id from the exchange result with argument into one
        // BindResultInfo.
        LiveDataPoster.post(new BindResultInfo(result.getProvider(), argument, result.getAccountId()), ((ConnectorViewModel) target).authStatus);
        return unit;
      default:
        // Any kind outside 0 to 7 lands here; unlike kind 0, it does no recommId or cover-size
        // checks before calling processData.
        ContentFeedPageData data3 = (ContentFeedPageData) value;
        Intrinsics.checkNotNullParameter(data3, "data");
        Iterator it4 = data3.getPageList().iterator();
        while (it4.hasNext()) {
          ContentFeedDataKt.processData((ContentFeedData) it4.next(), argument);
        }
        LiveDataPoster.post(data3, ((MinePostsViewModel) target).mutableErrorMsg);
        return unit;
    }
  }
}
