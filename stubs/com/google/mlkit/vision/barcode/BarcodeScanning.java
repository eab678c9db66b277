/* Stand-in for ML Kit's BarcodeScanning: hands out the scanner stand-in (see BarcodeScanner). */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
