/*
 * Static helpers plus two abstract callbacks. The report methods each build a parameter map, tag
 * most events with the creative type, and pass the session, an event name, a duration and the map
 * to c_2.p. The component builders register LibraryVersion either with a fixed instance or with a
 * provider that needs a Context. getUninterruptibly reads an already finished future. plusUnits
 * sends time-based units to plusDuration and adds day or month units in the given zone;
 * plusDuration clamps overflow to the instant bounds, while plusUnits wraps date and arithmetic
 * errors.
 */
package ads.protocol;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import ads.dispatch.ContextNameSource;
import ads.dispatch.LibraryVersion;
import ads.dispatch.TracedProvider;

import adimage.ImageRequest;

import admodel.AdEventRecord;
import admodel.AdSession;

import app.auth2.Wrapper;
import app.core.Component;
import app.core.ComponentBuilder;
import app.core.Dependency;
import app.core.InstanceFactory;
import app.grpc.ModelMappers;
import app.proto.CoroutineUtils;

import com.bytedance.sdk.openadsdk.report.c_2;

import datetime.DateTimeInstant;
import datetime.DateTimeUnit;
import datetime.DayBasedUnit;
import datetime.TimeBasedUnit;
import datetime.TimeZoneInfo;

import j$.time.DateTimeException;
import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.Future;

import kotlinx.datetime.DateTimeArithmeticException;

import numeric.QuotientRemainder;

import protolite.MessageMarshaller;
import protolite.ProtoMarshallers;

import rpc.MethodDescriptor;
import rpc.MethodDescriptorBuilder;
import rpc.MethodType;

import tournament.api.Intrinsics;
import tournament.api.LongMath;

public abstract class AdUtils {

    /**
     * With no record, only the creative type and cache type are sent, and the duration is 0.
     */
    public static void reportNetLoad(AdSession session, int cacheType, AdEventRecord record) {
        long loadDuration;
        HashMap<String, Object> params = new HashMap<>();
        params.put("openad_creative_type", AdSession.isVideoAd(session) ? "video_normal_ad" : "image_normal_ad");
        params.put("open_ad_cache_type", Integer.valueOf(cacheType));
        if (record != null) {
            // The record's loadDuration is overwritten from ImageRequest's timing for its request
            // key before it is read, so any earlier value never reaches the report.
            record.loadDuration = ImageRequest.getInstance().durationFor(record.requestKey);
            params.put("client_start_time", Long.valueOf(record.clientStartTime));
            params.put("sever_time", Long.valueOf(record.serverTime));
            params.put("network_time", Long.valueOf(record.networkTime));
            params.put("client_end_time", Long.valueOf(record.clientEndTime));
            params.put("download_resource_duration", Long.valueOf(record.downloadResourceDuration));
            params.put("resource_source", record.resourceSource);
            loadDuration = record.loadDuration;
        } else {
            loadDuration = 0;
        }
        c_2.p(session, "load_net_duration", loadDuration, params);
    }

    /**
     * The map is built even for a null session, but nothing is reported then.
     */
    public static void reportDestroy(AdSession session, long browseTime, float duration, boolean isVideo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openad_creative_type", AdSession.isVideoAd(session) ? "video_normal_ad" : "image_normal_ad");
        if (isVideo) {
            params.put("video_duration", Float.valueOf(duration));
            // The value is browseTime / 10 / duration, truncated; browseTime 5000 and duration 10
            // give 50. A duration of 0 yields infinity, which the int cast turns into
            // Integer.MAX_VALUE, or 0 when browseTime is also 0.
            params.put("video_percent", Integer.valueOf((int) ((1.0d * browseTime) / 10.0d / duration)));
        } else {
            params.put("image_duration", Float.valueOf(duration));
        }
        if (session != null) {
            c_2.p(session, "destroy", -1L, params);
        }
    }

    public static void reportImageDownload(AdSession session, long duration, boolean isFirst) {
        HashMap<String, Object> params = new HashMap<>();
        // The order is 1 for the first download and 2 for any later one; reportVideoDownload uses
        // the same scheme.
        params.put("order", isFirst ? 1 : 2);
        c_2.p(session, "download_image_duration", duration, params);
    }

    /**
     * The session and its videoInfo must both be non-null, since both are dereferenced before
     * anything is reported.
     */
    public static void reportVideoDownload(AdSession session, long duration, boolean isFirst) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", session.videoInfo.size);
        params.put("video_duration", session.videoInfo.videoDuration);
        params.put("order", isFirst ? 1 : 2);
        c_2.p(session, "download_video_duration", duration, params);
    }

    public static Component buildComponent(String key, String value) {
        LibraryVersion version = new LibraryVersion(key, value);
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // The component always supplies this one prebuilt LibraryVersion, with no dependencies.
        builder.factory = new InstanceFactory(version, 0);
        return builder.build();
    }

    public static Component buildComponentWithRegistration(String key, ContextNameSource value) {
        ComponentBuilder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        // Unlike buildComponent, a Context is declared as required, and the instance comes from
        // the TracedProvider rather than a fixed object.
        builder.add(Dependency.required(Context.class));
        builder.factory = new TracedProvider(key, value, 0);
        return builder.build();
    }

    /**
     * The future must already be done, or the state check fails first. Each interrupt during get
     * is recorded and get is retried, so the method never gives up because of an interrupt.
     */
    public static Object getUninterruptibly(final Future<?> future) {
        ModelMappers.checkStateFormatted(future.isDone(), "Future was expected to be done: %s", future);
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException ignored) {
                interrupted = true;
                continue;
            } catch (Throwable thrown) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Every other failure, ExecutionException included, is rethrown as is without
                // unwrapping, after the interrupt flag is restored.
                throw sneakyThrow(thrown);
            }
            // Restores the interrupt flag swallowed while waiting.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    /**
     * Returns null when nothing changes: releases before API 31, a null typeface, an adjustment of
     * 0, or Integer.MAX_VALUE, which Configuration uses for an undefined adjustment. The new
     * weight is clamped to 1..1000, so 400 + 300 gives 700 and 900 + 300 gives 1000.
     */
    public static Typeface applyFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (!(adjustment == Integer.MAX_VALUE || adjustment == 0 || typeface == null)) {
                int weight = typeface.getWeight() + adjustment;
                return Typeface.create(typeface, CoroutineUtils.clamp(weight, 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }

    public static final DateTimeInstant plusUnits(DateTimeInstant instant, int v, DateTimeUnit unit, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        long units = v;
        ZoneId zoneId = timeZone.zoneId;
        // The zone conversion happens first, so an instant that the zone cannot represent fails
        // before any arithmetic is done.
        try {
            ZonedDateTime zdt;
            try {
                zdt = instant.value.atZone(zoneId);
                Intrinsics.checkNotNullExpressionValue(zdt, "{\n    value.atZone(zone.zoneId)\n}");
            } catch (DateTimeException e) {
                throw new DateTimeArithmeticException(e);
            }
            Instant result;
            if (unit instanceof TimeBasedUnit) {
                result = plusDuration(instant, units, (TimeBasedUnit) unit).value;
                // The result of this call is discarded. Its only effect is to throw when the new
                // instant cannot be placed in the zone, which the catch below then wraps.
                result.atZone(zoneId);
            } else if (unit instanceof DayBasedUnit) {
                // Days are added in local time within the zone, so 2 units of a 7-day unit add 14
                // calendar days whatever the offset changes along the way.
                result = zdt.plusDays(AdUtils2.multiplyExact(units, ((DayBasedUnit) unit).days)).toInstant();
            } else {
                result = zdt.plusMonths(AdUtils2.multiplyExact(units, unit.months)).toInstant();
            }
            return new DateTimeInstant(result);
        } catch (Exception targetException) {
            // Only date-time and arithmetic failures become DateTimeArithmeticException. Any other
            // exception propagates unchanged.
            if ((targetException instanceof DateTimeException) || (targetException instanceof ArithmeticException)) {
                throw new DateTimeArithmeticException("Instant " + instant + " cannot be represented as local date when adding " + units + " " + unit + "", targetException);
            }
            throw targetException;
        }
    }

    public static final DateTimeInstant plusDuration(DateTimeInstant instant, long v, TimeBasedUnit unit) {
        DateTimeInstant bound;
        Intrinsics.checkNotNullParameter(unit, "unit");
        try {
            // The quotient is added as seconds and the remainder as nanoseconds.
            QuotientRemainder r = LongMath.multiplyAndDivide(v, unit.nanoseconds);
            long seconds = r.quotient;
            long nanos = r.remainder;
            Object min = DateTimeInstant.MIN;
            Instant shifted = instant.value.plusSeconds(seconds).plusNanos(nanos);
            Intrinsics.checkNotNullExpressionValue(shifted, "this.value.plusSeconds(d).plusNanos(r)");
            return new DateTimeInstant(shifted);
        } catch (Exception e) {
            // On overflow the result is clamped rather than thrown: a positive v gives MAX, and
            // zero or a negative v gives MIN.
            if ((e instanceof DateTimeException) || (e instanceof ArithmeticException)) {
                if (v > 0) {
                    bound = DateTimeInstant.MAX;
                } else {
                    bound = DateTimeInstant.MIN;
                }
                return bound;
            }
            throw e;
        }
    }

    /**
     * Nothing in this class calls either abstract callback; subclasses supply both.
     */
    public abstract void onError(Throwable error);

    public abstract void onEvent(Wrapper wrapper);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
