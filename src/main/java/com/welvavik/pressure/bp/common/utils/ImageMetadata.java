/*
 * Holds a camera frame's width, height and rotation in degrees. Instances can't change once made,
 * and they are made only through the nested builder because the constructor is private.
 */
package com.welvavik.pressure.bp.common.utils;

/** The size and rotation of a camera frame. */
public class ImageMetadata {

    private final int width;
    private final int height;
    private final int rotationDegrees;

    private ImageMetadata(int width, int height, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /**
     * Each setter stores its value and returns the same builder so calls can chain, and a value
     * never set stays 0. build copies the current values into a new ImageMetadata each time it is
     * called, so one builder can make several results.
     */
    public static class ImageMetadataBuilder {
        private int width;
        private int height;
        private int rotationDegrees;

        public ImageMetadataBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageMetadataBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageMetadataBuilder setRotationDegrees(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
            return this;
        }

        public ImageMetadata build() {
            return new ImageMetadata(width, height, rotationDegrees);
        }
    }
}
