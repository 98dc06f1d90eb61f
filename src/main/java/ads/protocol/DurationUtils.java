/*
 * Static helpers for several screens: converting fractional months and years to rounded
 * milliseconds, writing signed, colored or unchanged text into TextViews, lazily building the List
 * and TakeBonus unary gRPC method descriptors for the DailyRewards service, measuring adapter item
 * widths, writing a file and marking link text in a spannable. Both descriptor getters cache into
 * volatile fields and lock on the class, so the first caller builds each descriptor and later
 * callers read it without locking. Instances exist only through subclasses, which must supply
 * start and stop and may override isSupported and prepare.
 */
package ads.protocol;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.lannovia.app.R;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import app.analytics.ClickableLinkSpan;
import app.signup.BaseDialogFragment;
import app.signup.SignUpLinkClickAction;
import kotlin.text.StringsKt;

public abstract class DurationUtils {
    /**
     * Cached List descriptor; volatile so a descriptor stored under the lock is seen fully built
     * by threads that read it without locking.
     */
    public static volatile MethodDescriptor listMethod;
    /**
     * Cached TakeBonus descriptor, published the same way as listMethod.
     */
    public static volatile MethodDescriptor takeBonusMethod;

    // Multiplies and rounds half away from zero.
    public static long toRoundedLong(int unit, double value) {
        // NaN is rejected because the cast below would silently turn it into 0; infinities and
        // results beyond the long range saturate to Long.MAX_VALUE or Long.MIN_VALUE.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("value can't be NULL");
        }
        // The cast truncates toward zero, so adding 0.5 or -0.5 first rounds halves away from
        // zero: 1000 * 1.0005 gives 1000.5 + 0.5 = 1001, and 1 * -1.5 gives -1.5 - 0.5 = -2.
        return (long) (unit * value + (value >= 0.0 ? 0.5 : -0.5));
    }

    public static final void setText(TextView view, CharSequence sequence) { setTextIfChanged(view, sequence); }

    public static final void setBackgroundTintColor(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** setBackgroundTintColor under the name the achievements list calls. */
    public static final void setTintRes(View view, int colorRes) {
        setBackgroundTintColor(view, colorRes);
    }

    /** A wallet operation's amount: signed, two decimals, green when credited and red when debited. */
    public static final void setAmount(TextView view, double amount) {
        // Locale.US keeps a dot as the decimal separator; 12.5 shows "+12.50", -3 shows "-3.00"
        // with the minus from the format itself, and 0 shows "0.00".
        view.setText(String.format(Locale.US, amount > 0.0 ? "+%.2f" : "%.2f", amount));
        // A zero amount leaves the view's current text color as it was.
        if (amount != 0.0) {
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), amount > 0.0 ? R.color.green : R.color.red));
        }
    }

    public static final void setTextIfChanged(TextView view, CharSequence sequence) {
        // Text is compared by characters only, so a styled sequence with the same characters as
        // the current text is not applied; a null sequence compares as the string "null".
        if (!kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(sequence), view.getText().toString())) {
            if (sequence == null) {
                CharSequence text = view.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Null onto an already empty view does nothing; null onto a view that shows text
                // clears it.
                if (text.length() == 0) {
                    return;
                }
            }
            view.setText(sequence);
        }
    }

    // Average month length in days.
    public static long monthsToMillis(double months) {
        // 30.436875 days is 365.2425 / 12; one month becomes 30.436875 * 86,400,000 =
        // 2,629,746,000 ms.
        return toRoundedLong(86400000, months * 30.436875);
    }

    // Average year length in days.
    public static long yearsToMillis(double years) {
        // One year becomes 365.2425 * 86,400,000 = 31,556,952,000 ms.
        return toRoundedLong(86400000, years * 365.2425);
    }

    public static MethodDescriptor getListMethod() {
        // Reads the volatile once into a local, locks only when it is still null and checks again
        // under the lock, so concurrent first callers build one descriptor; both getters share the
        // class lock.
        MethodDescriptor method = listMethod;
        if (method == null) {
            synchronized (DurationUtils.class) {
                method = listMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_frontend.protocol.frontend.DailyRewards", "List"));
                    builder.setSampledToLocalTracing(true);
                    // The proto-lite marshallers take default instances as prototypes:
                    // OwnerRequest goes out and UserRewards comes back.
                    OwnerRequest request = OwnerRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request));
                    UserRewards response = UserRewards.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response));
                    method = builder.build();
                    // Stored only after build() completes, so readers outside the lock never see a
                    // half-built descriptor.
                    listMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor getTakeBonusMethod() {
        // Same double-checked pattern as getListMethod, with the same OwnerRequest request but a
        // ClaimResponse reply, a message that declares no fields.
        MethodDescriptor method = DurationUtils.takeBonusMethod;
        if (method == null) {
            synchronized (DurationUtils.class) {
                method = DurationUtils.takeBonusMethod;
                if (method == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_frontend.protocol.frontend.DailyRewards", "TakeBonus"));
                    builder.setSampledToLocalTracing(true);
                    OwnerRequest request = OwnerRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request));
                    ClaimResponse response = ClaimResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response));
                    method = builder.build();
                    DurationUtils.takeBonusMethod = method;
                }
            }
        }
        return method;
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    // Measures every item view and returns the widest measured width.
    public static final int measureMaxItemWidth(BaseAdapter adapter, Context context) {
        // UNSPECIFIED in both directions lets each item report its natural size instead of being
        // constrained.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int maxWidth = 0;
        int currentViewType = 0;
        FrameLayout layout = null;
        View view = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            // A view is passed back as convertView only while consecutive items share a view type;
            // on a type change null makes the adapter create a fresh view of the right kind.
            if (itemViewType != currentViewType) {
                view = null;
                currentViewType = itemViewType;
            }
            // One FrameLayout parent is created on the first item and reused; an adapter with no
            // items creates none and the method returns 0.
            if (layout == null) {
                layout = new FrameLayout(context);
            }
            view = adapter.getView(position, view, layout);
            view.measure(widthSpec, heightSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    public static final void openUrl(BaseDialogFragment screen, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // ACTION_VIEW on the parsed url; if no activity handles it, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner as a tag under the view_tree_lifecycle_owner id; passing null clears
        // the tag.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static final void setProfitText(TextView view, Double value) {
        // Null and zero both fall to the neutral branch, which shows "$0.00" in white.
        if (value != null && !kotlin.jvm.internal.Intrinsics.areEqual(value, 0.0)) {
            if (value > 0.0) {
                // 3.456 shows "+$3.46" in green; values rounding to zero keep their sign branch,
                // so -0.001 shows "-$0.00" in red.
                String s = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{value}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                setTextIfChanged(view, "+$".concat(s));
                view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorGreenCandlestick));
            } else {
                // Negating moves the sign before the dollar sign, so -2.5 shows "-$2.50" rather
                // than "$-2.50".
                Double negated = value * -1;
                String s = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{negated}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                setTextIfChanged(view, "-$".concat(s));
                view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorRedCandlestick));
            }
        } else {
            setTextIfChanged(view, "$0.00");
            view.setTextColor(Color.WHITE);
        }
    }

    public static final void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        // FileOutputStream truncates an existing file. If write fails, closeFinally closes the
        // stream and attaches any close error to the original as suppressed before it is rethrown;
        // on success the stream is closed at the end and a close error propagates.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(stream, error);
            }
        }
        kotlin.io.CloseableKt.closeFinally(stream, null);
    }

    // Marks every occurrence of the text as an underlined white clickable link.
    public static final void addLinkSpans(SpannableStringBuilder builder, String s, SignUpLinkClickAction action) {
        // Matching is case-sensitive; after each hit the search resumes one character later, so
        // overlapping matches are marked too: "aa" in "aaa" marks positions 0 and 1.
        for (int index = StringsKt.indexOf(builder, s, 0, false); index >= 0; index++, index = StringsKt.indexOf(builder, s, index, false)) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays
            // outside the spans; the color -1 is opaque white in ARGB.
            builder.setSpan(new ClickableLinkSpan(action), index, s.length() + index, 33);
            builder.setSpan(new UnderlineSpan(), index, s.length() + index, 33);
            builder.setSpan(new ForegroundColorSpan(-1), index, s.length() + index, 33);
        }
    }

    /**
     * Subclasses report false unless they override this; prepare is an empty hook, and start and
     * stop must be supplied.
     */
    public boolean isSupported() {
        return false;
    }

    public void prepare() {}

    public abstract void start();

    public abstract void stop();

}
