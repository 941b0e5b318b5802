/*
 * Runnable bound to an ArticleDetailActivity whose kind field picks one of two jobs when it runs.
 * Kind 0 walks the tabs of the indicator TabLayout and hands each non-null tab to the activity's
 * styleIndicatorDot. Any other kind sets the article view pager's height so that it follows the
 * cover image's aspect ratio. Both jobs read the activity's binding and feed data at run time, not
 * at construction.
 */
package app.detail.listeners;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ActivityArticleDetailBinding;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 styles the tab dots, and every other value sizes the pager.
     */
    public final int kind;
    public final ArticleDetailActivity activity;

    public ArticleDetailRunnable(ArticleDetailActivity articleDetailActivity, int kind) {
        this.kind = kind;
        this.activity = articleDetailActivity;
    }

    @Override
    public final void run() {
        ArticleDetailActivity articleDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityArticleDetailBinding activityArticleDetailBinding = (ActivityArticleDetailBinding) articleDetailActivity.getBinding();
                int moduleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
                TabLayout tabLayout = activityArticleDetailBinding.indicatorTabLayoutArticleDetailAct;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "indicatorTabLayoutArticleDetailAct");
                int tabCount = tabLayout.getTabCount();
                // The tab count is read once before the loop, so tabs added while it runs are not
                // styled. The null check guards getTabAt, which returns null for an index that has
                // no tab.
                for (int index = 0; index < tabCount; index++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        articleDetailActivity.styleIndicatorDot(tab);
                    }
                }
                break;
            default:
                ContentFeedData contentFeedData = articleDetailActivity.contentFeedData;
                // While the activity holds no feed data, nothing is resized.
                if (contentFeedData != null) {
                    View viewPager = ((ActivityArticleDetailBinding) articleDetailActivity.getBinding()).viewPagerArticleDetailAct;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "viewPagerArticleDetailAct");
                    int coverWidth = contentFeedData.getCoverWidth();
                    int coverHeight = contentFeedData.getCoverHeight();
                    // A zero or negative dimension would give an infinite, zero or negative ratio,
                    // so both must be positive; otherwise the fixed 534 dp height goes to
                    // setHeight.
                    if (coverWidth > 0 && coverHeight > 0) {
                        int width = viewPager.getWidth();
                        // A width of 0 means the pager has not been laid out yet, so the ratio
                        // cannot be applied and the same 534 dp fallback is used.
                        if (width <= 0) {
                            g6.ViewSizes.setHeight(viewPager, g6.ViewSizes.dpToPx(534.0f, articleDetailActivity));
                        } else {
                            // Height is width × coverHeight / coverWidth, truncated to int. For
                            // example, a 1080 px wide pager with a 1200×1600 cover gets 1080 ×
                            // 1.3333 = 1440 px.
                            g6.ViewSizes.setHeight(viewPager, (int) (width * ((float) coverHeight / coverWidth)));
                        }
                    } else {
                        g6.ViewSizes.setHeight(viewPager, g6.ViewSizes.dpToPx(534.0f, articleDetailActivity));
                    }
                }
                break;
        }
    }
}
