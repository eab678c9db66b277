/*
 * Stand-in for ML Kit's BarcodeScanner (its model is native Android code and can't run under Robolectric): ZXing
 * decodes the image, on a worker thread, and the task reports every barcode found (an empty list when there is
 * none) with ML Kit's format and value-type numbers.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanner {

    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    /** ML Kit's format numbers, for the formats it reads. */
    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, 1);
        FORMATS.put(BarcodeFormat.CODE_39, 2);
        FORMATS.put(BarcodeFormat.CODE_93, 4);
        FORMATS.put(BarcodeFormat.CODABAR, 8);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, 16);
        FORMATS.put(BarcodeFormat.EAN_13, 32);
        FORMATS.put(BarcodeFormat.EAN_8, 64);
        FORMATS.put(BarcodeFormat.ITF, 128);
        FORMATS.put(BarcodeFormat.QR_CODE, 256);
        FORMATS.put(BarcodeFormat.UPC_A, 512);
        FORMATS.put(BarcodeFormat.UPC_E, 1024);
        FORMATS.put(BarcodeFormat.PDF_417, 2048);
        FORMATS.put(BarcodeFormat.AZTEC, 4096);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<>(FORMATS.keySet()));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    BarcodeScanner() {
    }

    @NonNull
    public Task<List<Barcode>> process(@NonNull InputImage image) {
        return Tasks.call(WORKER, () -> decode(image));
    }

    private static List<Barcode> decode(InputImage image) {
        List<Barcode> barcodes = new ArrayList<>();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(image.toLuminanceSource()));
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, HINTS)) {
                barcodes.add(new Barcode(result.getText(), FORMATS.get(result.getBarcodeFormat()),
                        valueType(result), boundingBox(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // no barcode in the image: an empty list, as ML Kit answers
        }
        return barcodes;
    }

    /** ML Kit's value-type number for what the barcode holds. */
    private static int valueType(Result result) {
        switch (ResultParser.parseResult(result).getType()) {
            case ADDRESSBOOK:
                return 1;
            case EMAIL_ADDRESS:
                return 2;
            case ISBN:
                return 3;
            case TEL:
                return 4;
            case PRODUCT:
                return 5;
            case SMS:
                return 6;
            case URI:
                return 8;
            case WIFI:
                return 9;
            case GEO:
                return 10;
            case CALENDAR:
                return 11;
            default:
                // Every ZXing type not listed, plain text included, becomes 7, ML Kit's text type;
                // this stub never reports ML Kit's driver-licence type 12.
                return 7;
        }
    }

    private static Rect boundingBox(ResultPoint[] points) {
        Rect box = null;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            int x = Math.round(point.getX());
            int y = Math.round(point.getY());
            if (box == null) {
                box = new Rect(x, y, x, y);
            } else {
                box.union(x, y);
            }
        }
        // With no result points the box is an empty Rect and never null, whereas ML Kit's
        // getBoundingBox may return null.
        return box != null ? box : new Rect();
    }
}
