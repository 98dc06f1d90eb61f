// Held (not compiled): what the decompiled AdSlideHolder held besides its app roles (src/main/java/app/ads/ui/AdSlideHolder.kt).
// See README-ads-bags.md.
package app.ads.ui

import app.trading.l_2
import app.trading.s_2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import c7.r_2

import retry2.UserRepository
import retry2.FeedRepository
import retry2.SignOutContinuation
import retry2.AuthRepository

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget
import com.bytedance.sdk.component.adexpress.widget.SlideUpView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzacf
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.trading.battle.data.sources.db.AppDataBase

import d2.h0_2

import io.grpc.internal.i3_2
import io.grpc.internal.v_2

import app.animation.j_2

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger

import jn.a0_2
import jn.d0_2
import jn.g1_2

import kotlinx.coroutines.channels.ClosedSendChannelException

import ln.h_2

import app.ad.touch.b0_2

import rd.o0_2
import rd.z0_2

import app.proto.f_2

import adapter.EntityAdapter
import app.di.ActivityComponent
import app.di.ServiceComponent
import app.di.AppComponent
import prefs.PreferenceStorage
import app.storage.SessionStore

class AdSlideHolder : h2.c_2, g5.b_2, Continuation<Any?, Any?> {
    fun buildMemoryInfo(): o0_2 {
        var missing = ""
        // Every absent field is gathered before throwing, so one error lists them all. With size
        // and name absent, the message reads "Missing required properties: size name". Only
        // quaternary may stay null.
        if ((primary as Long?) == null) {
            missing = "$missing baseAddress"
        }
        if ((secondary as Long?) == null) {
            missing = "$missing size"
        }
        if ((tertiary as String?) == null) {
            missing = "$missing name"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        return o0_2(
            primary as Long,
            secondary as Long,
            tertiary as String,
            quaternary as String?
        )
    }

    override fun b() {
        (primary as SlideUpView).a()
    }

    fun buildPlatformInfo(): z0_2 {
        // All four fields are required here. Each one that is absent is added to the single
        // exception message.
        var missing = ""
        if ((primary as Int?) == null) {
            missing = "$missing platform"
        }
        if ((secondary as String?) == null) {
            missing = "$missing version"
        }
        if ((tertiary as String?) == null) {
            missing = "$missing buildVersion"
        }
        if ((quaternary as Boolean?) == null) {
            missing = "$missing jailbroken"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        return z0_2(
            primary as Int,
            secondary as String,
            tertiary as String,
            quaternary as Boolean
        )
    }

    override fun d(): ViewGroup {
        return primary as SlideUpView
    }

    override fun e() {
        val slideUpView = primary as SlideUpView

        val fingerFadeIn = ObjectAnimator.ofFloat(slideUpView.a, "alpha", 0f, 1f)
        val fingerFadeOut = ObjectAnimator.ofFloat(slideUpView.a, "alpha", 1f, 0f)
        val fingerSlide = ObjectAnimator.ofFloat(slideUpView.a, "translationY", 0f, f_2.b(slideUpView.context, -100f))
        fingerSlide.interpolator = j_2(0.2f, 0.0f)

        // The trail height grows from 0 to the value f_2.b gives for 100f, the same distance the
        // finger and circle travel upward.
        val trailGrow = ValueAnimator.ofInt(0, f_2.b(slideUpView.context, 100f).toInt())
        trailGrow.addUpdateListener(j5.c_2(slideUpView, 2))

        trailGrow.interpolator = j_2(0.2f, 0.0f)

        val backgroundFadeIn = ObjectAnimator.ofFloat(slideUpView.c, "alpha", 0f, 1f)
        val backgroundFadeOut = ObjectAnimator.ofFloat(slideUpView.c, "alpha", 1f, 0f)

        val circleFadeIn = ObjectAnimator.ofFloat(slideUpView.b, "alpha", 0f, 1f)
        val circleFadeOut = ObjectAnimator.ofFloat(slideUpView.b, "alpha", 1f, 0f)
        val circleScaleX = ObjectAnimator.ofFloat(slideUpView.b, "scaleX", 0f, 1f)
        val circleScaleY = ObjectAnimator.ofFloat(slideUpView.b, "scaleY", 0f, 1f)
        val circleSlide = ObjectAnimator.ofFloat(slideUpView.b, "translationY", 0f, f_2.b(slideUpView.context, -100f))
        circleSlide.interpolator = j_2(0.2f, 0.0f)

        slideUpView.f.apply {
            duration = 50L
        }

        slideUpView.h.apply {
            duration = 1500L
        }

        slideUpView.g.apply {
            duration = 50L
        }

        slideUpView.f.playTogether(fingerFadeOut, circleFadeOut, backgroundFadeOut)
        slideUpView.g.playTogether(fingerFadeIn, circleFadeIn, circleScaleX, circleScaleY, backgroundFadeIn)
        slideUpView.h.playTogether(fingerSlide, trailGrow, circleSlide)

        // The fade-in set g runs first, then the 1500 ms slide set h, then the fade-out set f, so
        // one pass lasts about 50 + 1500 + 50 = 1600 ms. Setting a duration on an AnimatorSet
        // overrides the durations of the animators it plays.
        slideUpView.e.playSequentially(slideUpView.g, slideUpView.h, slideUpView.f)
        slideUpView.e.start()
        slideUpView.e.addListener(m.d_2(slideUpView, 4))
    }


    /**
     * A closed channel rethrows its own cause, or ClosedSendChannelException when it closed
     * without one. An i_2 result is treated as a failed check.
     */
    fun sendToChannel(message: a1.p_2) {
        val sendResult = (tertiary as ln.g_2).u(message)
        if (sendResult is h_2) {
            throw (if (sendResult is h_2) sendResult.a else null)
                ?: ClosedSendChannelException(
                    "Channel was closed normally"
                )
        }
        if (sendResult is ln.i_2) {
            throw IllegalStateException("Check failed.")
        }
        // Only the first pending message starts the consumer coroutine.
        if ((quaternary as AtomicInteger).getAndIncrement() == 0) {
            o9.d_2.j(primary as d0_2, null, a1.m_2(this, null), 3)
        }
    }

    override fun m(configuration: h2.b_2): h2.d_2 {
        return h0_2(
            configuration.a,
            primary as String?,
            secondary as File?,
            tertiary as Callable<*>?,
            configuration.c.a,
            (quaternary as h2.c_2)
                .m(configuration)
        )
    }

    /**
     * A failed task that zzacf.zzb accepts triggers a forced config refresh and a new token
     * request for tenant primary. Any other result, success or failure, is returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            val result = Preconditions.checkNotNull<Exception>(task.exception)
            if (zzacf.zzb(result)) {
                // Level 4 is Log.INFO, so this line is written only when that tag allows info
                // output.
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + (primary as String?))
                }
                return (secondary as r_2).f(primary as String?, true, tertiary as RecaptchaAction?).continueWithTask(quaternary as Continuation<Any?, Task<Any?>>)
            }
        }
        return task
    }


    /**
     * Role 5 builds the slide-up guide view. When context is null, un.a_2.a() supplies the context
     * used for inflation and resource lookup.
     */
    constructor(context: Context?, widget: DynamicBaseWidget, textProvider: b0_2) {
        this.tag = 5
        this.secondary = context
        this.tertiary = widget
        this.quaternary = textProvider
        var viewContext: Context? = this.secondary as Context?
        val slideUpView = SlideUpView(viewContext)
        slideUpView.e = AnimatorSet()
        slideUpView.f = AnimatorSet()
        slideUpView.g = AnimatorSet()
        slideUpView.h = AnimatorSet()
        if (viewContext == null) {
            viewContext = un.a_2.a()
        }
        View.inflate(viewContext, p6.d_2.a(viewContext, "tt_dynamic_splash_slide_up", "layout"), slideUpView)
        val imageView = slideUpView.findViewById<ImageView>(p6.d_2.a(viewContext, "tt_splash_slide_up_guide_bar", "id"))
        slideUpView.a = slideUpView.findViewById<ImageView>(p6.d_2.a(viewContext, "tt_splash_slide_up_finger", "id"))
        slideUpView.b = slideUpView.findViewById<ImageView>(p6.d_2.a(viewContext, "tt_splash_slide_up_circle", "id"))
        slideUpView.d = slideUpView.findViewById<TextView>(p6.d_2.a(viewContext, "slide_guide_text", "id"))
        slideUpView.c = slideUpView.findViewById<ImageView>(p6.d_2.a(viewContext, "tt_splash_slide_up_bg", "id"))

        this.primary = slideUpView
        // Width -1 is MATCH_PARENT. Gravity 81 is BOTTOM | CENTER_HORIZONTAL, so the view sits
        // centred above the bottom margin.
        val layoutParams = FrameLayout.LayoutParams(-1, f_2.b(this.secondary as Context?, 200f).toInt())
        layoutParams.gravity = 81
        layoutParams.bottomMargin = f_2.b(this.secondary as Context?, 100f).toInt()
        (this.primary as SlideUpView).layoutParams = layoutParams
        (this.primary as SlideUpView).setGuideText((this.quaternary as b0_2).a())
    }

    /**
     * Role 1 is a message channel with an unbounded queue and a pending-message counter starting
     * at 0. If the scope holds a job, its completion handler is registered with onComplete and
     * s_2.d.
     */
    constructor(scope: d0_2, onComplete: a1.r_2, consumer: a1.t_2) {
        val onUndelivered = s_2.d
        this.tag = 1
        this.primary = scope
        this.secondary = consumer
        // Unbounded message queue
        this.tertiary = xo.a_2.a(
            Int.MAX_VALUE, null, 6
        )
        this.quaternary = AtomicInteger(0)
        val job = (this.primary as d0_2).w().y(a0_2.b) as g1_2?
        job?.q(l_2(onComplete, this, onUndelivered, 0))
    }


    /**
     * Role 16 resolves the policy named by the factory through its registry. The balancer in
     * secondary is built only when a provider exists; otherwise construction throws.
     */
    constructor(factory: v_2, helper: i3_2) {
        this.tag = 16
        this.quaternary = factory
        this.primary = helper
        val registry = factory.a
        val policyName = factory.b
        val provider = registry.c(policyName)
        this.tertiary = provider

        if (provider != null) {
            this.secondary = provider.u(helper)
            return
        }
        throw IllegalStateException(com.google.android.gms.internal.ads.a_2.j(
            "Could not find policy '",
            policyName,
            "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."
        ))
    }


// Role 11 (the three Hilt components; no caller in the tree):
    /**
     * The trailing Int is ignored, and the role is set to 11 by the delegated constructor.
     */
    constructor(appComponent: AppComponent, serviceComponent: ServiceComponent, activityComponent: ActivityComponent, unused: Int) : this(appComponent, serviceComponent, activityComponent)

    constructor(appComponent: AppComponent, serviceComponent: ServiceComponent, activityComponent: ActivityComponent) {
        this.tag = 11
        this.primary = appComponent
        this.secondary = serviceComponent
        this.tertiary = activityComponent
    }
