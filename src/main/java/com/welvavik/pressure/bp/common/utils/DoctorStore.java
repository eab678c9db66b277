package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;

/** Holds the default AI doctor of the remote doctor list, the one a new chat starts with. */
public class DoctorStore {

    private static final DoctorStore instance = new DoctorStore();

    private AiDoctorResponse.AiDoctor defaultDoctor;

    public static DoctorStore getInstance() {
        return instance;
    }

    public AiDoctorResponse.AiDoctor getDefaultDoctor() {
        return defaultDoctor;
    }

    public void setDefaultDoctor(AiDoctorResponse.AiDoctor doctor) {
        this.defaultDoctor = doctor;
    }
}
