/*
 * Static helpers that do not depend on each other: a cache of the last shown ad, a lifecycle-bound
 * launch, tooltip setup, and checking a bundle of owned billing items. saveLastShownAd writes the
 * show time, material data and tag under one preference name. It goes through PreferenceStore when
 * RpcUtil reports multi-process support, and through getPreferences otherwise.
 */
package ads.protocol;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.y0_2;

import com.google.android.gms.internal.play_billing.zzb;

import dispatch.PurchaseResult;

import function.FoldFunction;

import im.h2_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import prefs.PreferenceStore;

import app.proto.MarketUtils;

import app.query.RpcUtil;

import widget.TooltipCompatApi26;
import widget.TooltipHandler;

public abstract class CommonUtils {

   public static volatile h2_2 primaryHandler;
   public static volatile h2_2 secondaryHandler;
   public static String[] tags;

   /**
    * Returns null when t_2.a() returns null or anything throws, so callers must check the result
    * before use.
    */
   public static SharedPreferences getPreferences() {
      try {
         if (com.bytedance.sdk.openadsdk.core.t_2.a() != null) {
            return com.bytedance.sdk.openadsdk.core.t_2.a().getSharedPreferences("sp_last_ad_show_cache_show_ad", 0);
         }
      } catch (Throwable ignored) {
      }

      return null;
   }

   /**
    * Both branches use the same preference name and keys, and each takes its own timestamp at the
    * moment of the call. All failures are swallowed. A null preferences object means nothing is
    * saved.
    */
   public static void saveLastShownAd(String materialData, String showAdTag) {
      try {
         if (RpcUtil.isMultiProcessSupported()) {
            PreferenceStore.putLong("sp_last_ad_show_cache_show_ad", "show_time", System.currentTimeMillis());
            PreferenceStore.putString("sp_last_ad_show_cache_show_ad", "material_data", materialData);
            PreferenceStore.putString("sp_last_ad_show_cache_show_ad", "show_ad_tag", showAdTag);
         } else {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
               // apply writes the three values as one edit, so the time, data and tag are stored
               // together, without blocking the caller.
               preferences.edit().putLong("show_time", System.currentTimeMillis()).putString("material_data", materialData).putString("show_ad_tag", showAdTag).apply();
            }
         }
      } catch (Throwable ignored) {
      }

   }

   // Runs the block while the lifecycle is at least CREATED, unless it is already destroyed.
   public static final Object awaitCreated(androidx.activity.o_2 owner, FoldFunction block, tm.g_2 continuation) {
      androidx.lifecycle.q_2 targetState = androidx.lifecycle.q_2.CREATED;
      androidx.lifecycle.r_2 lifecycle = owner.getLifecycle();
      // A destroyed lifecycle can never reach CREATED again, so the block is skipped and qm.m_2.a
      // is returned at once.
      if (lifecycle.b() != androidx.lifecycle.q_2.DESTROYED) {
         y0_2 launcher = new y0_2(lifecycle, targetState, block, null);
         Object result = MarketUtils.runWithScope(launcher, continuation);
         // The suspension marker is passed up so the caller suspends. Any other result is replaced
         // by qm.m_2.a.
         return result == um.a_2.COROUTINE_SUSPENDED ? result : qm.m_2.a;
      } else {
         return qm.m_2.a;
      }
   }

   /**
    * From API 26 the view's own tooltip support is used. Below that, a pending handler anchored to
    * this view is cleared first.
    */
   public static void setTooltipText(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipCompatApi26.setTooltip(view, text);
      } else {
         TooltipHandler pending = TooltipHandler.pendingHandler;
         if (pending != null && pending.anchorView == view) {
            TooltipHandler.setPendingHandler(null);
         }

         // Empty or null text hides an active tooltip on this view and removes the long-click and
         // hover listeners. Non-empty text constructs a new TooltipHandler for the view.
         if (TextUtils.isEmpty(text)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchorView == view) {
               active.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            new TooltipHandler(view, text);
         }
      }

   }

   /**
    * Each problem maps to its own code in the result: 54 for a null bundle, 23 for a nonzero
    * response code, 55 for a missing key, and 56, 57 or 58 for a null SKU, purchase or signature
    * list. All three lists being present gives 1 with v3.b0_2.i. Only the response-code case
    * carries a result built from the bundle's own code and message. The lists themselves are not
    * returned.
    */
   public static PurchaseResult parseOwnedItems(Bundle bundle, String operation) {
      v3.j_2 errorResult = v3.b0_2.h;
      if (bundle == null) {
         zzb.zzj("BillingClient", String.format("%s got null owned items list", operation));
         return new PurchaseResult(errorResult, 54, 2);
      } else {
         int responseCode = zzb.zzb(bundle, "BillingClient");
         String debugMessage = zzb.zzf(bundle, "BillingClient");
         v3.i_2 builder = v3.j_2.a();
         builder.b = responseCode;
         builder.a = debugMessage;
         v3.j_2 result = builder.b();
         if (responseCode != 0) {
            zzb.zzj("BillingClient", String.format("%s failed. Response code: %s", operation, responseCode));
            return new PurchaseResult(result, 23, 2);
         } else if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST") && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
            ArrayList<String> skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            if (skus == null) {
               zzb.zzj("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", operation));
               return new PurchaseResult(errorResult, 56, 2);
            } else if (purchases == null) {
               zzb.zzj("BillingClient", String.format("Bundle returned from %s contains null purchases list.", operation));
               return new PurchaseResult(errorResult, 57, 2);
            } else if (signatures == null) {
               zzb.zzj("BillingClient", String.format("Bundle returned from %s contains null signatures list.", operation));
               return new PurchaseResult(errorResult, 58, 2);
            } else {
               v3.j_2 okResult = v3.b0_2.i;
               return new PurchaseResult(okResult, 1, 2);
            }
         } else {
            zzb.zzj("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", operation));
            return new PurchaseResult(errorResult, 55, 2);
         }
      }
   }

}
