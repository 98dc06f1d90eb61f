/*
 * One class that carries many small callback interfaces, with the int type field choosing the
 * behavior where a method depends on it. Static members hold a lazily built ListenerEventManager
 * and an AES string encryptor. Instance methods fill chart vertices, compute axis steps, parse
 * settings JSON and merge cached and network HTTP headers. The largest method is a Data Matrix
 * encoder that turns text into codewords, adds error correction, places modules diagonally, adds
 * region borders and scales the symbol into a BitGrid. Several other interface methods return
 * fixed values or do nothing.
 */
package animation;

import android.app.Activity;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;

import app.analytics.events.RevenuePrecision;
import app.auth.AuthManager;
import chart.axis.AxisDelta;
import chart.axis.DeltaCalculator;
import chart.axis.NiceScale;
import barcode.BarcodeWriter;
import barcode.EncodeHint;
import binding.ResolverFactory;
import bits.BitGrid;
import kotlin.jvm.internal.Intrinsics;
import codec.CodecHandler;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.facebook.FacebookException;
import com.facebook.w_2;
import com.facebook.x_2;
import com.facebook.internal.s0_2;
import com.facebook.internal.t0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.m_2;
import com.google.protobuf.h0_2;
import com.scichart.core.model.FloatValues;
import common.MultiHandler;
import compat.CompatHandler;
import config.ServerConfig;
import app.referral2.CipherConfig;
import datamatrix.EncodingContext;
import datamatrix.ErrorCorrector;
import datamatrix.ModeEncoder;
import datamatrix.SymbolLayout;
import datamatrix.SymbolShape;
import datamatrix.TripletEncoder;
import grid.ByteGrid;
import helpers.Listener;
import helpers.StringFormatter;

import ipc.AdCacheManager;
import ipc.ListenerEventManager;

import java.net.ProxySelector;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import logging.CrashLogger;
import ads.protocol.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import params.ParameterProvider;
import placement.ModulePlacer;

import render.LineStyle;
import graphics.RenderCallback;
import render.RenderStyle;
import render.Renderer;

import resources.ResourceHelper;
import session.SessionSettings;
import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsParser;

import source.DefaultSource;
import source.SourceHolder;

import app.buffer.Strings;

import text.regex.TextUtils2;

import tournament.ActionSource;
import app.model3.GlobalTournament;
import app.model3.MonthTournament;
import app.model3.WeekTournament;

import tracing.Tracer;

import http.HeaderBuilder;
import http.HeaderSet;

public class MultiHelper implements Listener, s0_2, t0_2, ParameterProvider, Continuation, SettingsParser, h0_2, m_2, BarcodeWriter, DeltaCalculator, RenderCallback, SourceHolder {

    /**
     * Built once by getResolver. volatile lets other threads see the finished object under
     * double-checked locking.
     */
    public static volatile ListenerEventManager resolver;
    public static volatile MultiHelper instance;


    public MultiHelper(int type){
        this.type = type;
    }

    /**
     * Locks on the ad manager of AdCacheManager, and checks again inside the lock, so concurrent
     * first calls build one resolver. Exceptions are swallowed, and the field is returned as it
     * stands, possibly still null.
     */
    public static ListenerEventManager getResolver() {
        try {
            Tracer.trace("getResolver");
            if (null == resolver) {
                synchronized (AdCacheManager.getInstance().adManager) {
                    if (null == resolver) {
                        resolver = ResolverFactory.create(t_2.a());
                    }
                }
            }
        } catch (Exception ex) {

        }
        return resolver;
    }

    /**
     * Returns null if encryption fails, after logging the message.
     */
    public static String encrypt(String s) {
        String result = null;

        // Decoding runs outside the try, so bad Base64 throws to the caller. The first two
        // characters of the decoded text are dropped before the rest becomes the AES key.
        byte[] basKey = Base64.decode(ResourceHelper.resolve(""), Base64.DEFAULT);
        String key = new String(basKey).substring(2);
        try {
            // Cipher.init rejects the key unless it has 16, 24 or 32 bytes, and that failure ends
            // in a null result.
            SecretKeySpec sk = new SecretKeySpec(key.getBytes(), "AES");
            // The transformation is filled in from CipherConfig's default on first use and kept
            // for later calls.
            if (TextUtils.isEmpty(CipherConfig.transformation)) {
                CipherConfig.transformation = CipherConfig.defaultTransformation();
            }
            Cipher cipher = Cipher.getInstance(CipherConfig.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, sk);
            byte[] plainText = s.getBytes("utf-8");
            byte[] cipherText = cipher.doFinal(plainText);
            // DEFAULT flags insert line breaks into longer Base64 output.
            result = Base64.encodeToString(cipherText, Base64.DEFAULT);
        } catch (Throwable e) {
            ResourceHelper.logError(e.getMessage());
        }
        return result;
    }

    /**
     * Set by every constructor and read by fillVertices, getEventType and get.
     */
    public int type;

    // Types without a variant of their own fall back to 5.
    public MultiHelper(int type, int hi){
        this.type = type;

        // Example: type 7 ends as 5, while 20, 8, 9, 26, 27 and 29 keep their value. hi has no
        // effect on the result.
        switch(type){
            case 20:
            {
                this.type = 20;
                return;
            }
            case 8:
            {
                this.type = 8;
                return;
            }
            case 9:
            {
                this.type = 9;
                return;
            }
            case 26:
            {
                this.type = 26;
                return;
            }
            case 27:
            {
                this.type = 27;
                return;
            }
            case 29:
            {
                this.type = 29;
                return;
            }
            default:
            {
                this.type = 5;
                return;
            }
        }
    }

    /**
     * extra is ignored, and only the type is kept.
     */
    public MultiHelper(int type, Object extra) {
        this.type = type;
    }

    /**
     * Writes four floats for each value of floatValues2 into floatValues, which is first resized
     * to four times that count. The default type writes the pairs (x,0) and (x,level). Type 6
     * swaps each pair to (0,x) and (level,x). Example: x values [1,2] and level 3 give
     * [1,0,1,3,2,0,2,3] by default.
     */
    public void fillVertices(FloatValues floatValues, FloatValues floatValues2, int level) {
        float[] vertices = null;
        switch(type){
            default:
            {
                float zVal = (float) level;
                final int length = floatValues2.size();
                floatValues.setSize(length * 4);
                vertices = floatValues.getItemsArray();
                final float[] xValues = floatValues2.getItemsArray();
                int index = 0;

                for(int verticesIndex = 0; verticesIndex < length; ++verticesIndex) {
                    float xVal = xValues[verticesIndex];
                    vertices[index++] = xVal;
                    vertices[index++] = 0.0F;
                    vertices[index++] = xVal;
                    vertices[index++] = zVal;
                }
                return;
            }
            case 6:
            {
                float zVal = (float) level;
                final int length = floatValues2.size();
                floatValues.setSize(length * 4);
                vertices = floatValues.getItemsArray();
                final float[] xValues = floatValues2.getItemsArray();
                int index = 0;

                for(int verticesIndex = 0; verticesIndex < length; ++verticesIndex) {
                    float xVal = xValues[verticesIndex];
                    vertices[index++] = 0.0F;
                    vertices[index++] = xVal;
                    vertices[index++] = zVal;
                    vertices[index++] = xVal;
                }
                return;
            }
        }

    }

    /**
     * Searches the values linearly and returns the first one with a matching code. An unknown code
     * gives None, never null.
     */
    public static RevenuePrecision fromCode(int code){
        RevenuePrecision precisionType = null;
        for(RevenuePrecision info : RevenuePrecision.values()){
            if(info.code == code){
                precisionType = info;
                break;
            }
        }
        return precisionType == null ? RevenuePrecision.None : precisionType;
    }

    /**
     * Appends "/ad_log_event/" to the configured base URL.
     */
    public static String getAdLogEventUrl() {
        return StringFormatter.concat(new StringBuilder(), ServerConfig.baseUrl, "/ad_log_event/");
    }

    /**
     * Both bounds are converted to double, and an invalid one throws UnsupportedOperationException
     * naming it. The range's nice step is divided by minorTicks and rounded to a nice major
     * spacing. The minor delta is that spacing divided by minorsPerMajor.
     */
    @Override
    public AxisDelta calculate(Comparable comparable, Comparable comparable2, int n, int n2) {
        double d = CommonUtils.toDouble(comparable);
        double d2 = CommonUtils.toDouble(comparable2);
        if (CommonUtils.isValidDouble(d)) {
            if (CommonUtils.isValidDouble(d2)) {
                NiceScale sM = new NiceScale(d, d2, n, n2);
                double f1 = NiceScale.niceStep(d2 - d, false) / sM.minorTicks;
                double majSpac = NiceScale.niceStep(f1, true);
                // The range is widened outward to whole multiples of the spacing. Example: bounds
                // 3 and 17 with spacing 5 give floor(0.6)*5 = 0 and ceil(3.4)*5 = 20.
                double niceMin = Math.floor(d / majSpac) * majSpac;
                double niceMax = Math.ceil(d2 / majSpac) * majSpac;

                Double minDelta = majSpac / sM.minorsPerMajor;
                Double majorDelta = majSpac;
                // The returned delta is the one owned by the new NiceScale, filled in place.
                AxisDelta delta = sM.delta;
                delta.minorDelta = minDelta;
                delta.majorDelta = majorDelta;
                sM.tickHelper.setRange(niceMin, niceMax);
                return delta;
            } else {
                String str = "Value %s is not a real number";
                String[] strArr = new String[1];
                Double d3 = d2;
                strArr[0] = Double.toString(d3);
                throw new UnsupportedOperationException(String.format(str, strArr));
            }
        } else {
            String str2 = "Value %s is not a real number";
            String[] strArr2 = new String[1];
            Double d4 = d;
            strArr2[0] = Double.toString(d4);
            throw new UnsupportedOperationException(String.format(str2, strArr2));
        }
    }

    @Override
    public Object apply(Object item) {
        return ((com.facebook.internal.h0_2) item).a;
    }

    /**
     * Only logs a failed settings fetch. The null return passes nothing on to the next stage.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            CrashLogger.instance.log("Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * Reads the first, middle, last and full name fields, where optString gives an empty string
     * for a missing key. The user is then stored through x_2.r().x with true.
     */
    @Override
    public void b(JSONObject jSONObject) {
        String optString = jSONObject.optString("");
        if (optString == null) {
            Log.w("", "No user ID returned on Me request");
            return;
        }
        String optString2 = jSONObject.optString("link");
        w_2 user = new w_2(optString, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), optString2 != null ? Uri.parse(optString2) : null);
        x_2.r().x(user, true);
    }

    @Override
    public void d(FacebookException facebookException) {
            Log.e("", "Got unexpected exception: " + facebookException);

    }

    @Override
    public void applyFloats(Renderer renderer, RenderStyle style, float[] floats, int i, int i2) {
        renderer.draw(floats, i, i2, (LineStyle) style);
    }

    @Override
    public String getEventName() {
        return "launch";
    }

    /**
     * Only type 11 has an event type. Every other type gives null.
     */
    public String getEventType() {
        switch(type){
            default:
                return null;
            case 11:
                return "ad_log_event";
        }
    }

    public void onActivity(Activity activity) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void onEvent(int i, Object obj) {

    }

    /**
     * Type 0 gives a new DefaultSource each call. Any other type gives the platform default
     * ProxySelector.
     */
    @Override
    public Object get() {
        switch (type) {
            case 0:
                return new DefaultSource();
            default:
                return ProxySelector.getDefault();
        }
    }

    /**
     * Missing keys take defaults: a cache duration of 3600 seconds, an upload rate of 10.0 per
     * minute, a backoff base of 1.2, a step of 60 seconds and 8 custom exception events. Features
     * default to collecting reports but not ANRs or build ids.
     */
    @Override
    public Settings parseSettings(MultiHandler handler, JSONObject jSONObject) throws JSONException {

        jSONObject.optInt("settings_version", 0);
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings = jSONObject.has("session") ? new SessionSettings(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 6) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), 4, 6);

        // The features object is required, because getJSONObject throws JSONException when it is
        // absent.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean optBoolean = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject2.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(optBoolean, optBoolean2, optBoolean3);

        long currentTimeMillis;
        // An explicit expires_at wins. Otherwise expiry is now plus the cache duration, so 3600
        // gives now + 3,600,000 ms.
        if (jSONObject.has("expires_at")) {
            currentTimeMillis = jSONObject.optLong("expires_at");
        } else {
            // Throws NullPointerException for a null handler, but only on this path.
            handler.getClass();
            // Casting to long before multiplying keeps large durations from overflowing int.
            currentTimeMillis = System.currentTimeMillis() + (((long) optInt) * 1000);
        }
        return new Settings(currentTimeMillis, sessionSettings, featureFlags, optDouble, optDouble2, optInt2);
    }

    @Override
    public HashMap getParameters() {
        return new HashMap<String, String>();
    }

    @Override
    public BitGrid encodeDataMatrix(String contents, int format, int width, int height, Map hints) {
        // Empty contents, any format other than 6 and a negative size are rejected before any
        // encoding starts.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != 6) {
            String message = "".concat(Strings.formatName(format));
            throw new IllegalArgumentException(message);
        }
        if (width < 0 || height < 0) {
            String message = "" + width + "" + height;
            throw new IllegalArgumentException(message);
        }

        // The shape hint defaults to FORCE_NONE. The min and max size hints are only checked with
        // checkDimension and are not used afterwards.
        SymbolShape shapeHintDefault = SymbolShape.FORCE_NONE;
        if (hints != null) {
            SymbolShape requestedShape = (SymbolShape) hints.get(EncodeHint.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shapeHintDefault = requestedShape;
            }
            StringFormatter.checkDimension(hints.get(EncodeHint.MIN_SIZE));
            StringFormatter.checkDimension(hints.get(EncodeHint.MAX_SIZE));
        }
        // The array index is the mode number, so a newMode value from an encoder picks the next
        // encoder by its position. Mode 0 is where encoding starts.
        ModeEncoder[] encoders = {new AuthManager(), new MultiHandler(23), new TripletEncoder(0), new TripletEncoder(1), new CompatHandler(23), new CodecHandler()};
        EncodingContext context = new EncodingContext(contents);
        context.shape = shapeHintDefault;
        if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ec');
            context.skipAtEnd = 2;
            context.position += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            context.writeCodeword('\u00ed');
            context.skipAtEnd = 2;
            context.position += 7;
        }

        // Run the current mode's encoder until the input is used up, switching when an encoder asks for it
        int encodingMode = 0;
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context);
            int newMode = context.newMode;
            // newMode stays at -1 while the current encoder carries on. Resetting it after reading
            // stops one switch from being applied twice.
            if (newMode >= 0) {
                context.newMode = -1;
                encodingMode = newMode;
            }
        }
        StringBuilder sb = context.codewords;
        int length = sb.length();
        // Symbol info is updated for the encoded length before padding, so dataCapacity is known.
        context.updateSymbolInfo(sb.length());
        int capacity = context.symbolInfo.dataCapacity;
        // Codeword 254 is added only when space remains and the final mode is not 0, 4 or 5.
        if (length < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00fe');
        }
        if (sb.length() < capacity) {
            // The first padding codeword is 129 itself, and the rest come from the formula below.
            sb.append('\u0081');
        }
        // Fill the remaining capacity with pseudo-random pad codewords
        while (sb.length() < capacity) {
            // Example: at length 10, 11*149 % 253 = 121, and 121 + 130 = 251, which is kept. At
            // length 2, 447 % 253 = 194, and 194 + 130 = 324 is over 254, so 194 - 124 = 70 is
            // used instead.
            int pseudoRandom = (sb.length() + 1) * 149 % 253;
            int padding = pseudoRandom + 130;
            if (padding > 254) {
                padding = pseudoRandom - 124;
            }
            sb.append((char) padding);
        }
        String dataCodewords = sb.toString();
        // The symbol is looked up for the padded length and must offer exactly that data capacity,
        // otherwise IllegalArgumentException.
        SymbolLayout symbol = SymbolLayout.lookup(dataCodewords.length(), shapeHintDefault);
        int[] factors = ErrorCorrector.factors;
        int dataLength = dataCodewords.length();
        int dataCapacity = symbol.dataCapacity;
        if (dataLength != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        int errorCodewords = symbol.errorCodewords;
        // Sized for the data plus every error codeword.
        StringBuilder withEcc = new StringBuilder(dataCapacity + errorCodewords);
        withEcc.append(dataCodewords);
        int blockCount = symbol.interleavedBlockCount();
        // A single block gets its error codewords appended right after the data.
        if (blockCount == 1) {
            withEcc.append(ErrorCorrector.createEcc(errorCodewords, dataCodewords));
        } else {
            // Interleaved blocks: each block gets its own error correction, written back interleaved
            withEcc.setLength(withEcc.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int[] startPositions = new int[blockCount];
            int next;
            for (int block = 0; block < blockCount; block = next) {
                next = block + 1;
                // Block numbers passed to dataLengthForBlock start at 1.
                dataSizes[block] = symbol.dataLengthForBlock(next);
                errorSizes[block] = symbol.errorLengthPerBlock;
                startPositions[block] = 0;
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block];
                }
            }
            for (int block = 0; block < blockCount; block++) {
                int blockSize = dataSizes[block];
                StringBuilder blockData = new StringBuilder(blockSize);
                // Block b takes every blockCount-th data codeword starting at b. With 2 blocks and
                // 6 data codewords, block 0 takes 0, 2 and 4, and block 1 takes 1, 3 and 5.
                for (int d = block; d < dataCapacity; d += blockCount) {
                    blockData.append(dataCodewords.charAt(d));
                }
                String blockText = blockData.toString();
                String ecc = ErrorCorrector.createEcc(errorSizes[block], blockText);
                int eccIndex = 0;
                int target = block;
                // Error codewords use the same stride after the data, so block b's k-th error
                // codeword lands at dataCapacity + b + k*blockCount.
                while (target < errorSizes[block] * blockCount) {
                    withEcc.setCharAt(dataCapacity + target, ecc.charAt(eccIndex));
                    target += blockCount;
                    eccIndex++;
                }
            }
        }
        String allCodewords = withEcc.toString();
        // The placement grid covers only the data regions. Finder and alignment borders are added
        // later.
        int horizontalRegions = symbol.horizontalRegions();
        int regionWidth = symbol.regionWidth;
        int numCols = horizontalRegions * regionWidth;
        int verticalRegions = symbol.verticalRegions();
        int regionHeight = symbol.regionHeight;
        int numRows = verticalRegions * regionHeight;
        ModulePlacer placer = new ModulePlacer(0);
        placer.codewords = allCodewords;
        placer.numCols = numCols;
        placer.numRows = numRows;
        byte[] bits = new byte[numCols * numRows];
        placer.bits = bits;
        // Every cell starts at -1. Cells still at -1 after placement read as 0 when copied out.
        Arrays.fill(bits, (byte) -1);

        // Place the codewords diagonally, handling the four corner cases
        int pos = 0;
        // pos counts the codewords placed so far. Each pass sweeps up-right by (-2,+2) and then
        // down-left by (+2,-2).
        int row = 4;
        int col = 0;
        while (true) {
            // Each corner case places one whole codeword at once. The last setModule argument runs
            // from 1 to 8 over its eight modules.
            if (row == placer.numRows && col == 0) {
                placer.setModule(placer.numRows - 1, 0, pos, 1);
                placer.setModule(placer.numRows - 1, 1, pos, 2);
                placer.setModule(placer.numRows - 1, 2, pos, 3);
                placer.setModule(0, placer.numCols - 2, pos, 4);
                placer.setModule(0, placer.numCols - 1, pos, 5);
                placer.setModule(1, placer.numCols - 1, pos, 6);
                placer.setModule(2, placer.numCols - 1, pos, 7);
                placer.setModule(3, placer.numCols - 1, pos, 8);
                pos++;
            }
            // The corner cases need different grid shapes. This one needs a column count not
            // divisible by 4. The next needs columns equal to 4 modulo 8. The fourth needs row
            // numRows + 4, column 2 and columns divisible by 8.
            if (row == placer.numRows - 2 && col == 0 && placer.numCols % 4 != 0) {
                placer.setModule(placer.numRows - 3, 0, pos, 1);
                placer.setModule(placer.numRows - 2, 0, pos, 2);
                placer.setModule(placer.numRows - 1, 0, pos, 3);
                placer.setModule(0, placer.numCols - 4, pos, 4);
                placer.setModule(0, placer.numCols - 3, pos, 5);
                placer.setModule(0, placer.numCols - 2, pos, 6);
                placer.setModule(0, placer.numCols - 1, pos, 7);
                placer.setModule(1, placer.numCols - 1, pos, 8);
                pos++;
            }
            if (row == placer.numRows - 2 && col == 0 && placer.numCols % 8 == 4) {
                placer.setModule(placer.numRows - 3, 0, pos, 1);
                placer.setModule(placer.numRows - 2, 0, pos, 2);
                placer.setModule(placer.numRows - 1, 0, pos, 3);
                placer.setModule(0, placer.numCols - 2, pos, 4);
                placer.setModule(0, placer.numCols - 1, pos, 5);
                placer.setModule(1, placer.numCols - 1, pos, 6);
                placer.setModule(2, placer.numCols - 1, pos, 7);
                placer.setModule(3, placer.numCols - 1, pos, 8);
                pos++;
            }
            if (row == placer.numRows + 4 && col == 2 && placer.numCols % 8 == 0) {
                placer.setModule(placer.numRows - 1, 0, pos, 1);
                placer.setModule(placer.numRows - 1, placer.numCols - 1, pos, 2);
                placer.setModule(0, placer.numCols - 3, pos, 3);
                placer.setModule(0, placer.numCols - 2, pos, 4);
                placer.setModule(0, placer.numCols - 1, pos, 5);
                placer.setModule(1, placer.numCols - 3, pos, 6);
                placer.setModule(1, placer.numCols - 2, pos, 7);
                placer.setModule(1, placer.numCols - 1, pos, 8);
                pos++;
            }
            while (true) {
                // Cells outside the grid or already set are skipped without using a codeword.
                if (row < placer.numRows && col >= 0 && !placer.hasBit(col, row)) {
                    placer.placeCharacter(row, col, pos);
                    pos++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= placer.numCols) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // The next sweep starts one row up and five columns right of where the up-right sweep
            // stopped.
            row--;
            col += 5;
            int rows;
            while (true) {
                if (row >= 0 && col < placer.numCols && !placer.hasBit(col, row)) {
                    placer.placeCharacter(row, col, pos);
                    pos++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                rows = placer.numRows;
                if (nextRow >= rows || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // After the down-left sweep, the next start moves five rows down and one column left.
            row += 5;
            col--;
            // Placement ends only when the start is past both the last row and the last column.
            // Otherwise the outer loop begins another pass.
            if (row >= rows) {
                int cols = placer.numCols;
                if (col >= cols) {
                    // Fill the fixed pattern in the lower right corner if it is still untouched
                    if (!placer.hasBit(cols - 1, rows - 1)) {
                        int placedCols = placer.numCols;
                        int placedRows = placer.numRows;
                        byte[] placed = (byte[]) placer.bits;
                        // Only two diagonal cells are set to 1. The other two of the four stay
                        // unset and read as 0 below.
                        placed[(placedRows - 1) * placedCols + (placedCols - 1)] = 1;
                        placed[(placedRows - 2) * placedCols + (placedCols - 2)] = 1;
                    }

                    // Build the symbol with finder and alignment patterns around each data region
                    int dataWidth = symbol.horizontalRegions() * regionWidth;
                    int dataHeight = symbol.verticalRegions() * regionHeight;
                    // Each region adds two border modules in each direction. Example: two regions
                    // 14 wide give 2*14 + 4 = 32 columns.
                    int symbolWidth = symbol.horizontalRegions() * regionWidth + (symbol.horizontalRegions() << 1);
                    int symbolHeight = symbol.verticalRegions() * regionHeight + (symbol.verticalRegions() << 1);
                    ByteGrid matrix = new ByteGrid(symbolWidth, symbolHeight, 2);
                    int matrixY = 0;
                    for (int y = 0; y < dataHeight; y++) {
                        int regionRow = y % regionHeight;
                        // A region's first row is preceded by a border row set on even x. Its last
                        // row is followed by a solid border row, so matrixY moves by two there.
                        if (regionRow == 0) {
                            int borderX = 0;
                            for (int x = 0; x < symbol.horizontalRegions() * regionWidth + (symbol.horizontalRegions() << 1); x++) {
                                matrix.set(borderX, matrixY, x % 2 == 0);
                                borderX++;
                            }
                            matrixY++;
                        }
                        int matrixX = 0;
                        for (int x = 0; x < dataWidth; x++) {
                            int regionCol = x % regionWidth;
                            // Each region row starts with a solid module. After its last column
                            // comes a module that is set on even y.
                            if (regionCol == 0) {
                                matrix.set(matrixX, matrixY, true);
                                matrixX++;
                            }
                            matrix.set(matrixX, matrixY, ((byte[]) placer.bits)[placer.numCols * y + x] == 1);
                            int nextX = matrixX + 1;
                            if (regionCol == regionWidth - 1) {
                                matrix.set(nextX, matrixY, y % 2 == 0);
                                matrixX += 2;
                            } else {
                                matrixX = nextX;
                            }
                        }
                        int nextY = matrixY + 1;
                        if (regionRow == regionHeight - 1) {
                            int borderX = 0;
                            for (int x = 0; x < symbol.horizontalRegions() * regionWidth + (symbol.horizontalRegions() << 1); x++) {
                                matrix.set(borderX, nextY, true);
                                borderX++;
                            }
                            matrixY += 2;
                        } else {
                            matrixY = nextY;
                        }
                    }

                    // Scale the symbol into the requested size, centered
                    int matrixWidth = matrix.width;
                    int matrixHeight = matrix.height;
                    // The output is at least the symbol's size. multiple is the largest whole
                    // scale that fits both ways, and what is left over is split into padding.
                    // Example: a 10x10 symbol for 35x25 gets multiple 2, left padding 7 and top
                    // padding 2.
                    int outputWidth = Math.max(width, matrixWidth);
                    int outputHeight = Math.max(height, matrixHeight);
                    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
                    int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
                    int topPadding = (outputHeight - matrixHeight * multiple) / 2;
                    BitGrid result;
                    // If either requested size is smaller than the symbol, the result takes the
                    // symbol's own size with no padding. multiple is then 1, because one output
                    // dimension equals the symbol's.
                    if (height >= matrixHeight && width >= matrixWidth) {
                        result = new BitGrid(width, height);
                    } else {
                        result = new BitGrid(matrixWidth, matrixHeight);
                        leftPadding = 0;
                        topPadding = 0;
                    }
                    int[] resultBits = result.bits;
                    int bitCount = resultBits.length;
                    for (int k = 0; k < bitCount; k++) {
                        resultBits[k] = 0;
                    }
                    int inputY = 0;
                    while (inputY < matrixHeight) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < matrixWidth) {
                            // Each set module paints a multiple-by-multiple square. topPadding
                            // doubles as the current output row and moves by multiple after each
                            // input row.
                            if (matrix.get(inputX, inputY) == 1) {
                                result.setRegion(outputX, topPadding, multiple, multiple);
                            }
                            inputX++;
                            outputX += multiple;
                        }
                        inputY++;
                        topPadding += multiple;
                    }
                    return result;
                }
            }
        }
    }



    public void setEnabledState(boolean enabled) {

    }

    public void setFlag(boolean flag){

    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return filters;
    }

    public TransformationMethod applyTransformation(TransformationMethod method){
        return method;
    }

    public SparseIntArray[] getSparseArray() {
        return null;
    }

    public SparseIntArray[] getSparseArrayFor(Activity activity){
        return null;
    }

    /**
     * Returns false for the connection-level names in this list, such as Connection, Keep-Alive,
     * Trailers, Transfer-Encoding and Upgrade, compared without regard to case.
     */
    public boolean isAllowedHeader(java.lang.String name) {
        return !TextUtils2.equalsIgnoreCase("Connection", name) && !TextUtils2.equalsIgnoreCase("Keep-Alive", name) && !TextUtils2.equalsIgnoreCase("Proxy-Authenticate", name) && !TextUtils2.equalsIgnoreCase("Proxy-Authorization", name) && !TextUtils2.equalsIgnoreCase("", name) && !TextUtils2.equalsIgnoreCase("Trailers", name) && !TextUtils2.equalsIgnoreCase("Transfer-Encoding", name) && !TextUtils2.equalsIgnoreCase("Upgrade", name);
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Each call returns a new, empty, sorted concurrent map.
     */
    @Override
    public Object W() {
        return new ConcurrentSkipListMap<>();
    }

    public SparseIntArray[] getSparseArrayList() {
        return null;
    }

    /**
     * A cached header is kept when it is a content header, when isAllowedHeader rejects its name,
     * or when the network lacks that name. A cached Warning whose value starts with "1" is dropped
     * whatever its other checks. Network headers then follow, except content headers and names
     * isAllowedHeader rejects. Example: Date in both keeps only the network value, while
     * Content-Type in both keeps only the cached one.
     */
    public HeaderSet mergeHeaders(HeaderSet cachedHeaders, HeaderSet networkHeaders) {
        HeaderBuilder builder = new HeaderBuilder();
        int size = cachedHeaders.size();


        for (int i3 = 0; i3 < size; i3++) {
            java.lang.String name = cachedHeaders.name(i3);
            java.lang.String value = cachedHeaders.value(i3);
            if (!TextUtils2.equalsIgnoreCase("Warning", name) || !TextUtils2.startsWith(value, "1", false)) {
                if (TextUtils2.equalsIgnoreCase("Content-Length", name) || TextUtils2.equalsIgnoreCase("Content-Encoding", name) || TextUtils2.equalsIgnoreCase("Content-Type", name)
                        || !isAllowedHeader(name) || networkHeaders.get(name) == null) {
                    builder.add(name, value);
                }
            }
        }

        int size1 = networkHeaders.size();


        for (int i5 = 0; i5 < size1; i5++) {
            java.lang.String name2 = networkHeaders.name(i5);
            if (!TextUtils2.equalsIgnoreCase("Content-Length", name2) && !TextUtils2.equalsIgnoreCase("Content-Encoding", name2) && !TextUtils2.equalsIgnoreCase("Content-Type", name2) && isAllowedHeader(name2)) {
                builder.add(name2, networkHeaders.value(i5));
            }
        }
        return builder.build();
    }

    /**
     * Sets type 10. getInt makes commitmentPaymentsCount required, throwing JSONException when it
     * is missing or not a number. The subsequent count is optional.
     */
    public MultiHelper(JSONObject json) throws JSONException {
        this.type = 10;
        json.getInt("commitmentPaymentsCount");
        json.optInt("subsequentCommitmentPaymentsCount");
    }
}
