/*
 * Converts between an integer format code, the app's QRCodeFormat enum and ZXing's BarcodeFormat.
 * It also renders content as a 960 by 960 black-and-white bitmap through ZXing's
 * MultiFormatWriter. createQrCode and createBarcode go from enum to ZXing format, then to a bit
 * matrix, then to pixels. The label helpers map small integers to decoded strings. All members are
 * static and share only constants.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BarcodeUtils {

    private static final int QR_WIDTH = 960;
    private static final int QR_HEIGHT = 960;
    private static final int COLOR_BLACK = Color.BLACK;
    private static final int COLOR_WHITE = Color.WHITE;


    /**
     * Each recognised input is a single power of two. Any other value, including a sum such as
     * 257, yields UNKNOWN, and no input yields MAXICODE.
     */
    public static QRCodeFormat toQRCodeFormat(int format) {
        switch (format) {
            case 4096:
                return QRCodeFormat.AZTEC;
            case 8:
                return QRCodeFormat.CODABAR;
            case 2:
                return QRCodeFormat.CODE_39;
            case 4:
                return QRCodeFormat.CODE_93;
            case 1:
                return QRCodeFormat.CODE_128;
            case 16:
                return QRCodeFormat.DATA_MATRIX;
            case 64:
                return QRCodeFormat.EAN_8;
            case 32:
                return QRCodeFormat.EAN_13;
            case 128:
                return QRCodeFormat.ITF;
            case 2048:
                return QRCodeFormat.PDF_417;
            case 256:
                return QRCodeFormat.QR_CODE;
            case 512:
                return QRCodeFormat.UPC_A;
            case 1024:
                return QRCodeFormat.UPC_E;
            default:
                return QRCodeFormat.UNKNOWN;
        }
    }

    /**
     * Unlisted values such as UNKNOWN fall back to QR_CODE, so a format that toQRCodeFormat could
     * not match still encodes as a QR code. A null argument throws NullPointerException from the
     * enum switch.
     */
    public static BarcodeFormat toBarcodeFormat(QRCodeFormat format) {
        switch (format) {
            case AZTEC:
                return BarcodeFormat.AZTEC;
            case CODABAR:
                return BarcodeFormat.CODABAR;
            case CODE_39:
                return BarcodeFormat.CODE_39;
            case CODE_93:
                return BarcodeFormat.CODE_93;
            case CODE_128:
                return BarcodeFormat.CODE_128;
            case DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case EAN_8:
                return BarcodeFormat.EAN_8;
            case EAN_13:
                return BarcodeFormat.EAN_13;
            case ITF:
                return BarcodeFormat.ITF;
            case MAXICODE:
                return BarcodeFormat.MAXICODE;
            case PDF_417:
                return BarcodeFormat.PDF_417;
            case QR_CODE:
                return BarcodeFormat.QR_CODE;
            case UPC_A:
                return BarcodeFormat.UPC_A;
            case UPC_E:
                return BarcodeFormat.UPC_E;
            default:
                return BarcodeFormat.QR_CODE;
        }
    }

    /**
     * Only 3 and 2 have their own branches; every other value shares the last string.
     */
    public static String getTypeName(int format) {
        if (format == 3) {
            return StringDecoder.decode("", "");
        } else if (format == 2) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    /**
     * 创建 QR 码（固定尺寸 960x960）
     */
    public static Bitmap createQrCode(String content) {
        return createBarcode(content, QRCodeFormat.QR_CODE);
    }

    /**
     * 创建条形码（固定尺寸 960x960）
     */
    public static Bitmap createBarcode(String content, QRCodeFormat format) {
        try {
            BarcodeFormat zxingFormat = toBarcodeFormat(format);
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode("", ""));
            // Error correction level M is set for QR codes only; the other formats get just the
            // character-set hint.
            if (zxingFormat == BarcodeFormat.QR_CODE) {
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M); // 适中纠错
            }

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(content, zxingFormat, QR_WIDTH, QR_HEIGHT, hints);

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // One 960-int row buffer and one BitArray are reused for all 960 rows, so each call
            // holds one row beyond the bitmap itself.
            int[] pixels = new int[QR_WIDTH];
            BitArray row = new BitArray(QR_WIDTH);

            for (int y = 0; y < QR_HEIGHT; y++) {
                // getRow fills the given BitArray when it is large enough and returns it, so
                // reassigning keeps the same reused array.
                row = bitMatrix.getRow(y, row);
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Set bits become black and clear bits white; for example, a row with bits 0
                    // and 1 set starts with two black pixels.
                    pixels[x] = row.get(x) ? COLOR_BLACK : COLOR_WHITE;
                }
                bitmap.setPixels(pixels, 0, QR_WIDTH, 0, y, QR_WIDTH, 1);
            }

            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught, and in that case callers receive null instead of a
            // bitmap.
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Returns -1 for every type, null included.
     */
    @DrawableRes
    public static int getDrawableRes(QRCodeType type) {
        return -1;
    }

    /**
     * Codes 1 through 4 each have their own string; anything else, zero and negatives included,
     * falls to the last branch.
     */
    public static String getTypeLabel(int format) {
        if (format == 2) {
            return StringDecoder.decode("", "");
        } else if (format == 1) {
            return StringDecoder.decode("", "");
        } else if (format == 4) {
            return StringDecoder.decode("", "");
        } else if (format == 3) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

}
