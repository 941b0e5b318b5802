/*
 * One click handler serves several views of ArticleDetailActivity, and the type fixed at
 * construction picks the action: 0 closes the screen, 1 hands the click to the author name view,
 * and any other value opens AuthorActivity with the activity's feed data.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridevan.zentarex.databinding.ActivityArticleDetailBinding;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;

public final class ArticleDetailClickListener implements View.OnClickListener {
    public final int type;
    public final ArticleDetailActivity activity;

    public ArticleDetailClickListener(ArticleDetailActivity articleDetailActivity, int i) {
        this.type = i;
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                ((ActivityArticleDetailBinding) activity.getBinding()).nameTvArticleDetailAct.performClick();
                return;
            default:
                Intent intent = new Intent(activity, AuthorActivity.class);
                Bundle bundle = new Bundle();
                // The feed data travels under the key intent_local_data, and the receiving screen
                // has to read that same key.
                bundle.putParcelable("intent_local_data", activity.contentFeedData);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
        }
    }
}
