package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/** The export past its stops: it finds no file name (hidden), and the share no FileProvider authority (hidden). */
@RunWith(RobolectricTestRunner.class)
public class RecordExporterTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void twoBloodPressureRecordsFindNoFileNameAndAFileFindsNoShareAuthority() throws IOException {
        BpRecordModel first = new BpRecordModel();
        first.setSystolic(118);
        first.setDiastolic(76);
        BpRecordModel second = new BpRecordModel();
        second.setSystolic(142);
        second.setDiastolic(91);
        String[] before = app.getFilesDir().list();

        // The file name (prefix, date pattern, suffix) is hidden: the file would be the files folder itself.
        RecordExporter.exportBpRecords(app, Arrays.asList(first, second));
        assertArrayEquals(before, app.getFilesDir().list());
        assertNull(shadowOf(app).getNextStartedActivity());

        File export = new File(app.getFilesDir(), "export.txt");
        assertTrue(export.createNewFile());
        assertThrows(IllegalArgumentException.class,
                () -> ShareUtils.shareFileWithWriteAccess(app, Uri.fromFile(export)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
