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

   public static SharedPreferences getPreferences() {
      try {
         if (com.bytedance.sdk.openadsdk.core.t_2.a() != null) {
            return com.bytedance.sdk.openadsdk.core.t_2.a().getSharedPreferences("sp_last_ad_show_cache_show_ad", 0);
         }
      } catch (Throwable ignored) {
      }

      return null;
   }

   public static void saveLastShownAd(String materialData, String showAdTag) {
      try {
         if (RpcUtil.isMultiProcessSupported()) {
            PreferenceStore.putLong("sp_last_ad_show_cache_show_ad", "show_time", System.currentTimeMillis());
            PreferenceStore.putString("sp_last_ad_show_cache_show_ad", "material_data", materialData);
            PreferenceStore.putString("sp_last_ad_show_cache_show_ad", "show_ad_tag", showAdTag);
         } else {
            SharedPreferences preferences = getPreferences();
            if (preferences != null) {
               preferences.edit().putLong("show_time", System.currentTimeMillis()).putString("material_data", materialData).putString("show_ad_tag", showAdTag).apply();
            }
         }
      } catch (Throwable ignored) {
      }

   }

   public static View findViewInGroup(View view, int id) {
      if (!(view instanceof ViewGroup)) {
         return null;
      } else {
         ViewGroup group = (ViewGroup)view;

         for(int index = 0; index < group.getChildCount(); ++index) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
               return found;
            }
         }

         return null;
      }
   }

   // Rejects null and the extreme sentinel values of each supported type.
   public static boolean isValidComparable(Comparable value) {
      if (value == null) {
         return false;
      } else if (value instanceof Double) {
         return isValidDouble((Double)value);
      } else if (value instanceof Float) {
         float floatValue = (Float)value;
         if (floatValue != Float.MAX_VALUE && floatValue != -3.4028235E38F && !Float.isInfinite(floatValue) && !Float.isNaN(floatValue)) {
            return true;
         } else {
            return false;
         }
      } else if (value instanceof Long) {
         long longValue = (Long)value;
         if (longValue != Long.MAX_VALUE && longValue != Long.MIN_VALUE) {
            return true;
         } else {
            return false;
         }
      } else if (value instanceof Integer) {
         int intValue = (Integer)value;
         if (intValue != Integer.MAX_VALUE && intValue != Integer.MIN_VALUE) {
            return true;
         } else {
            return false;
         }
      } else if (value instanceof Short) {
         short shortValue = (Short)value;
         if (shortValue != Short.MAX_VALUE && shortValue != -32768) {
            return true;
         } else {
            return false;
         }
      } else if (value instanceof Byte) {
         byte byteValue = (Byte)value;
         if (byteValue != 127 && byteValue != -128) {
            return true;
         } else {
            return false;
         }
      } else if (value instanceof Date) {
         return isValidDate((Date)value);
      } else if (value instanceof BigDecimal) {
         return true;
      } else {
         throw new UnsupportedOperationException(String.format("The %s is not a valid Comparable Type", value.toString()));
      }
   }

   public static boolean isValidDate(Date date) {
      long time = date.getTime();
      return time != 0L && time != 315555177599999L;
   }

   public static final void putPlaceArg(Bundle bundle, Enum place) {
      int ordinal;
      if (place != null) {
         ordinal = place.ordinal();
      } else {
         ordinal = -1;
      }

      bundle.putInt("arg_place", ordinal);
   }

   // Runs the block while the lifecycle is at least CREATED, unless it is already destroyed.
   public static final Object awaitCreated(androidx.activity.o_2 owner, FoldFunction block, tm.g_2 continuation) {
      androidx.lifecycle.q_2 targetState = androidx.lifecycle.q_2.CREATED;
      androidx.lifecycle.r_2 lifecycle = owner.getLifecycle();
      if (lifecycle.b() != androidx.lifecycle.q_2.DESTROYED) {
         y0_2 launcher = new y0_2(lifecycle, targetState, block, null);
         Object result = MarketUtils.runWithScope(launcher, continuation);
         return result == um.a_2.COROUTINE_SUSPENDED ? result : qm.m_2.a;
      } else {
         return qm.m_2.a;
      }
   }

   public static void setTooltipText(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipCompatApi26.setTooltip(view, text);
      } else {
         TooltipHandler pending = TooltipHandler.pendingHandler;
         if (pending != null && pending.anchorView == view) {
            TooltipHandler.setPendingHandler(null);
         }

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

   // Clamps the timestamp into the range 0..315555177599999.
   public static Date toDate(double value) {
      long time = (long)value;
      if (time < 0L) {
         time = 0L;
      } else if (time > 315555177599999L) {
         time = 315555177599999L;
      }

      return new Date(time);
   }

   public static double toDouble(Comparable value) {
      if (value instanceof Date) {
         return (double)((Date)value).getTime();
      } else if (value instanceof Number) {
         return ((Number)value).doubleValue();
      } else {
         throw new IllegalArgumentException(String.format("The type %s could not be converted to double ", value.getClass().getName()));
      }
   }

   public static boolean isValidDouble(double value) {
      if (value != Double.MAX_VALUE && value != -1.7976931348623157E308 && !Double.isInfinite(value) && !Double.isNaN(value)) {
         return true;
      } else {
         return false;
      }
   }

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

   public abstract List queryItems(String key, List items);
}
