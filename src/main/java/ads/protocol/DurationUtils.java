package ads.protocol;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.component.widget.SSWebView;
import com.lannovia.app.R;
import com.google.android.gms.tasks.Task;

import im.e2_2;
import im.g2_2;
import im.h2_2;

import io.grpc.internal.a3_2;
import io.grpc.internal.g5_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import jn.y1_2;

import app.analytics.ClickableLinkSpan;
import app.signup.BaseDialogFragment;
import app.signup.SignUpLinkClickAction;

public abstract class DurationUtils {
    public static volatile h2_2 listMethod;
    public static volatile h2_2 takeBonusMethod;

    public static y1_2 createJob() {
        return new y1_2(null);
    }

    // Multiplies and rounds half away from zero.
    public static long toRoundedLong(int unit, double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("value can't be NULL");
        }
        return (long) (unit * value + (value >= 0.0 ? 0.5 : -0.5));
    }

    public static void loadWithReferer(SSWebView view, String url) {
        HashMap map = new HashMap<>();
        map.put("Referer", "https://www.pangleglobal.com/");
        view.e(url, map);
    }

    // Suspends until the task completes, rethrowing its failure or cancellation.
    public static final Object await(Task task, tm.g_2 completion) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                jn.l_2 continuation = new jn.l_2(1, oo.a_2.C(completion));
                continuation.u();
                task.addOnCompleteListener(rn.a_2.a, new gi.i_2(continuation, 1));
                result = continuation.s();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void setBackgroundTintColor(View view, int colorRes) {
        view.setBackgroundTintList(ColorStateList.valueOf(g0.h_2.getColor(view.getContext(), colorRes)));
    }

    public static final void setTextIfChanged(TextView view, CharSequence sequence) {
        if (!wo.e_2.e(String.valueOf(sequence), view.getText().toString())) {
            if (sequence == null) {
                CharSequence text = view.getText();
                wo.e_2.j(text, "getText(...)");
                if (text.length() == 0) {
                    return;
                }
            }
            view.setText(sequence);
        }
    }

    public static a3_2 selectImplementation() {
        if (g5_2.f == null) {
            return new g5_2();
        }
        return new rc.w0_2(22);
    }

    public static String getNetworkTypeName() {
        int networkType = p6.m_2.b(com.bytedance.sdk.openadsdk.core.t_2.a(), 60000L);
        return networkType != 2 ? networkType != 3 ? networkType != 4 ? networkType != 5 ? networkType != 6 ? "mobile" : "" : "" : "wifi" : "" : "";
    }

    // Average month length in days.
    public static long monthsToMillis(double months) {
        return toRoundedLong(86400000, months * 30.436875);
    }

    // Average year length in days.
    public static long yearsToMillis(double years) {
        return toRoundedLong(86400000, years * 365.2425);
    }

    public static h2_2 getListMethod() {
        h2_2 method = listMethod;
        if (method == null) {
            synchronized (DurationUtils.class) {
                method = listMethod;
                if (method == null) {
                    e2_2 builder = h2_2.b();
                    builder.c = g2_2.UNARY;
                    builder.d = h2_2.a("tr_frontend.protocol.frontend.DailyRewards", "List");
                    builder.e = true;
                    ListRequest request = ListRequest.getDefaultInstance();
                    com.google.protobuf.t_2 registry = lm.c_2.a;
                    builder.a = new lm.b_2(request);
                    ListResponse response = ListResponse.getDefaultInstance();
                    builder.b = new lm.b_2(response);
                    method = builder.a();
                    listMethod = method;
                }
            }
        }
        return method;
    }

    public static h2_2 getTakeBonusMethod() {
        h2_2 method = DurationUtils.takeBonusMethod;
        if (method == null) {
            synchronized (DurationUtils.class) {
                method = DurationUtils.takeBonusMethod;
                if (method == null) {
                    e2_2 builder = h2_2.b();
                    builder.c = g2_2.UNARY;
                    builder.d = h2_2.a("tr_frontend.protocol.frontend.DailyRewards", "TakeBonus");
                    builder.e = true;
                    OwnerRequest request = OwnerRequest.getDefaultInstance();
                    com.google.protobuf.t_2 registry = lm.c_2.a;
                    builder.a = new lm.b_2(request);
                    ClaimResponse response = ClaimResponse.getDefaultInstance();
                    builder.b = new lm.b_2(response);
                    method = builder.a();
                    DurationUtils.takeBonusMethod = method;
                }
            }
        }
        return method;
    }

    public static final void hide(View view) {
        view.setVisibility(8);
    }

    // Measures every item view and returns the widest measured width.
    public static final int measureMaxItemWidth(BaseAdapter adapter, Context context) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int maxWidth = 0;
        int currentViewType = 0;
        FrameLayout layout = null;
        View view = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = adapter.getItemViewType(position);
            if (itemViewType != currentViewType) {
                view = null;
                currentViewType = itemViewType;
            }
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
        wo.e_2.k(screen, "<this>");
        wo.e_2.k(url, "url");
        screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner owner) {
        wo.e_2.k(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static final void setProfitText(TextView view, Double value) {
        if (value != null && !wo.e_2.d(value, 0.0)) {
            if (value > 0.0) {
                String s = String.format(Locale.US, "", Arrays.copyOf(new Object[]{value}, 1));
                wo.e_2.j(s, "format(...)");
                setTextIfChanged(view, "+$".concat(s));
                view.setTextColor(g0.h_2.getColor(view.getContext(), R.color.colorGreenCandlestick));
            } else {
                Double negated = value * -1;
                String s = String.format(Locale.US, "", Arrays.copyOf(new Object[]{negated}, 1));
                wo.e_2.j(s, "format(...)");
                setTextIfChanged(view, "-$".concat(s));
                view.setTextColor(g0.h_2.getColor(view.getContext(), R.color.colorRedCandlestick));
            }
        } else {
            setTextIfChanged(view, "$0.00");
            view.setTextColor(-1);
        }
    }

    // Marks every occurrence of the text as an underlined white clickable link.
    public static final void addLinkSpans(SpannableStringBuilder builder, String s, SignUpLinkClickAction action) {
        for (int index = hn.n_2.L(builder, s, 0, false, 6); index >= 0; index++, index = hn.n_2.L(builder, s, index, false, 4)) {
            builder.setSpan(new ClickableLinkSpan(action), index, s.length() + index, 33);
            builder.setSpan(new UnderlineSpan(), index, s.length() + index, 33);
            builder.setSpan(new ForegroundColorSpan(-1), index, s.length() + index, 33);
        }
    }

    public static final void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(g0.h_2.getColor(view.getContext(), colorRes));
    }

    public static final void show(View view) {
        view.setVisibility(0);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                so.a_2.f(stream, error);
            }
        }
        so.a_2.f(stream, null);
    }

    public boolean isSupported() {
        return false;
    }

    public void prepare() {}

    public abstract void start();

    public abstract void stop();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
