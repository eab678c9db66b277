/*
 * Stand-in for ML Kit's InputImage (ML Kit's barcode model is native Android code and needs ML Kit's own start-up:
 * it can't run under Robolectric). The image is kept as upright luminance, which the barcode stand-in hands to
 * ZXing: the Y plane of a camera frame, or the grey levels of a bitmap, turned by the given rotation.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InputImage {

    /** Gallery photos are read at most this large on their longer side. */
    private static final int MAX_FILE_SIDE = 2048;

    private final byte[] luminance;
    private final int width;
    private final int height;

    private InputImage(byte[] luminance, int width, int height, int rotationDegrees) {
        if (rotationDegrees % 180 != 0) {
            this.width = height;
            this.height = width;
        } else {
            this.width = width;
            this.height = height;
        }
        this.luminance = rotate(luminance, width, height, rotationDegrees);
    }

    @NonNull
    public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
        // Reads the first plane as luminance whatever the image format, whereas ML Kit accepts
        // only JPEG and YUV_420_888 images and throws on any other.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    @NonNull
    public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (byte) ((((pixel >> 16) & 0xff) + 2 * ((pixel >> 8) & 0xff) + (pixel & 0xff)) / 4);
        }
        return new InputImage(luminance, width, height, rotationDegrees);
    }

    @NonNull
    public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_FILE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        int rotation;
        try (InputStream in = open(context, uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        return fromBitmap(bitmap, rotation);
    }

    /** The upright image, as ZXing reads it. */
    @NonNull
    public LuminanceSource toLuminanceSource() {
        return new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /** Turns a width x height grey image clockwise by 0, 90, 180 or 270 degrees. */
    private static byte[] rotate(byte[] source, int width, int height, int degrees) {
        // ML Kit rejects any rotation other than 0, 90, 180 or 270; this stub has no such check,
        // so -90 normalises to 270, and any turn that is not 0, 90 or 180 takes the 270 branch.
        int turn = ((degrees % 360) + 360) % 360;
        if (turn == 0) {
            return source;
        }
        byte[] target = new byte[source.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = source[y * width + x];
                if (turn == 90) {
                    target[x * height + (height - 1 - y)] = value;
                } else if (turn == 180) {
                    target[(height - 1 - y) * width + (width - 1 - x)] = value;
                } else {
                    target[(width - 1 - x) * height + y] = value;
                }
            }
        }
        return target;
    }
}
