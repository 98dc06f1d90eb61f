package app.traders;

import a3.BindingViews;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.loader.ImageLoader;
import app.loader.SingletonHolder;

import java.util.ArrayList;

import p3.ImageRequestBuilder;

import r3.Target;

import rm.Collections2;
import rm.Ids;

import text.regex.RegexUtils;
import text.regex.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callbacks for a row avatar. The row's initials stay visible until the image arrives, and
 * errors respect view reuse.
 */
public final class AvatarTarget implements Target {
    public final BindingViews fallbackHolder;
    public final BindingViews holder;
    public final TopTraderModel model;
    public final String name;

    public AvatarTarget(String str, BindingViews bindingViews, BindingViews bindingViews2, TopTraderModel topTraderModel) {
        this.name = str;
        this.holder = bindingViews;
        this.fallbackHolder = bindingViews2;
        this.model = topTraderModel;
    }

    @Override
    public final void onError(Drawable drawable) {
        // The initials are hidden on error, whichever branch follows.
        BindingViews bindingViews = this.fallbackHolder;
        TextView textView = (TextView) bindingViews.viewK;
        Intrinsics.checkNotNullExpressionValue(textView, "tvShortName");
        textView.setVisibility(8);
        // The adapter tags the image view with the URL before loading. If a recycled view now
        // carries another row's tag, this only clears the image and does not draw into another
        // row.
        if (!Intrinsics.areEqual(((ImageView) bindingViews.viewD).getTag(), this.model.avatarDefault)) {
            ((ImageView) bindingViews.viewD).setImageResource(0);
            return;
        }
        ImageView imageView = (ImageView) bindingViews.viewD;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivProfile");
        ImageLoader imageLoaderInstance = SingletonHolder.getInstance(imageView.getContext());
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
        imageRequestBuilder.data = drawable;
        imageRequestBuilder.target(imageView);
        imageLoaderInstance.enqueue(imageRequestBuilder.build());
    }

    @Override
    public final void onStart(Drawable drawable) {
        // Example: "ann lee" gives "AL". A part with no first character falls back to the name's
        // first letter.
        char[] separators = {' '};
        String fullName = this.name;
        Iterable iterable = (Iterable) TextUtils2.splitByChars(fullName, separators);
        ArrayList list = new ArrayList<>(Collections2.collectionSizeOrDefault(iterable));
        // First letter of each word, else the first letter of the whole name.
        for (String part : (Iterable<String>) iterable) {
            Object initial = RegexUtils.firstOrNull(part);
            if (initial == null) {
                initial = RegexUtils.firstOrNull(fullName);
                if (initial == null) {
                    initial = "";
                }
            }
            list.add(initial);
        }
        // toUpperCase() uses the default locale, so a Turkish locale turns "i" into "İ".
        String strUpperCase = Ids.joinToString(list, "", null, null, LoadSuccess.initialsTransform, 30).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
        ((TextView) this.holder.viewK).setText(strUpperCase);
        // The initials are shown over a transparent image while the load runs.
        TextView textView = (TextView) this.holder.viewK;
        Intrinsics.checkNotNullExpressionValue(textView, "tvShortName");
        textView.setVisibility(0);
        ((ImageView) this.holder.viewD).setImageResource(android.R.color.transparent);
    }

    @Override
    public final void onSuccess(Drawable drawable) {
    }
}
