/*
 * Builds a plain-text export of one kind of health record, one line per record, writes it into a
 * subfolder of the app's private files directory and passes a file Uri to ShareUtils for sharing.
 * Each of the five export methods walks its list in order. For every record it appends the
 * formatted date and time, the values for that record kind (converted where a unit setting
 * applies) and, for all kinds but water, a status string from BloodSugarUtils, with decoded
 * separators between fields. The file-writing block is the same in all five methods; any failure
 * there is printed and nothing is shared.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.HealthPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

// 记录导出工具类，将记录写入数据文件并分享
public class RecordExporter {

    /**
     * Name of the subfolder under getFilesDir() that all five exports write into; it is joined to
     * that path with another decoded separator.
     */
    private static final String exportDirName = StringDecoder.decode("", "");

    // 导出体重记录
    public static void exportBmiRecords(Context context, List<BmiRecordModel> mBmiRecords) {
        // Seeded with a decoded string before any row, so an empty list still produces and shares
        // a file that holds only that string.
        StringBuilder exportContent = new StringBuilder(StringDecoder.decode("", ""));
        // Row building runs outside the try, so an exception here, such as a null list or record,
        // goes to the caller and no file is written.
        for(int i = 0; i < mBmiRecords.size(); i++) {
            BmiRecordModel record = mBmiRecords.get(i);
            // 日期格式
            String date = DateUtils.formatDate(record.getDataChangesTime());
            // 时间格式
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            // Date and time both come from the same getDataChangesTime() value; the time uses a
            // decoded format pattern.
            exportContent.append(date);
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(time);
            exportContent.append(StringDecoder.decode("", ""));
            // 体重记录
            int weightType = HealthPrefs.getBodyWeightUnit(context);
            // The unit setting is read again for every row; 0 keeps the stored value, and any
            // other value converts it with kgToLb, e.g. 70 becomes about 154.32.
            float weight = weightType == 0 ? record.getWeight() : UnitConverter.kgToLb(record.getWeight());
            exportContent.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weight));
            exportContent.append(StringDecoder.decode("", ""));
            // 身高记录
            int heightType = HealthPrefs.getBodyHeightUnit(context);
            // Height follows the same rule: 0 keeps it, and anything else divides it by 30.48
            // through cmToFt, so 170 becomes about 5.58.
            float height = heightType == 0 ? record.getHeight() : UnitConverter.cmToFt(record.getHeight());
            exportContent.append(String.format(Locale.getDefault(),  StringDecoder.decode("", ""), height));
            exportContent.append(StringDecoder.decode("", ""));
            // BMI is written as stored, with no unit conversion, and the status at the end of the
            // row is computed from this same value.
            exportContent.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBmi()));
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(record.getUserTag());
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(BloodSugarUtils.getBmiStatus(context, record.getBmi()));
            // Each row ends with a bare line feed, whatever the platform's line separator is.
            exportContent.append("\n");
        }
        try {
            String fileContent = exportContent.toString();
            // The file name is a decoded prefix, the current time formatted by
            // DateUtils.formatDate, and a decoded suffix. Two exports that format to the same name
            // write to the same file, and FileOutputStream replaces the older contents.
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String absoluteFile = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File fileDir = new File(absoluteFile + StringDecoder.decode("", "") + exportDirName);
            // mkdirs() also creates missing parent folders; if the folder still cannot be made,
            // FileOutputStream below throws and the catch handles it.
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String filePath = fileDir.getAbsolutePath();
            File file = new File(filePath, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            // getBytes() encodes with the platform default charset.
            outputStream.write(fileContent.getBytes());
            outputStream.close();

            // Sharing starts only after the stream is closed, so the whole content has been
            // written by then.
            Uri uri = toUri(context, file);
            ShareUtils.shareFileWithWriteAccess(context, uri);
        }catch (Exception e) {
            // A failure in writing or sharing is only printed. The caller gets no signal, and
            // sharing is not attempted when writing fails.
            e.printStackTrace();
        }
    }

    // 导出血压记录
    public static void exportBpRecords(Context context, List<BpRecordModel> mBpRecords) {
        // Rows have the same layout as the weight export, but systolic, diastolic and pulse are
        // appended as stored; no unit setting applies.
        StringBuilder exportContent = new StringBuilder(StringDecoder.decode("", ""));
        for(int i = 0; i < mBpRecords.size(); i++) {
            BpRecordModel record = mBpRecords.get(i);
            // 日期格式
            String date = DateUtils.formatDate(record.getDataChangesTime());
            // 时间格式
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            exportContent.append(date);
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(time);
            exportContent.append(StringDecoder.decode("", ""));
            // 收缩压
            exportContent.append(record.getSystolic());
            exportContent.append(StringDecoder.decode("", ""));
            // 舒张压
            exportContent.append(record.getDiastolic());
            exportContent.append(StringDecoder.decode("", ""));
            // 脉搏
            exportContent.append(record.getPulse());
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(record.getUserTag());
            exportContent.append(StringDecoder.decode("", ""));
            // The status depends only on systolic and diastolic; pulse does not affect it.
            exportContent.append(BloodSugarUtils.getBpStatus(context, record.getSystolic(), record.getDiastolic()));
            exportContent.append("\n");
        }
        try {
            String fileContent = exportContent.toString();
            // Naming and writing repeat the weight export apart from the decoded name parts, so a
            // change to the folder, the encoding or the sharing must be made in all five methods.
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String absoluteFile = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File fileDir = new File(absoluteFile + StringDecoder.decode("", "") + exportDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String filePath = fileDir.getAbsolutePath();
            File file = new File(filePath, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(fileContent.getBytes());
            outputStream.close();

            Uri uri = toUri(context, file);
            ShareUtils.shareFileWithWriteAccess(context, uri);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 导出血糖记录
    public static void exportBsRecords(Context context, List<BsRecordModel> mBsRecords) {
        StringBuilder exportContent = new StringBuilder(StringDecoder.decode("", ""));
        // Read once before the loop, unlike the per-row weight and height settings, so every row
        // uses the same unit.
        int bsType = HealthPrefs.getBloodSugarUnit(context);
        for(int i = 0; i < mBsRecords.size(); i++) {
            BsRecordModel record = mBsRecords.get(i);
            // 日期格式
            String date = DateUtils.formatDate(record.getDataChangesTime());
            // 时间格式
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            exportContent.append(date);
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(time);
            exportContent.append(StringDecoder.decode("", ""));
            // 血糖值：单位为0时原值输出，否则除以18
            int sugarUnit = bsType == 0 ? 1 : 0;
            // Example: a stored 108 with a nonzero unit setting gives 108 / 18 = 6.0; with setting
            // 0 it stays 108.
            float sugarVal = record.getBloodSugar() / (sugarUnit != 0 ? 1.0f : 18.0f);
            exportContent.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sugarVal));
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(BloodSugarUtils.getBloodSugarStateName(context, record.getState()));
            exportContent.append(StringDecoder.decode("", ""));
            // The status is computed from the unconverted stored value and the record's state, so
            // it does not change with the unit used for display.
            exportContent.append(BloodSugarUtils.getBloodSugarStatus(context, record.getBloodSugar(), record.getState()));
            exportContent.append("\n");
        }
        try {
            String fileContent = exportContent.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String absoluteFile = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File fileDir = new File(absoluteFile + StringDecoder.decode("", "") + exportDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String filePath = fileDir.getAbsolutePath();
            File file = new File(filePath, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(fileContent.getBytes());
            outputStream.close();

            Uri uri = toUri(context, file);
            ShareUtils.shareFileWithWriteAccess(context, uri);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 导出心率记录
    public static void exportHrRecords(Context context, List<HrRecordModel> mHrRecords) {
        StringBuilder exportContent = new StringBuilder(StringDecoder.decode("", ""));
        for(int i = 0; i < mHrRecords.size(); i++) {
            HrRecordModel record = mHrRecords.get(i);
            // 日期格式
            String date = DateUtils.formatDate(record.getDataChangesTime());
            // 时间格式
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            exportContent.append(date);
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(time);
            exportContent.append(StringDecoder.decode("", ""));
            // 心率值
            exportContent.append(record.getBpm());
            exportContent.append(StringDecoder.decode("", ""));
            // 标签
            exportContent.append(record.getUserTag());
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(BloodSugarUtils.getHeartRateStatus(context, record.getBpm()));
            exportContent.append("\n");
        }
        try {
            String fileContent = exportContent.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String absoluteFile = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File fileDir = new File(absoluteFile + StringDecoder.decode("", "") + exportDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String filePath = fileDir.getAbsolutePath();
            File file = new File(filePath, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(fileContent.getBytes());
            outputStream.close();

            Uri uri = toUri(context, file);
            // Reached only if the file was written and closed without an exception.
            ShareUtils.shareFileWithWriteAccess(context, uri);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 导出饮水记录
    public static void exportWaterRecords(Context context, List<WaterModel> mWaterRecords) {
        StringBuilder exportContent = new StringBuilder(StringDecoder.decode("", ""));
        for(int i = 0; i < mWaterRecords.size(); i++) {
            WaterModel record = mWaterRecords.get(i);
            // 日期格式
            String date = DateUtils.formatDate(record.getDataChangesTime());
            // 时间格式
            String time = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            exportContent.append(date);
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append(time);
            exportContent.append(StringDecoder.decode("", ""));
            // 饮水量
            boolean isMlUnit = HealthPrefs.getWaterUnit(context) == 0;
            float cupVol = isMlUnit ? record.getCupVol() : UnitConverter.mlToFlOz(record.getCupVol());
            // Rounded to a whole number before the label is attached, e.g. 250 converts to about
            // 8.45 and is written as 8.
            int roundedVol = Math.round(cupVol);
            String unit = isMlUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            String waterVol = roundedVol + unit;
            exportContent.append(waterVol);
            // The row ends with a decoded trailing string and has no status column, unlike the
            // other four exports.
            exportContent.append(StringDecoder.decode("", ""));
            exportContent.append("\n");
        }
        try {
            String fileContent = exportContent.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String absoluteFile = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File fileDir = new File(absoluteFile + StringDecoder.decode("", "") + exportDirName);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String filePath = fileDir.getAbsolutePath();
            File file = new File(filePath, fileName);
            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(fileContent.getBytes());
            outputStream.close();

            Uri uri = toUri(context, file);
            ShareUtils.shareFileWithWriteAccess(context, uri);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a file-scheme Uri straight from the file's path.
     */
    private static Uri toUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
