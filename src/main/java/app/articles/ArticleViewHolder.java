package app.articles;

import androidx.constraintlayout.widget.ConstraintLayout;

import bn.l_2;

import c2.u1_2;

import app.ads.ui.AdSlideHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewHolder extends u1_2 {
    public static final int $r8$clinit = 0;
    public final AdSlideHolder binding;
    public final l_2 onSelect;

    public ArticleViewHolder(AdSlideHolder adSlideHolder, l_2 onSelect) {
        // The root is cast to ConstraintLayout; ListAdapter's kind 0 branch builds the holder
        // around a ConstraintLayout root.
        super((ConstraintLayout) adSlideHolder.root);
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        this.binding = adSlideHolder;
        this.onSelect = onSelect;
    }
}
