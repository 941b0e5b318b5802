/*
 * Holds the inflated article-row binding so FeedItemDelegate can reach its views on bind; the
 * binding's root becomes the holder's itemView.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.databinding.ItemDiscoverArticleLayoutBinding;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final ItemDiscoverArticleLayoutBinding binding;

    public ArticleViewHolder(ItemDiscoverArticleLayoutBinding itemDiscoverArticleLayoutBinding) {
        super(itemDiscoverArticleLayoutBinding.getRoot());
        this.binding = itemDiscoverArticleLayoutBinding;
    }
}
