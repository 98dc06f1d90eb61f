/*
 * Decodes image bytes into a Bitmap sized by the request and pushes the next step onto the
 * request. On success the bitmap goes to a SuccessStep and into the memory cache under the
 * request's cacheKey. On failure the step either retries from the network or reports code 1002,
 * depending on whether the bytes came with a network response.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.ad.touch.TextProvider;

import bitmap.BitmapDecoder;

import request.LoadComponents;
import request.LoadRequest;

public final class DecodeStep extends LoadStep {

    public final byte[] data;
    public final TextProvider response;

    public DecodeStep(byte[] buffer, TextProvider responseVar) {
        this.data = buffer;
        this.response = responseVar;
    }

    @Override
    public final String getName() {
        return "decode";
    }

    @Override
    public final void execute(LoadRequest loadRequestVar) {
        ImageView.ScaleType scaleType;
        Bitmap.Config config;
        LoadComponents componentsVar = loadRequestVar.components;
        // Throws NullPointerException here if the request has no components, before any decoding
        // starts.
        componentsVar.getClass();
        ImageView.ScaleType scaleType2 = loadRequestVar.scaleType;
        ImageView.ScaleType scaleType3 = BitmapDecoder.defaultScaleType;
        // A null scale type or config falls back to the BitmapDecoder default.
        if (scaleType2 == null) {
            scaleType = scaleType3;
        } else {
            scaleType = scaleType2;
        }
        Bitmap.Config config2 = loadRequestVar.config;
        Bitmap.Config config3 = BitmapDecoder.defaultConfig;
        if (config2 == null) {
            config = config3;
        } else {
            config = config2;
        }
        BitmapDecoder bitmapDecoderVar = new BitmapDecoder(loadRequestVar.width, loadRequestVar.height, scaleType, config);
        try {
            Bitmap bitmap = bitmapDecoderVar.decode(this.data);
            if (bitmap != null) {
                loadRequestVar.push(new SuccessStep(bitmap, this.response, false));
                componentsVar.memoryCache(loadRequestVar.cachePolicy).put(loadRequestVar.cacheKey, bitmap);
            } else if (this.response == null) {
                loadRequestVar.push(new StateStep(5));
            } else {
                loadRequestVar.push(new FailedStep(1002, "decode failed bitmap null", null));
            }
        } catch (Throwable error) {
            // The Throwable's message is appended as is, so a message-less error yields "decode
            // failed:null".
            String message = "decode failed:" + error.getMessage();
            if (this.response == null) {
                loadRequestVar.push(new StateStep(5));
            } else {
                loadRequestVar.push(new FailedStep(1002, message, error));
            }
        }
    }
}
