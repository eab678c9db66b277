package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;

/** A scanned code. */
@Entity(tableName = "ScanHistory")
public class QRCodeModel {
    private String rawValue;
    @PrimaryKey
    private long timestamps;
    private String scanPath;
    private boolean history;
    private boolean favorite;
    private QRCodeFormat codeFormat;
    private QRCodeType codeType;
    private HashMap<QRCodeType, Object> formatDataMap;

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getScanPath() {
        return scanPath;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public QRCodeFormat getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public HashMap<QRCodeType, Object> getFormatDataMap() {
        return formatDataMap;
    }

    public void setFormatDataMap(HashMap<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }
}
