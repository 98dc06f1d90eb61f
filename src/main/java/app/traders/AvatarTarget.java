/*
 * Coil image target for one top-trader row that shows the trader's initials while an avatar loads.
 * onStart writes the uppercased initials into tvShortName and blanks the profile image. onError
 * hides the initials on fallbackHolder. If the image view is still tagged with this model's
 * avatarDefault, onError loads the error drawable straight into it; otherwise it clears the image.
 * onSuccess does nothing, so a successful load leaves the views as onStart set them.
 */
package app.traders;

import a3.BindingViews;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.ImageLoader;
import coil.Coil;

import java.util.ArrayList;

import coil.request.ImageRequest;

import coil.target.Target;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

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
        BindingViews bindingViews = this.fallbackHolder;
        TextView textView = (TextView) bindingViews.viewK;
        Intrinsics.checkNotNullExpressionValue(textView, "tvShortName");
        textView.setVisibility(View.GONE);
        // The adapter sets this tag to avatarDefault just before enqueuing the request. If the tag
        // no longer matches, the image is cleared instead of receiving the error drawable.
        if (!Intrinsics.areEqual(((ImageView) bindingViews.viewD).getTag(), this.model.avatarDefault)) {
            ((ImageView) bindingViews.viewD).setImageResource(0);
            return;
        }
        ImageView imageView = (ImageView) bindingViews.viewD;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivProfile");
        ImageLoader imageLoaderInstance = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(drawable);
        imageRequestBuilder.target(imageView);
        imageLoaderInstance.enqueue(imageRequestBuilder.build());
    }

    @Override
    public final void onStart(Drawable drawable) {
        char[] separators = {' '};
        String fullName = this.name;
        // The name is split on single spaces with no limit, so runs of spaces give empty parts.
        // Example: "ana  maria" splits into ["ana", "", "maria"]. The empty part falls back to
        // 'a', giving the label "AAM".
        Iterable iterable = (Iterable) StringsKt.split(fullName, separators, false, 0);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // First letter of each word, else the first letter of the whole name.
        for (String part : (Iterable<String>) iterable) {
            Object initial = StringsKt.firstOrNull(part);
            if (initial == null) {
                initial = StringsKt.firstOrNull(fullName);
                if (initial == null) {
                    initial = "";
                }
            }
            list.add(initial);
        }
        // A limit of -1 means no truncation, so every part contributes exactly one letter before
        // the result is uppercased.
        String strUpperCase = CollectionsKt.joinToString(list, "", "", "", -1, "...", null).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
        ((TextView) this.holder.viewK).setText(strUpperCase);
        TextView textView = (TextView) this.holder.viewK;
        Intrinsics.checkNotNullExpressionValue(textView, "tvShortName");
        textView.setVisibility(View.VISIBLE);
        ((ImageView) this.holder.viewD).setImageResource(android.R.color.transparent);
    }

    @Override
    public final void onSuccess(Drawable drawable) {
    }
}
