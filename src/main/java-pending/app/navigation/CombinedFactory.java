/*
 * Lets one object serve as many single-method callbacks, with the kind number passed to the
 * constructor choosing which branch of each method runs. apply does SQLite work on a store of
 * transport contexts and events: it runs a join query and turns cursors into a list, a Long, a
 * flag or one joined byte array, and it turns lock and open timeouts into
 * SynchronizationException. b reads values from a Context, either an SDK level or a device-type
 * label, and c builds component instances from a container through the Firebase registrars. The
 * same kind number means different things in different methods, so each instance only works with
 * the method its kind was chosen for.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.auth3.AuthSplashFragment;
import app.home.HomeFragment;
import app.homenav.HomeFragments;
import app.policy.PolicyFragment;
import app.referral.ReferralFragment;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.ad.playback.e1_2;

import app.ad.touch.e4_2;

public final class CombinedFactory implements Creator<FragmentFactory, Fragment>, p.a_2, e1_2, f3.e_2, ra.g_2, ab.j_2, ec.x_2, cf.e_2, jd.g_2 {
    /**
     * Set once in the constructor. The numbers overlap between methods: kind 4 makes apply return
     * null, while in c it returns kd.m_2.INSTANCE.
     */
    public final int kind;

    public CombinedFactory(int i) {
        this.kind = i;
    }

    /**
     * The exception is ignored for every kind.
     */
    @Override
    public void a(Exception exc) {
    }

    @Override
    public Object apply(Object obj) {
        // Any kind not listed, including kinds meant for b or c, falls to the default branch and
        // is read as a cursor of blobs.
        int i = this.kind;
        Long l = null;
        boolean z = true;
        switch (i) {
            case 4: {
                h2.a_2 database = (h2.a_2) obj;
                return null;
            }
            case 6:
                return ((h2.a_2) obj).C0();
            case 17: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                ra.c_2 encoding = ab.l_2.f;
                // The join gives one row per distinct transport context that has at least one
                // event. The cursor goes to ab.l_2.p with a new kind-21 instance, and the case 21
                // branch reads columns 1 to 3 of these rows (backend_name, priority, extras).
                return (List) ab.l_2.p(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CombinedFactory(21));
            }
            case 18: {
                Throwable th = (Throwable) obj;
                ra.c_2 encoding = ab.l_2.f;
                // Kinds 18 and 20 never return normally: each wraps the given Throwable as the
                // cause of a SynchronizationException.
                throw new SynchronizationException("Timed out while trying to open db.", th);
            }
            case 19: {
                Cursor cursor = (Cursor) obj;
                ra.c_2 encoding = ab.l_2.f;
                // Gives the first column of the first row, or 0 when there is no row. Kind 22
                // below does the same but gives null when there is no row.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            case 20: {
                Throwable th2 = (Throwable) obj;
                ra.c_2 encoding = ab.l_2.f;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th2);
            }
            case 21: {
                Cursor cursor2 = (Cursor) obj;
                ra.c_2 encoding = ab.l_2.f;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    u4.d_2 builder = ua.j_2.a();
                    builder.j(cursor2.getString(1));
                    builder.k(db.a_2.b(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // An extras value of null stays null. Any other value is Base64-decoded with
                    // flags 0 (Base64.DEFAULT).
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.f());
                }
                return arrayList;
            }
            case 22: {
                Cursor cursor3 = (Cursor) obj;
                ra.c_2 encoding = ab.l_2.f;
                return cursor3.moveToNext() ? Long.valueOf(cursor3.getLong(0)) : l;
            }
            case 23: {
                Cursor cursor4 = (Cursor) obj;
                ra.c_2 encoding = ab.l_2.f;
                // True when the cursor holds at least one row, without moving it. Kind 24 moves
                // the cursor one row and reports whether a row was there.
                return cursor4.getCount() <= 0 ? false : z;
            }
            case 24:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                Cursor cursor5 = (Cursor) obj;
                ra.c_2 encoding = ab.l_2.f;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // First pass collects the column-0 blobs of all rows and sums their lengths. The
                // second pass copies them in row order. For example, blobs of 3 and 5 bytes give
                // an 8-byte array with the second blob at offset 3. With no rows the result is an
                // empty array.
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public String b(Context context) {
        int i = this.kind;
        String str = "";
        switch (i) {
            case 27:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Returns an empty string when there is no ApplicationInfo.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : str;
            case 28:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // minSdkVersion is only read on API 24 or higher, the level where ApplicationInfo
                // gained that field. Otherwise the result is empty.
                return (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? str : String.valueOf(applicationInfo2.minSdkVersion);
            default:
                int sdk = Build.VERSION.SDK_INT;
                // The features are checked in the order tv, watch, auto, embedded, and the first
                // match wins. Embedded is only checked on API 26 or higher. A device with none of
                // them gets an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return str;
        }
    }

    @Override
    public Object c(e4_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                // Kinds 1, 2 and 3 read ExecutorsRegistrar fields a, c and b respectively, so kind
                // order does not follow field order.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                jd.o_2 executor = ExecutorsRegistrar.a;
                return kd.m_2.INSTANCE;
            }
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8:
                return FirebasePerfRegistrar.a(container);
            case 9: {
                // Collects every cf.a_2 the container offers.
                Set set = container.k(cf.a_2.class);
                // Lazily created shared instance, guarded by double-checked locking
                cf.c_2 versionRegistrar = cf.c_2.c;
                if (versionRegistrar == null) {
                    synchronized (cf.c_2.class) {
                        versionRegistrar = cf.c_2.c;
                        if (versionRegistrar == null) {
                            versionRegistrar = new cf.c_2(0);
                            cf.c_2.c = versionRegistrar;
                        }
                    }
                }
                // Each kind-9 call builds a new cf.b_2 but reuses whatever instance cf.c_2.c
                // holds.
                return new cf.b_2(set, versionRegistrar);
            }
            case 10:
                return FirebaseSessionsRegistrar.e(container);
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            case 12:
                return FirebaseSessionsRegistrar.d(container);
            case 13:
                return FirebaseSessionsRegistrar.f(container);
            case 14:
                return FirebaseSessionsRegistrar.c(container);
            default:
                // Every kind not listed above, 15 and higher as well as negatives, ends here.
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    // create(FragmentFactory): stands in src/main/java/app/navigation/CombinedFactory.java
}
