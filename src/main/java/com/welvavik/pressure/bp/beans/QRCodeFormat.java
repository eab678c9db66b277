package com.welvavik.pressure.bp.beans;

/** The symbology of a scanned code (BarcodeUtils maps the scanner's format numbers onto it). */
public enum QRCodeFormat {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE, UPC_A, UPC_E, UNKNOWN
}
