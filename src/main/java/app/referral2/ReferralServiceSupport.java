package app.referral2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.BaseInterpolator;

import com.lannovia.app.R;

import im.e2_2;
import im.g2_2;
import im.h2_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.ad.playback.p1_2;
import app.ad.playback.q1_2;

public abstract class ReferralServiceSupport {

    public static volatile h2_2 authDescriptor;

    public static volatile h2_2 receiveDescriptor;

    public static volatile h2_2 statsDescriptor;

    private static final String digitalSid = "tr_auth.protocol.auth.ReferralService";

    public static d1.d_2 createMigrationStore(List migrations, CoroutineScope scope, c1.b_2 deferredAction) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        d1.e_2 storage = new d1.e_2(0, deferredAction);
        d5.e_2 lock = new d5.e_2();
        List initializers = t9.f_2.t(new a1.c_2(migrations, null));
        a1.l0_2 delegate = new a1.l0_2(storage, initializers, lock, scope);
        return new d1.d_2(delegate);
    }

    public static ObjectAnimator createTranslationAnimator(View view, p1_2 values, int viewPosX, int viewPosY,
            float startX, float startY, float endX, float endY, BaseInterpolator interpolator, l2.f1_2 transition) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // Start from the position stored on the view, if any.
        int[] current = (int[]) values.b.getTag(R.id.transition_position);
        if (current != null) {
            startX = current[0] - viewPosX + translationX;
            startY = current[1] - viewPosY + translationY;
        }
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if (startX == endX && startY == endY) {
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        q1_2 listener = new q1_2(translationX, translationY, view, values.b);
        transition.a(listener);
        animator.addListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static final oe.c_2 getReferralConfig() {
        te.a_2 logger = oe.c_2.b;
        oe.c_2 instance = (oe.c_2) wc.g_2.d().b(oe.c_2.class);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    public abstract y3.e_2 readResponse(x3.i_2 request, Map map) throws IOException;

    public static h2_2 getReceiveMethod() {
        h2_2 methodDescriptor = receiveDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = receiveDescriptor;
                if (methodDescriptor == null) {
                    e2_2 builder = h2_2.b();
                    builder.c = g2_2.UNARY;
                    builder.d = h2_2.a(digitalSid, "Receive");
                    builder.e = true;
                    ReferralIdentity defaultInstance = ReferralIdentity.getDefaultInstance();
                    com.google.protobuf.t_2 registry = lm.c_2.a;
                    builder.a = new lm.b_2(defaultInstance);
                    ReferrerRecords defaultInstance2 = ReferrerRecords.getDefaultInstanceCopy();
                    builder.b = new lm.b_2(defaultInstance2);
                    h2_2 created = builder.a();
                    receiveDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    public static h2_2 getSetMethod() {
        h2_2 methodDescriptor = authDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = authDescriptor;
                if (methodDescriptor == null) {
                    e2_2 builder = h2_2.b();
                    builder.c = g2_2.UNARY;
                    builder.d = h2_2.a(digitalSid, "Set");
                    builder.e = true;
                    ReferralCodeRequest defaultInstance = ReferralCodeRequest.getDefaultInstance();
                    com.google.protobuf.t_2 registry = lm.c_2.a;
                    builder.a = new lm.b_2(defaultInstance);
                    EmptyResponse defaultInstanceCopy = EmptyResponse.getDefaultInstanceCopy();
                    builder.b = new lm.b_2(defaultInstanceCopy);
                    h2_2 created = builder.a();
                    authDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    public static h2_2 getStatsMethod() {
        h2_2 methodDescriptor = statsDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = statsDescriptor;
                if (methodDescriptor == null) {
                    e2_2 builder = h2_2.b();
                    builder.c = g2_2.UNARY;
                    builder.d = h2_2.a(digitalSid, "Stats");
                    builder.e = true;
                    OwnerIdRequest2 defaultInstance = OwnerIdRequest2.getDefaultInstance();
                    com.google.protobuf.t_2 registry = lm.c_2.a;
                    builder.a = new lm.b_2(defaultInstance);
                    ReferralStats defaultInstance2 = ReferralStats.getDefaultInstance();
                    builder.b = new lm.b_2(defaultInstance2);
                    h2_2 created = builder.a();
                    statsDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    public static final String getSummaryValue(app.model3.CurrencyPair currencyPair) {
        Intrinsics.checkNotNullParameter(currencyPair, "<this>");
        return currencyPair.pair;
    }
}
