/*
 * Applies single-value callbacks to HomeFragment's views, adapters and fields, with the kind fixed
 * at construction selecting the branch. Kinds 0 to 8 handle lists, Booleans, clicks, agents,
 * actions, positions and heights. Kinds 9 and above receive kotlin Result values: a Failure is
 * skipped, and a success updates the weather row, one of the two agent lists, or the content feed.
 * The paging branch submits the first page or appends later ones, advances PageInfo only after
 * full pages, and sets the trailing load state. Kinds 0, 7 and 8 post HomeDeferredTask steps so
 * layout-dependent work runs later on the view queue. Each branch that completes returns Unit.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.AgentData;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.WeatherData;
import com.bridevan.zentarex.common.event.LiveDataEvent;
import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.core.WebUrls;
import kotlin.jvm.functions.Function1;
import com.chad.library.adapter4.QuickAdapterHelper;
import app.hooks.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.LoadState.NotLoading;
import navigation.ActivityNavigator;
import app.speech.AppNavigator;
import app.ui2.MainViewModel;
import zentarex.util.SideSheetHelper;

/** Single-argument callbacks of the home fragment; {@code kind} selects which one runs. */
public final class HomeDataHandler2 implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataHandler2(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 receives a list for the multi-type adapter. A null adapter skips only the
                // submit; the posts below still run. The post of HomeDeferredTask kind 9 takes two
                // hops, because kind 9 posts kind 5, before the header holder is inspected.
                List pageList = (List) obj;
                BaseQuickAdapter baseAdapter = fragment.multiTypeAdapter;
                if (baseAdapter != null) {
                    baseAdapter.submitList(pageList);
                }
                ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 9));
                // Posts HomeDeferredTask kind 10 only while isLoadingMore is false. Kind 10 itself
                // sets that flag to true, so later lists skip this step.
                if (!fragment.isLoadingMore) {
                    ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag.post(new HomeDeferredTask(fragment, 10));
                }
                // isResumed makes scheduleDelayedRefresh run on the first list delivered here
                // only; later lists are just resubmitted.
                if (!fragment.isResumed) {
                    fragment.isResumed = true;
                    fragment.scheduleDelayedRefresh();
                }
                return unit;
            case 1:
                // Kind 1 shows or hides the red badge according to the Boolean; a null value
                // throws on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    View redBadgeHomeFrag = ((FragmentHomeBinding) fragment.getBinding()).redBadgeHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(redBadgeHomeFrag, "redBadgeHomeFrag");
                    SideSheetHelper.makeVisible(redBadgeHomeFrag);
                } else {
                    View badgeToHide = ((FragmentHomeBinding) fragment.getBinding()).redBadgeHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(badgeToHide, "redBadgeHomeFrag");
                    SideSheetHelper.hide(badgeToHide);
                }
                return unit;
            case 2:
                // Kind 2 is a click that posts a LiveDataEvent wrapping 0 to the shared view
                // model's loginData and hides the badge straight away, without waiting for any
                // reply.
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((MainViewModel) fragment.agentListViewModelLazy.getValue()).loginData.postValue(new LiveDataEvent(0));
                View clearedBadge = ((FragmentHomeBinding) fragment.getBinding()).redBadgeHomeFrag;
                Intrinsics.checkNotNullExpressionValue(clearedBadge, "redBadgeHomeFrag");
                SideSheetHelper.hide(clearedBadge);
                return unit;
            case 3:
                View clickedView = (View) obj;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                // Kind 3 starts the weather screen using the activity as context; requireActivity
                // throws if the fragment is detached.
                Context context = fragment.requireActivity();
                context.startActivity(new Intent(context, WeatherAgentActivity.class));
                return unit;
            case 4:
                AgentData agent = (AgentData) obj;
                Intrinsics.checkNotNullParameter(agent, "agent");
                // Kind 4 opens the tapped agent; a null agent fails the parameter check before any
                // navigation.
                AppNavigator.openAgent(fragment.requireContext(), agent);
                return unit;
            case 5:
                String action = (String) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                Context actionContext = fragment.requireContext();
                // Kind 5 starts LoginActivity when WebUrls.loaded is false and otherwise passes
                // the action to AppNavigator.handleAction.
                if (!WebUrls.loaded) {
                    ActivityNavigator.start(actionContext, LoginActivity.class);
                } else {
                    AppNavigator.handleAction(actionContext, action);
                }
                return unit;
            case 6:
                // Kind 6 is the completion callback that HomeAdapterHandler passes to the follow
                // handler. It redraws only the row at the given position.
                int intValue = ((Integer) obj).intValue();
                RecyclerView.Adapter itemAdapter = fragment.contentAdapter;
                if (itemAdapter != null) {
                    itemAdapter.notifyItemChanged(intValue);
                    return unit;
                }
                // Reached only when contentAdapter was never set; the late-init error is thrown
                // instead of skipping silently.
                Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                throw null;
            case 7:
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNull(visible);
                boolean visibleValue = visible.booleanValue();
                // Kind 7 stores the input bar visibility before applyBottomMargins runs, so the
                // margins are computed from the new value.
                fragment.isInputBarVisible = visibleValue;
                fragment.applyBottomMargins();
                // When hidden, the input view becomes INVISIBLE (4) and keeps its space in the
                // layout. When shown, HomeDeferredTask kind 8 later calls refreshBottomInputState.
                if (!visible.booleanValue()) {
                    ((FragmentHomeBinding) fragment.getBinding()).bottomInputView.setVisibility(4);
                } else {
                    ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 8));
                }
                return unit;
            case 8:
                Integer spaceHeight = (Integer) obj;
                Intrinsics.checkNotNull(spaceHeight);
                int margin = spaceHeight.intValue();
                // Negative heights clamp to 0, so -12 becomes 0 while 36 stays 36, and
                // bottomInputMargin is never negative.
                if (margin < 0) {
                    margin = 0;
                }
                // The margin is stored and applied at once, then HomeDeferredTask kind 7 re-runs
                // refreshBottomInputState on a later turn of the list's queue.
                fragment.bottomInputMargin = margin;
                fragment.applyBottomMargins();
                ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 7));
                return unit;
            case 9:
                Result weatherResult = (Result) obj;
                Intrinsics.checkNotNull(weatherResult);
                // ResultValues.unbox yields either the success value or a Failure; a Failure
                // leaves the weather row as it was.
                Object weatherValue = ResultValues.unbox(weatherResult);
                if (!(weatherValue instanceof Failure)) {
                    ToolsArguments toolsArguments = (ToolsArguments) weatherValue;
                    WeatherData weatherData = toolsArguments.getWeatherData();
                    // Only a success that carries weather data changes the row. It sets the icon,
                    // then text such as 23°·Sunny for temperature 23 and condition Sunny, then
                    // makes the row visible.
                    if (weatherData != null) {
                        ((FragmentHomeBinding) fragment.getBinding()).weatherIconImgHomeFrag.setBackgroundResource(weatherData.getConditionIconResource());
                        ((FragmentHomeBinding) fragment.getBinding()).weatherInfoTvHomeFrag.setText(weatherData.getTemperature() + "°·" + weatherData.getCondition());
                        LinearLayout weatherLlHomeFrag = ((FragmentHomeBinding) fragment.getBinding()).weatherLlHomeFrag;
                        Intrinsics.checkNotNullExpressionValue(weatherLlHomeFrag, "weatherLlHomeFrag");
                        SideSheetHelper.makeVisible(weatherLlHomeFrag);
                    }
                }
                return unit;
            case 10:
                Result recentResult = (Result) obj;
                Intrinsics.checkNotNull(recentResult);
                Object recentValue = ResultValues.unbox(recentResult);
                if (!(recentValue instanceof Failure)) {
                    ArrayList recentList = (ArrayList) recentValue;
                    // Kinds 10 and 11 each replace one of the two agent lists and then call
                    // updateAgentList. Whichever list arrives is combined with whatever the other
                    // field holds at that moment.
                    fragment.recentAgents = recentList;
                    fragment.updateAgentList();
                }
                return unit;
            case 11:
                Result otherResult = (Result) obj;
                Intrinsics.checkNotNull(otherResult);
                Object otherValue = ResultValues.unbox(otherResult);
                if (!(otherValue instanceof Failure)) {
                    ArrayList otherList = (ArrayList) otherValue;
                    fragment.otherAgents = otherList;
                    fragment.updateAgentList();
                }
                return unit;
            case 12:
                Result pageResult = (Result) obj;
                Intrinsics.checkNotNull(pageResult);
                Object pageValue = ResultValues.unbox(pageResult);
                if (!(pageValue instanceof Failure)) {
                    // Kind 12 replaces the content feed with the page list as a whole and leaves
                    // PageInfo and the trailing load state untouched.
                    ContentFeedPageData contentFeedPageData = (ContentFeedPageData) pageValue;
                    BaseQuickAdapter contentAdapter = fragment.contentAdapter;
                    if (contentAdapter != null) {
                        contentAdapter.submitList(contentFeedPageData.getPageList());
                        // isVisibleToUser is the one-time guard for scheduleDelayedRefresh on the
                        // feed path. It is shared with the default branch, so whichever feed
                        // result arrives first schedules the refresh.
                        if (!fragment.isVisibleToUser) {
                            fragment.isVisibleToUser = true;
                            fragment.scheduleDelayedRefresh();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                        throw null;
                    }
                }
                return unit;
            default:
                Result feedResult = (Result) obj;
                Intrinsics.checkNotNull(feedResult);
                Object feedValue = ResultValues.unbox(feedResult);
                // The default kind handles paged feed results. A success replaces the list on the
                // first page or appends to it on later pages, then decides whether more pages
                // exist.
                boolean isFailure = feedValue instanceof Failure;
                boolean hasMore = true;
                if (!isFailure) {
                    ContentFeedPageData feedPage = (ContentFeedPageData) feedValue;
                    List<ContentFeedData> feedList = feedPage.getPageList();
                    // isFirstPage picks submitList or addAll, so PageInfo must still describe the
                    // requested page when this result arrives.
                    if (fragment.getPageInfo().isFirstPage()) {
                        BaseQuickAdapter firstPageAdapter = fragment.contentAdapter;
                        if (firstPageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                            throw null;
                        }
                        firstPageAdapter.submitList(feedList);
                    } else {
                        BaseQuickAdapter nextPageAdapter = fragment.contentAdapter;
                        if (nextPageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
                            throw null;
                        }
                        nextPageAdapter.addAll(feedList);
                    }
                    RecyclerView contentRlvHomeFrag = ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(contentRlvHomeFrag, "contentRlvHomeFrag");
                    // Runs after the adapter update on every successful page, before the paging
                    // state is changed.
                    CommonUtils.reportVisibleRecommendations(contentRlvHomeFrag, fragment.requireContext());
                    // A full page means more items may follow.
                    if (feedList.size() < fragment.getPageInfo().getPageSize()) {
                        // With a page size of 20, a page of 20 keeps hasMore true and moves to the
                        // next page. A page of 7 sets hasMore to false, so the trailing state
                        // marks the end and PageInfo stays where it is.
                        hasMore = false;
                    }
                    QuickAdapterHelper quickAdapterHelper = fragment.mQuickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    // NotLoading(!hasMore) ends the loading state and sets the end-of-pagination
                    // flag once no more pages remain.
                    NotLoading loadMoreState = new NotLoading(!hasMore);
                    TrailingLoadStateAdapter loadMoreModule = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (loadMoreModule != null) {
                        loadMoreModule.setLoadState(loadMoreState);
                    }
                    // The page number advances only after a full page, so a short final page
                    // leaves PageInfo on the page last requested.
                    if (hasMore) {
                        fragment.getPageInfo().nextPage();
                    }
                    if (!fragment.isVisibleToUser) {
                        fragment.isVisibleToUser = true;
                        fragment.scheduleDelayedRefresh();
                    }
                }
                // On failure, exceptionOf is non-null. The trailing state becomes
                // NotLoading(true), which marks pagination as ended, and the one-time refresh is
                // still scheduled if nothing scheduled it yet.
                if (ResultValues.exceptionOf(feedValue) != null) {
                    QuickAdapterHelper failedHelper = fragment.mQuickAdapterHelper;
                    if (failedHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    NotLoading failedState = new NotLoading(true);
                    TrailingLoadStateAdapter failedModule = (TrailingLoadStateAdapter) failedHelper.getTrailingLoadStateAdapter();
                    if (failedModule != null) {
                        failedModule.setLoadState(failedState);
                    }
                    if (!fragment.isVisibleToUser) {
                        fragment.isVisibleToUser = true;
                        fragment.scheduleDelayedRefresh();
                    }
                }
                return unit;
        }
    }
}
