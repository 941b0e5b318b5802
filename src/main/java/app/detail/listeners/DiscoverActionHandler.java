/*
 * Routes one-argument callbacks from the discover feed to the behaviour chosen by the kind value
 * given at construction, and every branch reads state held on the shared DiscoverFragment. Most
 * kinds take an Integer adapter position and look the item up with getOrNull. They then open a
 * detail, share, agent or author screen, toggle a follow, or rebind a visible holder. Kind 5
 * instead takes a kotlin Result that carries one loaded feed page, and uses it to update the
 * refresh controls, adapter list, audio view model and trailing load state. Where a branch reads
 * the fragment's discoverAdapter, actionHandler or mQuickAdapterHelper while it is unset, it
 * throws an uninitialized-property exception.
 */
package app.detail.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;
import com.bridevan.zentarex.widget.FollowButtonView;

import app.feed3.FollowActionHandler;
import app.feed.ArticleViewHolder;
import app.feed.AudioViewHolder;
import app.feed.DiscoverFeedAdapter;
import app.feed.DiscoverVideoViewHolder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.speech.AppNavigator;
import app.work.RewardRoundManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks of the discover feed, selected by {@code kind}.
 */
public final class DiscoverActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs. Values 0 to 8 each have their own case, and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Fragment whose adapter, binding, handlers and page info the branches read and change. It is
     * fixed at construction.
     */
    public final DiscoverFragment fragment;

    public DiscoverActionHandler(DiscoverFragment discoverFragment, int i) {
        this.kind = i;
        this.fragment = discoverFragment;
    }

    /**
     * Runs the branch for kind with obj as its argument and returns Unit.INSTANCE on every path
     * that does not throw. obj is cast without a check, so a non-Integer for a position branch or
     * a non-Result for kind 5 throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter = this.fragment.discoverAdapter;
                // Kotlin lateinit guard: an adapter that was never assigned throws with the
                // property name instead of failing later with a NullPointerException.
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                // getOrNull returns null for a position outside the list, for example -1 or a
                // value equal to the size. A click reported after the list shrank therefore does
                // nothing.
                ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter.getItems(), intValue);
                if (contentFeedData != null) {
                    // The position is passed along with the item so the fragment knows which row
                    // the audio detail belongs to.
                    this.fragment.openAudioDetail(contentFeedData, intValue);
                }
                return Unit.INSTANCE;
            }
            // Follow toggle: it needs both the item and its visible follow button, because the
            // follow call is given the button view.
            case 1: {
                int intValue2 = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter2 = this.fragment.discoverAdapter;
                if (baseAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData2 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), intValue2);
                if (contentFeedData2 != null) {
                    FollowButtonView followButtonView = null;
                    // findViewHolderForAdapterPosition returns null for a row that is not laid
                    // out. In that case followButtonView stays null and no follow request is sent.
                    RecyclerView.ViewHolder viewHolder = ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.findViewHolderForAdapterPosition(intValue2);
                    // Each holder type keeps its follow button in a different included layout, so
                    // the button is reached through the matching binding.
                    if (viewHolder instanceof ArticleViewHolder) {
                        followButtonView = ((ArticleViewHolder) viewHolder).binding.commonLayoutDiscoverArticleItem.followBtnCommonItem;
                    } else if (viewHolder instanceof DiscoverVideoViewHolder) {
                        followButtonView = ((DiscoverVideoViewHolder) viewHolder).binding.commonLayoutDiscoverItem.followBtnCommonItem;
                    } else if (viewHolder instanceof AudioViewHolder) {
                        followButtonView = ((AudioViewHolder) viewHolder).binding.commonLayoutDiscoverAudioItem.followBtnCommonItem;
                    }
                    FollowButtonView followButtonView2 = followButtonView;
                    if (followButtonView2 != null) {
                        // The requested state is the inverse of the current one: an item the user
                        // already follows gives z false, which is an unfollow request. The current
                        // state is passed as well.
                        boolean z = !contentFeedData2.isFollowingAuthor();
                        DiscoverFragment discoverFragment = this.fragment;
                        FollowActionHandler followActionHandler = discoverFragment.actionHandler;
                        if (followActionHandler != null) {
                            // Both callbacks are built with the item, and the first also gets the
                            // requested state z, so they can act on that item once the follow call
                            // reports back.
                            FollowActionHandler.follow$default(followActionHandler, contentFeedData2.getAuthorId(), z, contentFeedData2.isFollowingAuthor(), 0, followButtonView2, contentFeedData2.getRecommId(), 0, new FollowResultCallback2(contentFeedData2, z, 2), new FollowAuthorCallback(contentFeedData2, 2), null, 576);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue3 = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter3 = this.fragment.discoverAdapter;
                if (baseAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData3 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter3.getItems(), intValue3);
                if (contentFeedData3 != null) {
                    DiscoverFragment discoverFragment2 = this.fragment;
                    // Shares the item's front-end URL, title, id as a string and recommendation
                    // id. The trailing 1 and 32 go to startShareActivity unchanged.
                    AppNavigator.startShareActivity(discoverFragment2.requireContext(), contentFeedData3.getFrontendUrl(), contentFeedData3.getTitle(), String.valueOf(contentFeedData3.getId()), contentFeedData3.getRecommId(), 1, 32);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue4 = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter4 = this.fragment.discoverAdapter;
                if (baseAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData4 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter4.getItems(), intValue4);
                if (contentFeedData4 != null) {
                    // The card type picks the agent screen to open
                    switch (contentFeedData4.getCardType()) {
                        // Card type 0 starts the image agent activity with no extras, using the
                        // host activity as the context. requireActivity throws if the fragment is
                        // detached.
                        case 0:
                            Context context = this.fragment.requireActivity();
                            context.startActivity(new Intent(context, ImageAgentActivity.class));
                            break;
                        // Types 1 and 2 open the chat screen with agent_key set to video_agent or
                        // podcast_agent. Every other type reaches the default case with
                        // super_agent.
                        case 1:
                            Intent intent = new Intent(this.fragment.requireContext(), ChatActivity.class);
                            android.os.Bundle bundle = new android.os.Bundle();
                            bundle.putString("agent_key", "video_agent");
                            intent.putExtras(bundle);
                            this.fragment.requireActivity().startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(this.fragment.requireContext(), ChatActivity.class);
                            android.os.Bundle bundle2 = new android.os.Bundle();
                            bundle2.putString("agent_key", "podcast_agent");
                            intent2.putExtras(bundle2);
                            this.fragment.requireActivity().startActivity(intent2);
                            break;
                        default:
                            Intent intent3 = new Intent(this.fragment.requireContext(), ChatActivity.class);
                            android.os.Bundle bundle3 = new android.os.Bundle();
                            bundle3.putString("agent_key", "super_agent");
                            intent3.putExtras(bundle3);
                            this.fragment.requireActivity().startActivity(intent3);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue5 = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter5 = this.fragment.discoverAdapter;
                if (baseAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData5 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter5.getItems(), intValue5);
                if (contentFeedData5 != null) {
                    // Only card types 0 and 2 react here. Type 0 opens the content feed with mode
                    // 1, type 2 opens the audio detail, and a type 1 card, for example, is
                    // ignored.
                    int cardType = contentFeedData5.getCardType();
                    if (cardType != 0) {
                        if (cardType == 2) {
                            this.fragment.openAudioDetail(contentFeedData5, intValue5);
                        }
                    } else {
                        AppNavigator.openContentFeed(this.fragment.requireContext(), contentFeedData5, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Page load result. The refresh gesture is re-enabled, its spinner stopped and the
                // loading bar hidden before the outcome is inspected, so success and failure both
                // leave these controls idle.
                Result result = (Result) obj;
                ((FragmentDiscoverBinding) this.fragment.getBinding()).swipeRefreshDiscoverFrag.setEnabled(true);
                ((FragmentDiscoverBinding) this.fragment.getBinding()).swipeRefreshDiscoverFrag.setRefreshing(false);
                ProgressBar loadingDiscoverFrag = ((FragmentDiscoverBinding) this.fragment.getBinding()).loadingDiscoverFrag;
                Intrinsics.checkNotNullExpressionValue(loadingDiscoverFrag, "loadingDiscoverFrag");
                g6.ViewSizes.hide(loadingDiscoverFrag);
                Intrinsics.checkNotNull(result);
                // The unboxed value is either the page data or a Result.Failure. Success is
                // handled in the block below, and the failure is handled afterwards through
                // exceptionOf.
                Object obj2 = ResultValues.unbox(result);
                if (!(obj2 instanceof Result.Failure)) {
                    ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj2;
                    // A null or empty page on the first load clears the list. In either case the
                    // state view is set and the trailing loader is marked as at the end of the
                    // list.
                    if (contentFeedPageData.getPageList() == null || contentFeedPageData.getPageList().isEmpty()) {
                        if (this.fragment.getPageInfo().isFirstPage()) {
                            BaseQuickAdapter baseAdapter6 = this.fragment.discoverAdapter;
                            if (baseAdapter6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter6.submitList(EmptyList.INSTANCE);
                        }
                        BaseQuickAdapter baseAdapter7 = this.fragment.discoverAdapter;
                        if (baseAdapter7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                            throw null;
                        }
                        // The state view is the view produced by the fragment's playerLazy value,
                        // and the adapter shows it while its list is empty.
                        baseAdapter7.setStateView((View) this.fragment.playerLazy.getValue());
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = this.fragment.mQuickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                        LoadStateAdapter trailingLoadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                        if (trailingLoadStateAdapter != null) {
                            trailingLoadStateAdapter.setLoadState(loadState);
                        }
                    } else {
                        // The first page replaces the list, reports its first item to
                        // RewardRoundManager and hands the page to the audio view model. get(0)
                        // cannot fail here because an empty page took the branch above.
                        if (this.fragment.getPageInfo().isFirstPage()) {
                            BaseQuickAdapter baseAdapter8 = this.fragment.discoverAdapter;
                            if (baseAdapter8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter8.submitList(contentFeedPageData.getPageList());
                            Lazy lazy = RewardRoundManager.scope;
                            ContentFeedData contentFeedData6 = (ContentFeedData) contentFeedPageData.getPageList().get(0);
                            RewardRoundManager.onContentChanged(contentFeedData6);
                            this.fragment.getAudioViewModel().setFeedList(contentFeedPageData.getPageList());
                        } else {
                            // Later pages are appended. The audio view model then receives a copy
                            // of the whole adapter list, not just the new page, so its list lines
                            // up with the adapter positions.
                            BaseQuickAdapter baseAdapter9 = this.fragment.discoverAdapter;
                            if (baseAdapter9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter9.addAll(contentFeedPageData.getPageList());
                            BaseQuickAdapter baseAdapter10 = this.fragment.discoverAdapter;
                            if (baseAdapter10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            this.fragment.getAudioViewModel().setFeedList(CollectionsKt.toList(baseAdapter10.getItems()));
                        }
                        // A full page means more items may follow
                        boolean z2 = contentFeedPageData.getPageList().size() >= this.fragment.getPageInfo().getPageSize();
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper2 = this.fragment.mQuickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading takes an end-of-list flag, hence !z2. With a page size of 20,
                        // a page of 20 keeps loading open and advances the page below, while a
                        // page of 12 marks the end and leaves the page number unchanged.
                        LoadState.NotLoading loadState2 = new LoadState.NotLoading(!z2);
                        LoadStateAdapter trailingLoadStateAdapter2 = (TrailingLoadStateAdapter) quickAdapterHelper2.getTrailingLoadStateAdapter();
                        if (trailingLoadStateAdapter2 != null) {
                            trailingLoadStateAdapter2.setLoadState(loadState2);
                        }
                        // After a first-page load, any delayed runnable still posted to the
                        // RecyclerView is removed and cleared, so it does not run against the
                        // replaced list. A global-layout listener is then added so its work
                        // happens once the new rows are laid out.
                        if (this.fragment.getPageInfo().isFirstPage()) {
                            Runnable discoverDelayedTask = this.fragment.pendingRunnable;
                            if (discoverDelayedTask != null) {
                                ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.removeCallbacks(discoverDelayedTask);
                                this.fragment.pendingRunnable = null;
                            }
                            ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(0, this.fragment));
                        }
                        // The page advances only at the end of this block, so every isFirstPage
                        // check above sees the page that was just loaded.
                        if (z2) {
                            this.fragment.getPageInfo().nextPage();
                        }
                    }
                }
                // Failure path. On the first page the list is cleared; on any page the trailing
                // loader is marked as ended and the state view is set, so further automatic
                // loading stops.
                Object exceptionOrNull = ResultValues.exceptionOf(obj2);
                if (exceptionOrNull != null) {
                    if (this.fragment.getPageInfo().isFirstPage()) {
                        BaseQuickAdapter baseAdapter11 = this.fragment.discoverAdapter;
                        if (baseAdapter11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                            throw null;
                        }
                        baseAdapter11.submitList(EmptyList.INSTANCE);
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper3 = this.fragment.mQuickAdapterHelper;
                    if (quickAdapterHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    LoadState.NotLoading loadState3 = new LoadState.NotLoading(true);
                    LoadStateAdapter trailingLoadStateAdapter3 = (TrailingLoadStateAdapter) quickAdapterHelper3.getTrailingLoadStateAdapter();
                    if (trailingLoadStateAdapter3 != null) {
                        trailingLoadStateAdapter3.setLoadState(loadState3);
                    }
                    BaseQuickAdapter baseAdapter12 = this.fragment.discoverAdapter;
                    if (baseAdapter12 != null) {
                        baseAdapter12.setStateView((View) this.fragment.playerLazy.getValue());
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue6 = ((Integer) obj).intValue();
                DiscoverFeedAdapter discoverFeedAdapter = this.fragment.discoverAdapter;
                if (discoverFeedAdapter != null) {
                    // Refreshes the like display of the row at this position.
                    // DiscoverToggleHandler passes this kind as the follow-up of its like action.
                    discoverFeedAdapter.updateLikeState(((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag, intValue6);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                throw null;
            }
            case 7: {
                int intValue7 = ((Integer) obj).intValue();
                // Only video and audio holders that are currently laid out are rebound. A null
                // holder or one of another type does nothing.
                RecyclerView.ViewHolder viewHolder2 = ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.findViewHolderForAdapterPosition(intValue7);
                if (viewHolder2 instanceof DiscoverVideoViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter2 = this.fragment.discoverAdapter;
                    if (discoverFeedAdapter2 != null) {
                        discoverFeedAdapter2.onHolderAttached(viewHolder2);
                        // Only video holders start the fragment's timer; audio holders skip it.
                        this.fragment.startTimer();
                        ExoPlayer player = this.fragment.getAudioViewModel().getPlayer();
                        if (player != null) {
                            // Removing progressTicker before adding it again leaves exactly one
                            // registration on the player, even when the same position is rebound
                            // several times.
                            player.removeListener(this.fragment.progressTicker);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                            x1.v_2 playerImpl = (x1.v_2) player;
*/
                            player.addListener(this.fragment.progressTicker);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                } else if (viewHolder2 instanceof AudioViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter3 = this.fragment.discoverAdapter;
                    if (discoverFeedAdapter3 != null) {
                        discoverFeedAdapter3.onHolderAttached(viewHolder2);
                        ExoPlayer player2 = this.fragment.getAudioViewModel().getPlayer();
                        if (player2 != null) {
                            player2.removeListener(this.fragment.progressTicker);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                            x1.v_2 playerImpl2 = (x1.v_2) player2;
*/
                            player2.addListener(this.fragment.progressTicker);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int intValue8 = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter13 = this.fragment.discoverAdapter;
                if (baseAdapter13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData7 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter13.getItems(), intValue8);
                if (contentFeedData7 != null) {
                    // Opens the author screen with the whole feed item as a Parcelable extra under
                    // intent_local_data, using the fragment's context.
                    Context context2 = this.fragment.requireContext();
                    Intent intent4 = new Intent(context2, AuthorActivity.class);
                    android.os.Bundle bundle4 = new android.os.Bundle();
                    bundle4.putParcelable("intent_local_data", contentFeedData7);
                    intent4.putExtras(bundle4);
                    context2.startActivity(intent4);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue9 = ((Integer) obj).intValue();
                // Handles every kind not listed above. It rebinds a visible video holder and
                // starts the timer, like kind 7, but does not touch player listeners and ignores
                // audio holders.
                RecyclerView.ViewHolder viewHolder3 = ((FragmentDiscoverBinding) this.fragment.getBinding()).contentRlvDiscoverFrag.findViewHolderForAdapterPosition(intValue9);
                if (viewHolder3 instanceof DiscoverVideoViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter4 = this.fragment.discoverAdapter;
                    if (discoverFeedAdapter4 != null) {
                        discoverFeedAdapter4.onHolderAttached(viewHolder3);
                        this.fragment.startTimer();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
