/*
 * RecyclerView row holder for one article that keeps the inflated item binding and the selection
 * callback the adapter hands in; a null onSelect makes construction throw.
 */
package app.articles;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.app.databinding.CommonArticleItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public static final int $r8$clinit = 0;
    public final CommonArticleItemBinding binding;
    /**
     * ListAdapter passes the same callback to every article holder it creates, and
     * onBindViewHolder gives this holder, with the article, to the row's ClickHandler.
     */
    public final Function1 onSelect;

    public ArticleViewHolder(CommonArticleItemBinding adSlideHolder, Function1 onSelect) {
        // The binding's root is a ConstraintLayout; ListAdapter's kind 0 branch builds the holder
        // around it.
        super(adSlideHolder.root);
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.binding = adSlideHolder;
        this.onSelect = onSelect;
    }
}
