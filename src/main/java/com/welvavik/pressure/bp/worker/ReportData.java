package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest records (newest first) of the health trends report: a report of blood pressure (type 0) or blood sugar
 * (type 1) is pushed when the type has two records or more from the last seven days, and shows them as a bar chart;
 * the heart rate records the worker hands in are not part of it.
 */
public class ReportData {
    private static final long WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L;
    private static final int WIDTH = 720;
    private static final int HEIGHT = 300;

    private final List<BpRecordModel> bpRecords;
    private final List<BsRecordModel> bsRecords;

    public ReportData(@NonNull List<BpRecordModel> bpRecords, @NonNull List<BsRecordModel> bsRecords,
                      @NonNull List<HrRecordModel> hrRecords) {
        this.bpRecords = bpRecords;
        this.bsRecords = bsRecords;
    }

    public boolean shouldPush(@MainFunctionID int type) {
        long since = System.currentTimeMillis() - WEEK_MILLIS;
        int count = 0;
        if (type == 1) {
            for (BsRecordModel r : bsRecords) {
                if (r.getRecordTime() >= since) count++;
            }
        } else {
            for (BpRecordModel r : bpRecords) {
                if (r.getRecordTime() >= since) count++;
            }
        }
        return count >= 2;
    }

    /** The type's values, oldest on the left: blood pressure as systolic and diastolic bars, blood sugar as one bar. */
    public Bitmap createReportBitmap(Context context, @MainFunctionID int type) {
        List<float[]> values = new ArrayList<>();
        if (type == 1) {
            for (int i = bsRecords.size() - 1; i >= 0; i--) {
                values.add(new float[]{bsRecords.get(i).getBloodSugar()});
            }
        } else {
            for (int i = bpRecords.size() - 1; i >= 0; i--) {
                values.add(new float[]{bpRecords.get(i).getSystolic(), bpRecords.get(i).getDiastolic()});
            }
        }
        float max = 1f;
        for (float[] v : values) {
            for (float f : v) max = Math.max(max, f);
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, HEIGHT - 4, WIDTH, HEIGHT, paint);
        int[] colors = type == 1 ? new int[]{0xFF8E24AA} : new int[]{0xFFE53935, 0xFFFF8A80};
        float slot = (float) WIDTH / Math.max(values.size(), 1);
        for (int i = 0; i < values.size(); i++) {
            float[] v = values.get(i);
            float barWidth = slot * 0.6f / v.length;
            for (int j = 0; j < v.length; j++) {
                float left = i * slot + slot * 0.2f + j * barWidth;
                paint.setColor(colors[j]);
                canvas.drawRect(left, HEIGHT - 4 - (HEIGHT - 24) * v[j] / max, left + barWidth, HEIGHT - 4, paint);
            }
        }
        return bitmap;
    }
}
