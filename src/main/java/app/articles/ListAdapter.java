/*
 * Feeds a RecyclerView either article rows or section rows, and kind fixes which one when the
 * adapter is built. onCreateViewHolder inflates the matching item layout, checks that its
 * ivStatus, llContent and tvTitle views exist, and wraps them in a binding and a holder.
 * onBindViewHolder then casts the holder and the item at that position to the same kind, sets the
 * title text and installs a click listener. Callers replace the whole list through setItems, which
 * redraws the rows only when the new list differs from the current one.
 */
package app.articles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.buffer.Strings;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

import com.lannovia.app.R;

import app.helpcenter.Section;

import java.util.List;

import app.model2.ArticleUI;

import com.lannovia.app.databinding.CommonSectionItemBinding;

import ads.protocol.CommonUtils;

import com.lannovia.app.databinding.CommonArticleItemBinding;

import app.screen.ClickHandler;

import app.sections.SelectableItemsHolder;



import kotlin.jvm.internal.Intrinsics;

public final class ListAdapter extends RecyclerView.Adapter {
    // 0 lists articles, any other value lists sections
    public final int kind;
    /**
     * Starts as the empty list, so getItemCount is 0 and no rows show until setItems supplies
     * data.
     */
    public List items;
    /**
     * Handed unchanged to every holder this adapter creates, so all rows share one selection
     * callback.
     */
    public final Function1 onSelect;

    public ListAdapter(final int kind, final Function1 onSelect) {
        super();
        this.kind = kind;
        this.onSelect = onSelect;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Kind drives both casts, so a holder or an item of the other type throws ClassCastException;
     * items must hold ArticleUI values when kind is 0 and Section values otherwise.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        switch (this.kind) {
            case 0: {
                final ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
                final ArticleUI articleUI = (ArticleUI) this.items.get(n);
                Intrinsics.checkNotNullParameter(articleUI, "articleUI");
                // A new listener is set on every bind because RecyclerView reuses holders; without
                // it a recycled row would still act on the article it showed before.
                articleViewHolder.itemView.setOnClickListener((View.OnClickListener) new ClickHandler(5, articleViewHolder, articleUI));
                articleViewHolder.binding.tvTitle.setText((CharSequence) articleUI.title);
                return;
            }
            default: {
                final SelectableItemsHolder sectionHolder = (SelectableItemsHolder) holder;
                final Section section = (Section) this.items.get(n);
                Intrinsics.checkNotNullParameter(section, "section");
                // Same step as the article branch, with ClickHandler code 6 capturing the section
                // instead.
                sectionHolder.itemView.setOnClickListener((View.OnClickListener) new ClickHandler(6, sectionHolder, section));
                sectionHolder.state.tvTitle.setText((CharSequence) section.title);
                return;
            }
        }
    }

    /**
     * Each required child is looked up in turn, ivStatus, then llContent, then tvTitle, and the
     * first one not found stops creation with a NullPointerException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        final Function1 onSelect = this.onSelect;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                final View view = Strings.inflate(recyclerView, R.layout.common_article_item, recyclerView, false);
                final ImageView imageView = (ImageView) CommonUtils.findViewInGroup(view, R.id.ivStatus);
                if (imageView != null) {
                    final LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewInGroup(view, R.id.llContent);
                    if (linearLayout != null) {
                        final TextView textView = (TextView) CommonUtils.findViewInGroup(view, R.id.tvTitle);
                        if (textView != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root
                            // element must be one or the cast throws.
                            return new ArticleViewHolder(new CommonArticleItemBinding((ConstraintLayout) view, imageView, linearLayout, textView), onSelect);
                        }
                        final int resId = R.id.tvTitle;
                        // getResourceName turns the numeric id into its full resource name, so the
                        // message names the view that is absent.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                    }
                    else {
                        final int resId = R.id.llContent;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                    }
                }
                else {
                    final int resId = R.id.ivStatus;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Section rows use common_section_item but need the same three child ids as
                // article rows.
                final View view = Strings.inflate(recyclerView, R.layout.common_section_item, recyclerView, false);
                final ImageView imageView = (ImageView) CommonUtils.findViewInGroup(view, R.id.ivStatus);
                if (imageView != null) {
                    final LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewInGroup(view, R.id.llContent);
                    if (linearLayout != null) {
                        final TextView textView = (TextView) CommonUtils.findViewInGroup(view, R.id.tvTitle);
                        if (textView != null) {
                            // SelectableItemsHolder gets the same shared onSelect callback as the
                            // article holders.
                            return new SelectableItemsHolder(new CommonSectionItemBinding((ConstraintLayout) view, imageView, linearLayout, textView), onSelect);
                        }
                        final int resId = R.id.tvTitle;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                    }
                    else {
                        final int resId = R.id.llContent;
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                    }
                }
                else {
                    final int resId = R.id.ivStatus;
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
                }
            }
        }
    }

    /**
     * Rejects a null list, then compares with equals rather than identity, so a new list holding
     * the same elements in the same order keeps the current one and causes no redraw.
     */
    public final void setItems(final List items) {
        Intrinsics.checkNotNullParameter(items, "value");
        if (!Intrinsics.areEqual((Object) this.items, (Object) items)) {
            this.items = items;
            // notifyDataSetChanged rebinds every visible row; nothing tracks which single items
            // changed.
            this.notifyDataSetChanged();
        }
    }
}
