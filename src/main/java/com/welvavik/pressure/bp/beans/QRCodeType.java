package com.welvavik.pressure.bp.beans;

/** What a scanned code holds; the app looks up products only. */
public enum QRCodeType {
    TYPE_PRODUCT
}
