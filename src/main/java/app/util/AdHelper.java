/*
 * Bundles many small callback implementations with a few static helpers in one class.
 * verifyPurchase checks an RSA signature over purchase data, and newTraceLogger picks an active or
 * no-op trace logger from feature flags, which createConfiguredView then sets up. The remaining
 * overrides log, cast, wrap or pass their input through. No method keeps mutable state, the static
 * fields hold instances made once at class load, and createConfiguredView calling newTraceLogger
 * is the only call between methods.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import ads.ActiveTraceLogger;
import ads.EngineFactory;
import ads.ExtractorSource;
import ads.Flag;
import ads.LifecycleHook;
import ads.MediaExtractor;
import ads.ModeFactory;
import ads.NoOpTraceLogger;
import ads.ReleasableAd;
import ads.Releaser;
import ads.SampleExtractor;
import ads.SignalsTransform;
import ads.TimeConverter;
import ads.TraceFlags;
import ads.TraceLogger;
import ads.TraceLogging;
import ads.TraceStrings;

import bytes.ByteBuffers;

import client.AdRequestParcel;

import com.bumptech.glide.manager.h_2;

import common.Resettable;

import config.Registries;
import config.Registry;
import config.ValueSupplier;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import load.DataEncoder;
import load.EncodeOptions;

import logging.AdLog;

import measurement.MeasurementFlags;

import network.ConnectionHandle;

import org.json.JSONException;
import org.json.JSONObject;

import playcore.AssetPackSync;

import tasks.OnFailureListener;

public class AdHelper implements DataEncoder, h_2, ExtractorSource, SignalsTransform, EngineFactory, TimeConverter, ValueSupplier, OnFailureListener, Releaser, Resettable, LifecycleHook {
    public static final AdHelper instanceA = new AdHelper();
    public static final AdHelper instanceB = new AdHelper();
    public static final AdHelper instanceC = new AdHelper();
    public static final ModeFactory modeFactory = new ModeFactory(1);
    public static final AdHelper instanceD = new AdHelper();
    public static final AdHelper instanceE = new AdHelper();

    /**
     * Returns true when the signature over signedData verifies with the given public key. When any
     * of signedData, the key or the signature is empty, only the four static test product IDs
     * pass, so productId must then be non-null. A malformed key throws instead of returning false,
     * while any failure in the verification step returns false.
     */
    public static boolean verifyPurchase(String productId, String base64PublicKey, String signedData, String signature) {
        String error = "Base64 decoding failed.";
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)) {
            PublicKey key;
            try {
                byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            } catch (NoSuchAlgorithmException ignoredException0) {
                // A missing RSA key factory is not treated as a verification result and is
                // rethrown unchecked.
                throw new RuntimeException(ignoredException0);
            } catch (InvalidKeySpecException ignoredException1) {
                Log.e("IABUtil/Security", "Invalid key specification.");
                // Key errors are rethrown as IllegalArgumentException, so callers see a bad key as
                // an exception rather than as false.
                throw new IllegalArgumentException(ignoredException1);
            } catch (IllegalArgumentException ignoredException2) {
                Log.e("IABUtil/Security", "Base64 decoding failed.");
                throw ignoredException2;
            }
            try {
                Signature verifier = Signature.getInstance("SHA1withRSA");
                verifier.initVerify(key);
                // getBytes() without an argument encodes signedData with the platform default
                // charset.
                verifier.update(signedData.getBytes());
                if (!verifier.verify(Base64.decode(signature, 0))) {
                    Log.e("IABUtil/Security", "Signature verification failed.");
                    return false;
                }

                return true;
            } catch (NoSuchAlgorithmException ignoredException3) {
                error = "NoSuchAlgorithmException.";
            } catch (InvalidKeyException ignoredException4) {
                error = "Invalid key specification.";
            } catch (SignatureException ignoredException5) {
                error = "Signature exception.";
            } catch (IllegalArgumentException ignoredException6) {
            }
            // Reached from any catch in the verification block; an undecodable signature keeps the
            // starting text and logs "Base64 decoding failed.".
            Log.e("IABUtil/Security", error);
            return false;
        }
        // Static test products pass without signature data
        if (!productId.equals("android.test.purchased") && !productId.equals("android.test.canceled")
                && !productId.equals("android.test.refunded") && !productId.equals("android.test.item_unavailable")) {
            Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        return true;
    }

    @Override
    public Object get() {
        Registry registry = Registries.DEFAULT;
        // Reads batchLimit from the measurement flags and narrows it to int; the value is returned
        // boxed as an Integer.
        final int N = (int) MeasurementFlags.INSTANCE.get().batchLimit();
        return N;
    }

    @Override
    public void onFailure(final Exception ex) {
        // Logs at level 5 with the exception's toString() placed into the message; no extra format
        // arguments are passed.
        AssetPackSync.LOGGER.log(5, String.format("Could not sync active asset packs. %s", ex), new Object[0]);
    }

    /**
     * Returns an ActiveTraceLogger only when tracing is enabled and the flag chosen for n is on,
     * otherwise a NoOpTraceLogger. The flag comes from n - 2: n = 4 gives index 2 and
     * PRIMARY_FORMATS, n = 7 gives index 5 and SINGLE_FORMAT, n = 22 or 23 gives EXTENDED_FORMATS,
     * and an n such as 2 that matches no case breaks out to the no-op logger.
     */
    public static TraceLogger newTraceLogger(Context context, int n) {
        selection: {
            if (TraceLogging.isEnabled()) {
                int index = n - 2;
                Flag flag;
                if (index != 20 && index != 21) {
                    switch (index) {
                        case 2:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            flag = TraceFlags.PRIMARY_FORMATS;
                            break;
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                            flag = TraceFlags.SECONDARY_FORMATS;
                            break;
                        case 5:
                            flag = TraceFlags.SINGLE_FORMAT;
                            break;
                        default:
                            break selection;
                    }
                } else {
                    flag = TraceFlags.EXTENDED_FORMATS;
                }
                if ((Boolean) flag.get()) {
                    return new ActiveTraceLogger(context, n);
                }
            }
        }
        return new NoOpTraceLogger();
    }

    /**
     * Configures only active loggers: a no-op logger is returned untouched, and request is not
     * read in that case. An active logger is started, then given type n2, and the request ID is
     * copied only when TraceStrings.isPresent accepts it.
     */
    public static TraceLogger createConfiguredView(final Context context, final int n, final int n2, final AdRequestParcel request) {
        final TraceLogger logger = newTraceLogger(context, n);
        if (!(logger instanceof ActiveTraceLogger)) {
            return logger;
        }
        logger.start();
        logger.setType(n2);
        if (TraceStrings.isPresent(request.requestId)) {
            logger.setRequestId(request.requestId);
        }
        return logger;
    }

    @Override
    public MediaExtractor[] createExtractors() {
        // Builds a new one-element array on each call, so callers never share an extractor
        // instance.
        return new MediaExtractor[] { new SampleExtractor() };
    }

    @Override
    public void reset() {
    }

    @Override
    public Object transform(final Object o) throws JSONException {
        JSONObject signals = (JSONObject) o;
        AdLog.debug("Ad request signals:");
        // Pretty-prints with two-space indentation; a JSONException from toString propagates and
        // the object is not returned.
        AdLog.debug(signals.toString(2));
        return signals;
    }

    @Override
    public void release(final Object o) {
        ((ReleasableAd) o).release();
    }

    @Override
    public Object getInstance(final String s, final Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider search of
        // KeyAgreement.getInstance(String).
        if (provider == null) {
            return KeyAgreement.getInstance(s);
        }
        return KeyAgreement.getInstance(s, provider);
    }

    @Override
    public long convert(final long n) {
        return n;
    }

    @Override
    public void onEvent() {
    }

    /**
     * Writes o, which must be a ByteBuffer, to file and reports an IOException as false instead of
     * throwing; options is not read.
     */
    @Override
    public boolean encode(final Object o, final File file, final EncodeOptions options) {
        boolean b = true;
        try {
            ByteBuffers.writeToFile((ByteBuffer) o, file);
        }
        catch (IOException ex) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", ex);
            }
            b = false;
        }
        return b;
    }

    /**
     * Sends a GET and connects before wrapping, so connection errors surface here as IOException.
     * A URL whose connection is not an HttpURLConnection fails the cast with ClassCastException.
     */
    public ConnectionHandle openConnection(final String s) throws IOException {
        final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(s).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionHandle(httpURLConnection);
    }

    public void onToggle(final boolean b) {
    }

    public void onSwitch(final boolean b) {
    }
}
