/*
 * Static helpers that turn raw inputs into networking values: a test on a path's last name
 * segment, hex and UTF-8 conversion into k_2 byte strings, a handshake snapshot built from an
 * SSLSession, and a Cache-Control parser over an s_2 header list. None of them keeps shared state;
 * each call works only on its arguments. The instance methods serve the implemented interfaces: e
 * copies bytes from a c5_2 buffer into an OutputStream, and g and h hand off to the im.o2_2 they
 * receive.
 */
package app.net2;

import android.os.Bundle;

import app.balance.ui.BalanceDialogFragment;
import app.model3.DomainRate;
import app.model3.TournamentParticipant;

import text.regex.n_2;

import ho.k_2;
import ho.x_2;

import im.e3_2;

import io.grpc.internal.c5_2;
import io.grpc.internal.s0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import qm.g_2;

import rm.i_2;
import rm.o_2;

import vn.h_2;
import vn.n0_2;
import vn.q_2;
import vn.s_2;

public final class HttpUtils implements e3_2, s0_2 {

    public static final boolean isNonClassPath(x_2 path) {
        x_2 root = io.f_2.e;
        // Calling getClass makes a null path throw NullPointerException here, before any other
        // work.
        path.getClass();
        k_2 slash = io.c_2.a;
        k_2 bytes = path.a;
        // The name segment starts after the separator found at k; io.c_2.b is tried only when
        // io.c_2.a is absent, and with neither present the whole byte string is kept unless the
        // two-byte case below applies.
        int k = k_2.k(bytes, slash);
        if (k == -1) {
            k = k_2.k(bytes, io.c_2.b);
        }
        if (k != -1) {
            bytes = k_2.r(bytes, k + 1, 0, 2);
        } else if (path.g() != null && bytes.d() == 2) {
            bytes = k_2.d;
        }
        // The result is the negation of n_2.E on that segment, ".class" and true, so a path whose
        // segment matches reports false.
        return !n_2.E(bytes.u(), ".class", true);
    }

    public static k_2 decodeHex(String str) {
        // Each byte needs two characters, so "abc" throws while "" yields an empty byte string.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        byte[] bytes = new byte[str.length() / 2];
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // Byte i combines characters 2i and 2i+1: the value io.b_2.a gives for the first is
            // shifted left by 4 and the value for the second is added, so the first character
            // supplies the high four bits.
            bytes[i] = (byte) ((io.b_2.a(str.charAt(i * 2)) << 4) + io.b_2.a(str.charAt((i * 2) + 1)));
            i++;
        }
        return new k_2(bytes);
    }

    public static k_2 encodeUtf8(String str) {
        wo.e_2.k(str, "<this>");
        byte[] bytes = str.getBytes(hn.a_2.a);
        wo.e_2.j(bytes, "getBytes(...)");
        k_2 byteString = new k_2(bytes);
        // The source string is stored in field c next to the bytes, alongside the encoded form.
        byteString.c = str;
        return byteString;
    }

    public static q_2 handshakeOf(SSLSession session) throws IOException {
        List<Certificate> certificateChain;
        List peerCertificates;
        List emptyList = o_2.a;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // The two NULL_WITH_NULL_NULL names are what JSSE reports when no cipher suite was
        // negotiated, so such a session fails with an IOException instead of producing a
        // handshake.
        if (!wo.e_2.e(cipherSuite, "TLS_NULL_WITH_NULL_NULL") && !wo.e_2.e(cipherSuite, "SSL_NULL_WITH_NULL_NULL")) {
            h_2 suite = h_2.b.g(cipherSuite);
            String protocol = session.getProtocol();
            if (protocol == null) {
                throw new IllegalStateException("tlsVersion == null".toString());
            }
            if (wo.e_2.e("NONE", protocol)) {
                throw new IOException("tlsVersion == NONE");
            }
            n0_2 tlsVersionFromJavaName = d5.e_2.j(protocol);
            try {
                Certificate[] peerCertificates2 = session.getPeerCertificates();
                peerCertificates = peerCertificates2 != null ? wn.b_2.j(Arrays.copyOf(peerCertificates2, peerCertificates2.length)) : emptyList;
            } catch (SSLPeerUnverifiedException unused) {
                peerCertificates = emptyList;
            }
            // Local certificates may be null when this side sent none; an empty list is used then.
            Certificate[] localCertificates = session.getLocalCertificates();
            if (localCertificates != null) {
                certificateChain = wn.b_2.j(Arrays.copyOf(localCertificates, localCertificates.length));
            } else {
                certificateChain = emptyList;
            }
            // The peer list is passed inside an a1.z_2 rather than directly, unlike the local
            // chain.
            return new q_2(tlsVersionFromJavaName, suite, certificateChain, new a1.z_2(peerCertificates, 15));
        }
        throw new IOException("cipherSuite == ".concat(cipherSuite));
    }

    public static k_2 byteStringOf(byte[] bytes) {
        k_2 empty = k_2.d;
        int length = bytes.length;
        // u4.g_2.h receives the array size, offset 0 and the full length before i_2.x builds the
        // bytes for that range.
        u4.g_2.h(bytes.length, 0, length);
        return new k_2(i_2.x(0, length, bytes));
    }

    public static vn.c_2 parseCacheControl(s_2 headers) {
        String parameter;
        wo.e_2.k(headers, "headers");
        int size = headers.size();
        // The raw header value is only kept when a single Cache-Control header and no Pragma header is present.
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int index = 0; index < size; index++) {
            String name = headers.d(index);
            String value = headers.i(index);
            if (n_2.G(name, "Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!n_2.G(name, "Pragma")) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    // A directive name runs up to the first '=', ',' or ';'; with "max-age=60,
                    // no-cache" it ends at the '=' at index 7.
                    if (n_2.C("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String substring = value.substring(pos, tokenEnd);
                wo.e_2.j(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String directive = n_2.i0(substring).toString();
                // Only '=' introduces a parameter; after a ',' or ';', or at the end, the
                // delimiter is skipped and the parameter stays null.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    byte[] emptyBytes = wn.b_2.a;
                    int length2 = value.length();
                    while (true) {
                        if (tokenEnd >= length2) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        } else {
                            tokenEnd++;
                        }
                    }
                    // An unquoted parameter runs to the next ',' or ';' and is passed through
                    // n_2.i0, giving "60" in the example; pos then rests on the ','. The next pass
                    // reads an empty directive there, skips the comma, and then reads "no-cache".
                    if (tokenEnd >= value.length() || value.charAt(tokenEnd) != '\"') {
                        int length3 = value.length();
                        int parameterEnd = tokenEnd;
                        while (true) {
                            if (parameterEnd >= length3) {
                                parameterEnd = value.length();
                                break;
                            }
                            if (n_2.C(",;", value.charAt(parameterEnd))) {
                                break;
                            }
                            parameterEnd++;
                        }
                        String substring2 = value.substring(tokenEnd, parameterEnd);
                        wo.e_2.j(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                        tokenEnd = parameterEnd;
                        parameter = n_2.i0(substring2).toString();
                    } else {
                        // For a quoted parameter such as max-age="60", the text between the quotes
                        // is taken as is, and tokenEnd moves past the closing quote.
                        int parameterStart = tokenEnd + 1;
                        tokenEnd = n_2.K(value, '\"', parameterStart, false, 4);
                        String substring3 = value.substring(parameterStart, tokenEnd);
                        wo.e_2.j(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                        tokenEnd++;
                        parameter = substring3;
                    }
                } else {
                    tokenEnd++;
                    parameter = null;
                }
                // A later directive overwrites an earlier integer value, while a flag set to true
                // stays true; directives that match no branch are ignored.
                if (n_2.G("no-cache", directive)) {
                    noCache = true;
                } else if (n_2.G("no-store", directive)) {
                    noStore = true;
                } else if (n_2.G("max-age", directive)) {
                    maxAgeSeconds = wn.b_2.w(-1, parameter);
                } else if (n_2.G("s-maxage", directive)) {
                    sMaxAgeSeconds = wn.b_2.w(-1, parameter);
                } else if (n_2.G("private", directive)) {
                    isPrivate = true;
                } else if (n_2.G("public", directive)) {
                    isPublic = true;
                } else if (n_2.G("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (n_2.G("max-stale", directive)) {
                    // max-stale passes Integer.MAX_VALUE to wn.b_2.w where the other numeric
                    // directives pass -1; a numeric field whose directive never appears keeps its
                    // initial -1.
                    maxStaleSeconds = wn.b_2.w(Integer.MAX_VALUE, parameter);
                } else if (n_2.G("min-fresh", directive)) {
                    minFreshSeconds = wn.b_2.w(-1, parameter);
                } else if (n_2.G("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (n_2.G("no-transform", directive)) {
                    noTransform = true;
                } else if (n_2.G("immutable", directive)) {
                    immutable = true;
                }
                pos = tokenEnd;
            }
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        return new vn.c_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    @Override
    public final int e(c5_2 buffer, int length, Object destination, int ignored) throws IOException {
        // Exactly length bytes move from buffer into destination, which must be an OutputStream;
        // the fourth argument is unused and the result is always 0.
        buffer.readBytes((OutputStream) destination, length);
        return 0;
    }

    @Override
    public final boolean g(Object obj) {
        // Both g and h cast the argument to im.o2_2, so any other type throws ClassCastException.
        return ((im.o2_2) obj).d();
    }

    @Override
    public final int h(Object obj) {
        return ((im.o2_2) obj).e();
    }
}
