/*
 * Turns camera frames and stored images into upright Bitmaps and resolves content URIs to file
 * paths. For camera frames, toBitmap repacks the YUV_420_888 planes into an NV21 array with
 * yuv420ToNv21. It uses a bulk copy when isSemiPlanar finds the U and V buffers interleaved, and a
 * per-sample copyPlane otherwise. bufferToBitmap then encodes the array to JPEG, decodes it and
 * rotates it. For stored images, the EXIF orientation is mapped to a rotation and flips.
 * rotateAndFlip recycles its input whenever it produces a new bitmap, so callers must not reuse
 * the bitmap they passed in.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ImageUtils {

    private static final String dataColumn = StringDecoder.decode("", "");

    /**
     * Tests whether U and V are the same interleaved memory offset by one byte, with V first as in
     * NV21. V's start is moved forward one byte and U's last byte is dropped; then the lengths and
     * contents must match. For 640x480 the expected remaining length is 640*480*2/4 - 2 = 153598.
     * Position and limit are restored afterwards so later copies read from the original start.
     */
    private static boolean isSemiPlanar(Image.Plane[] planes, int imageWidth, int imageHeight) {
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();

        int positionV = v.position();
        int limitU = u.limit();
        ((Buffer) v).position(positionV + 1);
        ((Buffer) u).limit(limitU - 1);
        boolean areBuffersIdentical = v.remaining() == imageWidth * imageHeight * 2 / 4 - 2
                && v.compareTo(u) == 0;

        ((Buffer) v).position(positionV);
        ((Buffer) u).limit(limitU);

        return areBuffersIdentical;
    }

    /**
     * Width, height and rotation come from the frame; the result is null if conversion fails.
     */
    @Nullable
    public static Bitmap toBitmap(ImageProxy imageProxy) {
        ImageMetadata metadata = new ImageMetadata.ImageMetadataBuilder()
                .setWidth(imageProxy.getWidth())
                .setHeight(imageProxy.getHeight())
                .setRotationDegrees(imageProxy.getImageInfo().getRotationDegrees())
                .build();
        return bufferToBitmap(yuv420ToNv21(imageProxy.getImage().getPlanes(), imageProxy.getWidth(), imageProxy.getHeight()), metadata);
    }

    /**
     * Expects an NV21 array of width*height*3/2 bytes. Rewind makes the copy start at byte 0
     * whatever the buffer's position was. The frame goes through a quality-80 JPEG and is rotated
     * but never flipped. Any exception gives null.
     */
    @Nullable
    public static Bitmap bufferToBitmap(ByteBuffer buffer, ImageMetadata metadata) {
        ((Buffer) buffer).rewind();

        byte[] data = new byte[buffer.limit()];
        buffer.get(data, 0, data.length);

        try {
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, os);
            Bitmap bitmap = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.size());
            os.close();
            return rotateAndFlip(bitmap, metadata.getRotationDegrees(), false, false);

        } catch (Exception e) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(e.getMessage());
        }
        return null;
    }

    /**
     * Null or empty paths return null without touching the file system; BitmapFactory also returns
     * null for files it cannot decode.
     */
    public static Bitmap decodeFile(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        return BitmapFactory.decodeFile(imagePath);
    }

    /**
     * Maps the EXIF orientation to a rotation and flips. ROTATE_270 becomes -90, which is the same
     * turn, and TRANSPOSE and TRANSVERSE combine a quarter turn with a horizontal flip. NORMAL,
     * UNDEFINED and any other value leave angle 0 with no flips. Rotation is applied before
     * mirroring.
     */
    @Nullable
    public static Bitmap loadBitmapWithOrientation(ContentResolver contentResolver, Uri imageUri) throws IOException {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
        if (bitmap == null) {
            return null;
        }

        int orientation = readExifOrientation(contentResolver, imageUri);

        int angle = 0;
        boolean flipHorizontally = false;
        boolean flipVertically = false;

        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                flipHorizontally = true;
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                flipVertically = true;
                break;

            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = -90;
                break;

            case ExifInterface.ORIENTATION_TRANSPOSE:
                angle = 90;
                flipHorizontally = true;
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE:
                angle = -90;
                flipHorizontally = true;
                break;
        }

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(angle);


        return rotateAndFlip(bitmap, angle, flipHorizontally, flipVertically);
    }

    /**
     * Projects a single column and returns its string from the first row. It returns null when the
     * cursor is null, has no rows, or any exception occurs, which is swallowed. The cursor is
     * closed in every case.
     */
    private static String queryDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = StringDecoder.decode("", "");
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Returns UNDEFINED for URIs outside the two accepted schemes, for a null stream, below API 24
     * or on IOException. A file without the tag gives NORMAL. Both values fall through to the
     * no-transform case in loadBitmapWithOrientation.
     */
    private static int readExifOrientation(final ContentResolver resolver, final Uri uri) {


        int orientation = ExifInterface.ORIENTATION_UNDEFINED;


        if (!StringDecoder.decode("", "").equals(uri.getScheme()) && !StringDecoder.decode("", "").equals(uri.getScheme())) {
            return orientation;
        }


        try (
                final InputStream in = resolver.openInputStream(uri)
        ) {
            if (in == null)
                return orientation;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return orientation;
            }
            // Called before ExifStreamReader.read, which reads the EXIF data from the open stream.
            ExifCompat.initialize();
            ExifInterface exif = ExifStreamReader.read(in);
            return exif.getAttributeInt(StringDecoder.decode("", ""), ExifInterface.ORIENTATION_NORMAL);
        } catch (final IOException ignored) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(uri);
        }
        return orientation;
    }

    /**
     * Crops a square whose side is the rect's longer side plus a 10 dp margin on each side,
     * clamped per axis to the bitmap. It starts at the rect's top-left minus the margin and is
     * shifted back inside the bounds. Example: for a 1000x800 bitmap, a 30 px margin and rect
     * (900,100)-(1000,250), edge = 150+60 = 210. left = 870 overflows and becomes 790, and top =
     * 70, giving a 210x210 crop. A null bitmap returns null.
     */
    public static Bitmap cropBitmap(Context context, Bitmap bitmap, Rect rect) {
        if (bitmap == null) {
            return null;
        }
        Bitmap croppedBitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        try {
            int margin = SystemUtils.dpToPx(context, 10f);
            int edge = Math.max(rect.width(), rect.height()) + (margin * 2);

            int edgeHeight = Math.min(edge, h);
            int edgeWidth = Math.min(edge, w);

            int left = rect.left - margin;
            int top = rect.top - margin;

            if (left < 0) {
                left = 0;
            } else if ((left + edgeWidth) >= w) {
                left = w - edgeWidth;
            }
            if (top < 0) {
                top = 0;
            } else if ((top + edgeHeight) >= h) {
                top = h - edgeHeight;
            }
            croppedBitmap = Bitmap.createBitmap(bitmap, left, top, edgeWidth, edgeHeight);
        } catch (Exception e) {
            e.printStackTrace();
            if (rect.left < 0) {
                rect.left = 0;
            }
            if (rect.top < 0) {
                rect.top = 0;
            }
            if (rect.right > w) {
                rect.right = w;
            }
            if (rect.bottom > h) {
                rect.bottom = h;
            }
            croppedBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        }
        return croppedBitmap;
    }


    /**
     * For a media document, the ID is split and its second part is used as the selection argument
     * against external images; an ID without the separator throws. For a downloads document, the
     * ID must parse as a long. Other document providers give null. Non-document URIs are queried
     * directly under one scheme or return their path under another.
     */
    public static String getFilePath(final Context context, final Uri uri) {
        String selection;
        String[] selectionArgs;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String id = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {

                final String[] split = id.split(StringDecoder.decode("", ""));

                selectionArgs = new String[]{split[1]};
                selection = StringDecoder.decode("", "");

                return queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("", "")), Long.valueOf(id));

                return queryDataColumn(context, contentUri, null, null);
            }
        } else if (StringDecoder.decode("", "").equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("", "").equals(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }


    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("", "").equals(uri.getAuthority());
    }

    /**
     * Rotates about the origin, then mirrors. createBitmap with a matrix returns a bitmap sized to
     * the transformed bounds. The source is recycled only when a different bitmap comes back, so
     * ownership passes to this method.
     */
    private static Bitmap rotateAndFlip(Bitmap source, int angle, boolean flipHorizontally, boolean flipVertically) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        Bitmap dest = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (dest != source) {
            source.recycle();
        }
        return dest;
    }

    /**
     * The row count is rounded up, e.g. a limit of 153599 with stride 640 gives 240 rows, because
     * the last row may stop short of the full stride. The width is derived from it: height 480
     * over 240 rows gives a factor of 2, so 640/2 = 320 samples per row. Samples are read every
     * pixelStride bytes and written every channels bytes into the target.
     */
    private static void copyPlane(Image.Plane plane, int width, int height, byte[] nv21, int offset, int channels) {
        ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();

        int planeHeight = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        if (planeHeight == 0)
            return;

        int planeWidth = width / (height / planeHeight);

        for (int i = 0, rowOffset = 0; i < planeHeight; rowOffset += plane.getRowStride(), i++) {
            int bytesPerPixel = plane.getPixelStride();
            for (int j = 0, bufferOffset = rowOffset; j < planeWidth; bufferOffset += bytesPerPixel, j++) {
                nv21[offset] = buffer.get(bufferOffset);
                offset += channels;
            }
        }
    }

    /**
     * The output is width*height luma bytes plus two quarter-size chroma planes: for 640x480,
     * 307200 + 153600 = 460800. These get calls advance the plane buffers' positions.
     */
    private static ByteBuffer yuv420ToNv21(Image.Plane[] yuv420888planes, int width, int height) {
        int imageSize = width * height;
        byte[] out = new byte[imageSize + 2 * (imageSize / 4)];

        if (isSemiPlanar(yuv420888planes, width, height)) {
            yuv420888planes[0].getBuffer().get(out, 0, imageSize);
            ByteBuffer u = yuv420888planes[1].getBuffer();
            ByteBuffer v = yuv420888planes[2].getBuffer();
            // One V byte followed by the U bytes reproduces the VUVU order, because the buffers
            // overlap. 2*imageSize/4 - 1 bytes fill the rest exactly.
            v.get(out, imageSize, 1);
            u.get(out, imageSize + 1, 2 * imageSize / 4 - 1);
        } else {
            copyPlane(yuv420888planes[0], width, height, out, 0, 1);
            // U starts one byte after V, and both step by 2, which interleaves them as V,U pairs
            // after the luma plane.
            copyPlane(yuv420888planes[1], width, height, out, imageSize + 1, 2);
            copyPlane(yuv420888planes[2], width, height, out, imageSize, 2);
        }
        return ByteBuffer.wrap(out);
    }
}
