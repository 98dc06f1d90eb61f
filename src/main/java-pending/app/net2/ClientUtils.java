// Held here (not compiled): the pieces of the merged app.net2.ClientUtils that are not the app's
// tournament-trading screen (see README-network.md); src/main/java/app/net2/ClientUtils.java keeps that.
package app.net2;

import android.os.Bundle;

import androidx.fragment.app.j0_2;

import app.model3.Domain;
import app.navigation.NavigationDestination;
import app.tournament5.TournamentTradingFragment;

import text.regex.n_2;

import im.e3_2;
import im.z2_2;

import io.grpc.internal.k1_2;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import o3.f_2;

import qm.g_2;

import vn.c0_2;
import vn.s_2;

public final class ClientUtils implements e3_2, f_2 {
    /**
     * Only characters from '!' (0x21) through '~' (0x7e) pass, so spaces, tabs, control and
     * non-ASCII characters fail; "Content Type" stops at index 7 with char 0x20.
     */
    public static void checkHeaderName(String str) {
        int length = str.length();
        // The loop below would pass an empty name without checking anything, so it is rejected
        // first.
        if (length <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('!' > charAt || charAt >= '\u007f') {
                throw new IllegalArgumentException(wn.b_2.g("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str).toString());
            }
        }
    }

    /**
     * Looser than names: tab and 0x20 through 0x7e pass, so "a b" is accepted, "a\nb" throws at
     * index 1, and an empty value passes.
     */
    public static void checkHeaderValue(String str, String name) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                StringBuilder sb = new StringBuilder();
                sb.append(wn.b_2.g("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), name));
                String suffix = "";
                // The bad value is appended after ": " only when wn.b_2.o(name) returns false.
                if (!wn.b_2.o(name)) {
                    suffix = ": ".concat(str);
                }
                sb.append(suffix);
                throw new IllegalArgumentException(sb.toString().toString());
            }
        }
    }

    public static k1_2 defaultBackoffPolicy() {
        // Every call builds a new k1_2 with its own Random; b gets two minutes and e one second,
        // both converted to nanoseconds, c gets 1.6 and d gets 0.2.
        k1_2 policy = new k1_2();
        policy.a = new Random();
        long nanos = TimeUnit.SECONDS.toNanos(1L);
        policy.b = TimeUnit.MINUTES.toNanos(2L);
        policy.c = 1.6d;
        policy.d = 0.2d;
        policy.e = nanos;
        return policy;
    }

    public static c0_2 toProtocol(String str) throws IOException {
        c0_2 protocol;
        if (wo.e_2.e(str, "http/1.0")) {
            protocol = c0_2.HTTP_1_0;
        } else if (wo.e_2.e(str, "http/1.1")) {
            protocol = c0_2.HTTP_1_1;
        } else if (wo.e_2.e(str, "h2_prior_knowledge")) {
            protocol = c0_2.H2_PRIOR_KNOWLEDGE;
        } else if (wo.e_2.e(str, "h2")) {
            protocol = c0_2.HTTP_2;
        } else if (wo.e_2.e(str, "spdy/3.1")) {
            protocol = c0_2.SPDY_3;
        } else if (wo.e_2.e(str, "quic")) {
            protocol = c0_2.QUIC;
        } else {
            // Anything outside the six listed strings, such as "http/2", ends here rather than
            // falling back to a default.
            throw new IOException("Unexpected protocol: ".concat(str));
        }
        return protocol;
    }

    public static s_2 headersOf(String... namesAndValues) {
        // An odd count such as ("Accept") throws before any copying; entries are rewritten in the
        // clone, so the caller's array keeps its original strings.
        if (namesAndValues.length % 2 == 0) {
            String[] trimmed = (String[]) namesAndValues.clone();
            int length = trimmed.length;
            for (int i = 0; i < length; i++) {
                String str = trimmed[i];
                if (str != null) {
                    trimmed[i] = n_2.i0(str).toString();
                } else {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
            }
            // The loop visits name indices 0, 2, 4 and so on, pairing each with the next entry,
            // and stops once i equals last; a negative last skips validation.
            int last = qo.a1_2.h(0, trimmed.length - 1, 2);
            if (last >= 0) {
                int i = 0;
                while (true) {
                    String name = trimmed[i];
                    String value = trimmed[i + 1];
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (i == last) {
                        break;
                    }
                    i += 2;
                }
            }
            return new s_2(trimmed);
        }
        throw new IllegalArgumentException("Expected alternating header names and values".toString());
    }

    @Override
    public boolean a() {
        return true;
    }


    @Override
    public boolean g(Object obj) {
        // The argument is cast to z2_2, so any other type throws ClassCastException.
        return ((z2_2) obj).isAvailable();
    }

    @Override
    public int h(Object obj) {
        return ((z2_2) obj).priority();
    }

    public void shutdown() {
    }
}
