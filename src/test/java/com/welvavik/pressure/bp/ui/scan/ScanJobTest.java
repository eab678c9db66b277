package com.welvavik.pressure.bp.ui.scan;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BarcodeUtils;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.bloodpressure.health.healthtracker.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import server.StandInServer;

/** A food scan (the picture from the album: no camera) and the scan history, each to its stop. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    /** EAN-13 of a product in the stand-in food server's product file. */
    private static final String KNOWN = "4006381333931";

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * The camera permission's name is hidden, so the permission prompt shows; a picked image with a known
     * EAN-13 is decoded (the product code), the screen says "Recognizing", and the lookup in the scan history
     * stops at the scan database's hidden name, before the food server is asked.
     */
    @Test
    public void aBarcodeIsReadAndStopsAtTheScanHistory() throws Exception {
        StandInServer.start();
        ScanActivity scan = openScanner();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.layout_permission).getVisibility());

        pick(scan, barcodeImage(KNOWN, 20));
        awaitTheScanHistory();

        Pair<QRCodeModel, ?> result = viewModel(scan).getResultLiveData().getValue();
        assertEquals(KNOWN, result.first.getRawValue());
        assertEquals(QRCodeFormat.EAN_13, result.first.getCodeFormat());
        assertEquals(QRCodeType.TYPE_PRODUCT, result.first.getCodeType());
        assertEquals(scan.getString(R.string.recognizing), ((TextView) scan.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.progress_bar).getVisibility());
    }

    /** A code by the picture's bottom edge is cropped where it stands, not from the top edge. */
    @Test
    public void aCodeByThePictureEdgeIsCroppedWhereItStands() throws Exception {
        StandInServer.start();
        ScanActivity scan = openScanner();
        pick(scan, barcodeImage(KNOWN, 600));
        awaitTheScanHistory();

        Bitmap crop = viewModel(scan).getResultLiveData().getValue().second;
        int[] pixels = new int[crop.getWidth() * crop.getHeight()];
        crop.getPixels(pixels, 0, crop.getWidth(), 0, 0, crop.getWidth(), crop.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> Color.red(pixel) < 128));
    }

    /** An image without a code gives no result, and the screen stays as it was. */
    @Test
    public void anImageWithoutACodeGivesNoResult() throws Exception {
        ScanActivity scan = openScanner();
        int status = scan.findViewById(R.id.tv_status).getVisibility();
        pick(scan, image(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB)));
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNull(viewModel(scan).getResultLiveData().getValue());
        assertEquals(status, scan.findViewById(R.id.tv_status).getVisibility());
    }

    /** Closes the screens a test opened (their observers of the HealthPrefs LiveData go with them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyStopped) {
                // a screen that stopped at its stop has nothing more to close
            }
        }
    }

    /** The scan history (the scan screen's history button) stops at the scan database's hidden name. */
    /** A PDF417 code is not given the QR code's error correction level; it stops at the hidden character set. */
    @Test
    public void aPdf417CodeStopsAtTheHiddenCharacterSet() {
        stop(() -> BarcodeUtils.createBarcode(KNOWN, QRCodeFormat.PDF_417), IllegalCharsetNameException.class,
                "PDF417Writer.encode");
    }

    @Test
    public void theScanHistoryStopsAtTheScanDatabase() {
        ScanActivity scan = openScanner();
        scan.findViewById(R.id.btn_history).performClick();
        Intent history = started(scan, HistoryActivity.class);
        stop(() -> screens.add(Robolectric.buildActivity(HistoryActivity.class, history).setup()),
                IllegalArgumentException.class, "ScanHistoryRepository.getDatabase", "loadScanRecords");
    }

    /** The scan home (what Home opens once scans are kept) is data-bound: it stops at DataBinderMapperImpl. */
    @Test
    public void theScanHomeStopsAtTheDataBindingMapper() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanMainActivity.start(home);
        Intent intent = started(home, ScanMainActivity.class);
        stop(() -> Robolectric.buildActivity(ScanMainActivity.class, intent).setup(), IllegalArgumentException.class,
                "bp.DataBinderMapperImpl.getDataBinder");
    }

    private ScanActivity openScanner() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.start(home);
        ActivityController<ScanActivity> scan = Robolectric.buildActivity(ScanActivity.class,
                started(home, ScanActivity.class));
        screens.add(scan);
        scan.setup();
        idle();
        return scan.get();
    }

    /** The album button asks the gallery for an image; the gallery answers with the file. */
    private static void pick(ScanActivity scan, File file) {
        scan.findViewById(R.id.btn_album).performClick();
        Intent request = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static ScanViewModel viewModel(ScanActivity scan) {
        return new ViewModelProvider(scan).get(ScanViewModel.class);
    }

    /** The scan decodes the code, then the lookup stops at the scan database's hidden name. */
    private static void awaitTheScanHistory() {
        stop(() -> {
            for (int i = 0; i < 250; i++) {
                idle();
                Thread.sleep(20);
            }
        }, IllegalArgumentException.class, "ScanHistoryRepository.getDatabase", "ScanFragment.onQrCodeDetected");
    }

    /** The code's bars start {@code top} pixels below the picture's top edge, 20 from the others. */
    private static File barcodeImage(String code, int top) throws Exception {
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 200);
        BufferedImage image = new BufferedImage(bars.getWidth() + 40, bars.getHeight() + top + 20, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                boolean bar = x >= 20 && y >= top && x - 20 < bars.getWidth() && y - top < bars.getHeight() && bars.get(x - 20, y - top);
                image.setRGB(x, y, bar ? 0 : 0xffffff);
            }
        }
        return image(image);
    }

    private static File image(BufferedImage image) throws Exception {
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
