package com.welvavik.pressure.bp.ui.measure;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

/**
 * Stand-in for the phone's camera in the tests (the camera is a device; under Robolectric CameraX finds none).
 * It makes the frames that CameraX's image analysis hands to {@code MeasureHrFragment.analyzeFrame}: small
 * YUV_420_888 images as a phone's back camera gives them (a Y plane, then U and V planes interleaved with pixel
 * stride 2), every pixel of one colour. A fingertip on the lens, lit by the torch, is red; its brightness falls
 * and rises once a beat as the blood comes and goes.
 */
final class FingertipCamera {

    private static final int WIDTH = 16;
    private static final int HEIGHT = 12;

    private FingertipCamera() {
    }

    /** The fingertip at {@code timeMs}: torch-lit red whose brightness pulses {@code bpm} times a minute. */
    static ImageProxy fingertip(long timeMs, int bpm) {
        double blood = Math.sin(2 * Math.PI * timeMs * bpm / 60_000.0);
        return frame((int) Math.round(200 + 12 * blood), 30, 30);
    }

    /** No finger on the lens: the room, grey. */
    static ImageProxy noFinger() {
        return frame(90, 90, 90);
    }

    /** A frame of one colour, in the limited-range BT.601 YUV that phone cameras give. */
    static ImageProxy frame(int r, int g, int b) {
        byte y = (byte) Math.round(16 + 0.257 * r + 0.504 * g + 0.098 * b);
        byte u = (byte) Math.round(128 - 0.148 * r - 0.291 * g + 0.439 * b);
        byte v = (byte) Math.round(128 + 0.439 * r - 0.368 * g - 0.071 * b);
        byte[] luma = new byte[WIDTH * HEIGHT];
        java.util.Arrays.fill(luma, y);
        // the chroma of 2x2 pixels once: U V U V ... seen from the U plane, V U V U ... from the V plane
        byte[] uPlane = new byte[WIDTH * HEIGHT / 2 - 1];
        byte[] vPlane = new byte[WIDTH * HEIGHT / 2 - 1];
        for (int i = 0; i < uPlane.length; i++) {
            uPlane[i] = i % 2 == 0 ? u : v;
            vPlane[i] = i % 2 == 0 ? v : u;
        }
        return new Frame(new FramePlane(luma, WIDTH, 1), new FramePlane(uPlane, WIDTH, 2), new FramePlane(vPlane, WIDTH, 2));
    }

    private static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        FramePlane(byte[] bytes, int rowStride, int pixelStride) {
            this.buffer = ByteBuffer.wrap(bytes);
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @NonNull
        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    /** The frame as CameraX hands it on, with the camera's own image behind it. */
    private static final class Frame implements ImageProxy {
        private final FramePlane[] planes;
        private final Image image;
        private Rect cropRect = new Rect(0, 0, WIDTH, HEIGHT);

        Frame(FramePlane... planes) {
            this.planes = planes;
            this.image = new CameraImage(planes);
        }

        @Override
        public void close() {
            image.close();
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @NonNull
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return 0;
                }

                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
                }
            };
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    private static final class CameraImage extends Image {
        private final FramePlane[] planes;

        CameraImage(FramePlane[] planes) {
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
