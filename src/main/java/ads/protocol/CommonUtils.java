package ads.protocol;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public abstract class CommonUtils {
   // The name the view code of the deals and tournament screens calls it by.
   public static View findChildViewById(View view, int id) {
      return findViewInGroup(view, id);
   }

   // The lifecycle scope of the owner (the wallet screen collects its state in it).
   public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
      return LifecycleOwnerKt.getLifecycleScope(owner);
   }

   /**
    * Searches only the children, so a plain View, or a group whose own id matches, yields null.
    * Each child's findViewById covers that child and its descendants, so the first match in child
    * order wins.
    */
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
      // Null returns false before any type is checked.
      if (value == null) {
         return false;
      } else if (value instanceof Double) {
         return isValidDouble((Double)value);
      } else if (value instanceof Float) {
         float floatValue = (Float)value;
         // The float test also rejects the negated maximum, infinities and NaN, matching the
         // double rules.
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
         // BigDecimal has no bound to test, so any value passes.
         return true;
      } else {
         // Other types, such as String, throw instead of returning false.
         throw new UnsupportedOperationException(String.format("The %s is not a valid Comparable Type", value.toString()));
      }
   }

   public static boolean isValidDate(Date date) {
      long time = date.getTime();
      // Both ends of the toDate clamp range are rejected, so new Date(0) is invalid.
      return time != 0L && time != 315555177599999L;
   }

   public static final void putPlaceArg(Bundle bundle, Enum place) {
      int ordinal;
      if (place != null) {
         ordinal = place.ordinal();
      } else {
         // A null place is stored as -1, which keeps it distinct from ordinal 0.
         ordinal = -1;
      }

      bundle.putInt("arg_place", ordinal);
   }

   // Clamps the timestamp into the range 0..315555177599999.
   public static Date toDate(double value) {
      // The cast truncates toward zero and maps NaN to 0: 1.9 gives 1, and NaN gives the epoch.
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
         // A null value fails earlier, at getClass, with a NullPointerException.
         throw new IllegalArgumentException(String.format("The type %s could not be converted to double ", value.getClass().getName()));
      }
   }

   public static boolean isValidDouble(double value) {
      // Only the two extremes are excluded: Double.MAX_VALUE fails, while 1.0E308 passes.
      if (value != Double.MAX_VALUE && value != -1.7976931348623157E308 && !Double.isInfinite(value) && !Double.isNaN(value)) {
         return true;
      } else {
         return false;
      }
   }

   public abstract List queryItems(String key, List items);
}
