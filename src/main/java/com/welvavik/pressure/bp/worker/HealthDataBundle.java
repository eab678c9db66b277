package com.welvavik.pressure.bp.worker;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;

import java.util.Collections;
import java.util.List;

/**
 * The latest records the notifications show: blood pressure, blood sugar, heart rate and the camera measurements
 * (newest first). The vitals notification reads the first three under their long names.
 */
public class HealthDataBundle {
    public final List<BpRecordModel> bpRecords;
    public final List<BsRecordModel> bsRecords;
    public final List<HrRecordModel> hrRecords;
    public final List<HrvRecordModel> measureRecords;
    public final List<BpRecordModel> bloodPressureRecords;
    public final List<BsRecordModel> bloodSugarRecords;
    public final List<HrRecordModel> heartRateRecords;

    public HealthDataBundle(@NonNull List<BpRecordModel> bpRecords, @NonNull List<BsRecordModel> bsRecords,
                            @NonNull List<HrRecordModel> hrRecords) {
        this(bpRecords, bsRecords, hrRecords, Collections.emptyList());
    }

    public HealthDataBundle(@NonNull List<BpRecordModel> bpRecords, @NonNull List<BsRecordModel> bsRecords,
                            @NonNull List<HrRecordModel> hrRecords, @NonNull List<HrvRecordModel> measureRecords) {
        this.bpRecords = bloodPressureRecords = bpRecords;
        this.bsRecords = bloodSugarRecords = bsRecords;
        this.hrRecords = heartRateRecords = hrRecords;
        this.measureRecords = measureRecords;
    }

    /** Whether there is a record of the type: 0 blood pressure, 1 blood sugar, 2 heart rate. */
    public boolean hasData(@MainFunctionID int type) {
        switch (type) {
            case 0:
                return !bpRecords.isEmpty();
            case 1:
                return !bsRecords.isEmpty();
            case 2:
                return !hrRecords.isEmpty();
            default:
                return false;
        }
    }

    public boolean hasRecords(@MainFunctionID int type) {
        return hasData(type);
    }
}
