/*
 * Serves two library callbacks for the article detail screen. As a TabLayoutMediator strategy, it
 * styles each tab through the activity's styleIndicatorDot as the mediator configures it. As a
 * BaseQuickAdapter item click listener, it collects the image URLs of the activity's current feed
 * data and opens ImageViewerActivity with the tapped position. Both callbacks read state from the
 * activity when they are called instead of caching it.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FeedImage;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import kotlin.collections.CollectionsKt;

public final class ArticleImageListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final ArticleDetailActivity activity;

    public ArticleImageListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int moduleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
        this.activity.styleIndicatorDot(tab);
    }

    /**
     * Builds the URL list from the feed's image list and passes it, with the tapped index, under
     * the keys "pictures" and "position". When the image list is null or empty, it falls back to a
     * one-element list holding the cover image.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        int moduleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
        Intrinsics.checkNotNullParameter(adapter, "<unused var>");
        ArticleDetailActivity articleDetailActivity = this.activity;
        ContentFeedData contentFeedData = articleDetailActivity.contentFeedData;
        // With no feed data loaded, a click does nothing.
        if (contentFeedData != null) {
            Collection imagesList = contentFeedData.getImagesList();
            ArrayList arrayList;
            if (imagesList != null && !imagesList.isEmpty()) {
                Iterable imagesList2 = contentFeedData.getImagesList();
                Intrinsics.checkNotNull(imagesList2);
                // The capacity hint is the collection's size, or 10 when the iterable is not a
                // Collection.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imagesList2, 10));
                for (FeedImage image : (Iterable<FeedImage>) imagesList2) {
                    // URLs keep the order of the image list, and a null URL from getImageUrl is
                    // added as it is.
                    arrayList2.add(image.getImageUrl());
                }
                arrayList = new ArrayList(arrayList2);
            } else {
                // This fallback list always holds exactly one entry, which may be null.
                arrayList = new ArrayList(CollectionsKt.listOf(contentFeedData.getCoverImage()));
            }
            if (!arrayList.isEmpty()) {
                Intent intent = new Intent(articleDetailActivity, ImageViewerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("pictures", arrayList);
                // The clicked adapter position is passed unchanged and is not clamped to the size
                // of the URL list.
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                articleDetailActivity.startActivity(intent);
            }
        }
    }
}
