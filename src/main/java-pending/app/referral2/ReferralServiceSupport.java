// Held here (not compiled): library members of the decompiled app/referral2/ReferralServiceSupport.java
// (a DataStore migration store, a translation animator, an HTTP stack's readResponse) that nothing in the app calls.
package app.referral2;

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

/**
 * readResponse is left abstract, so a subclass has to supply it before this class can be
 * instantiated.
 */
abstract class ReferralServiceSupportHeld {
    public static d1.d_2 createMigrationStore(List migrations, jn.d0_2 scope, c1.b_2 deferredAction) {
        wo.e_2.k(migrations, "migrations");
        wo.e_2.k(scope, "scope");
        // The storage, lock and delegate are created fresh on each call, so two stores made here
        // share none of them.
        d1.e_2 storage = new d1.e_2(0, deferredAction);
        d5.e_2 lock = new d5.e_2();
        List initializers = t9.f_2.t(new a1.c_2(migrations, null));
        a1.l0_2 delegate = new a1.l0_2(storage, initializers, lock, scope);
        return new d1.d_2(delegate);
    }

    public static ObjectAnimator createTranslationAnimator(View view, p1_2 values, int viewPosX, int viewPosY,
            float startX, float startY, float endX, float endY, BaseInterpolator interpolator, l2.f1_2 transition) {
        // The current translation is read before anything changes. It feeds the start correction
        // below and is also handed to the listener.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // Start from the position stored on the view, if any.
        int[] current = (int[]) values.b.getTag(R.id.transition_position);
        if (current != null) {
            startX = current[0] - viewPosX + translationX;
            startY = current[1] - viewPosY + translationY;
        }
        // The view is moved to the start even when no animator is returned.
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if (startX == endX && startY == endY) {
            // The caller must handle null, which is returned when start and end already match.
            return null;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        q1_2 listener = new q1_2(translationX, translationY, view, values.b);
        // The same listener is registered on both the transition and the animator.
        transition.a(listener);
        animator.addListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public abstract y3.e_2 readResponse(x3.i_2 request, Map map) throws IOException;

}
