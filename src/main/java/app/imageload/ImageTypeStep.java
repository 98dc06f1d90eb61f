/*
 * Inspects loaded bytes and picks the next step: a raw SuccessStep, a DecodeStep, a network retry
 * or a failure. The branch comes from StepTypeMap.typeIndex, looked up through the request's
 * sourceType.
 */
package app.imageload;

import android.graphics.BitmapFactory;

import app.ad.touch.TextProvider;

import ads.protocol.AdUtils;

import request.LoadRequest;

import util.GripDirections;

public final class ImageTypeStep implements Step {
    public final byte[] data;
    public final TextProvider response;

    public ImageTypeStep(byte[] bArr, TextProvider responseVar) {
        this.data = bArr;
        this.response = responseVar;
    }

    @Override
    public final String getName() {
        return "image_type";
    }

    @Override
    public final void execute(LoadRequest request) {
        LoadStep decodeStep;
        int loadMode = request.sourceType;
        byte[] imageData = this.data;
        // Records the byte count so SuccessStep can report it as the result size.
        request.size = imageData.length;
        // The sourceType becomes a slot through GripDirections.indexOf and then a branch; per
        // StepTypeMap, slot 2 gives 1, slot 1 gives 3, slot 0 gives 2, and unset slots give 0,
        // which takes the same path as 2.
        int i = StepTypeMap.typeIndex[GripDirections.indexOf(loadMode)];
        TextProvider responseVar = this.response;
        // Branch 1 hands the raw bytes to the callback without decoding them.
        if (i == 1) {
            decodeStep = new SuccessStep(imageData, responseVar, AdUtils.isGif(imageData));
        } else if (i != 3) {
            // inJustDecodeBounds reads only the header and allocates no pixels, and outWidth stays
            // non-positive for bytes that cannot be decoded; this lenient branch then still
            // succeeds with the raw bytes.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, o);
            decodeStep = o.outWidth > 0 ? new DecodeStep(imageData, responseVar) : new SuccessStep(imageData, responseVar, AdUtils.isGif(imageData));
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            if (options.outWidth > 0) {
                decodeStep = new DecodeStep(imageData, responseVar);
            } else if (responseVar == null) {
                decodeStep = new StateStep(5);
            } else {
                decodeStep = new FailedStep(1001, "not image format", null);
            }
        }
        request.push(decodeStep);
    }
}
