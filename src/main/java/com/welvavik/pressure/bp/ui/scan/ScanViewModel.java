/*
 * Runs ML Kit barcode detection on a camera ImageProxy, a Bitmap or an image Uri, and passes
 * detection results into handleBarcodes. handleBarcodes turns the first barcode into a QRCodeModel
 * with a crop of the source image and a planned save path. It publishes the model and the crop
 * through resultLiveData only for product codes. The scanning flag is set while a barcode is
 * handled and cleared for unsupported codes, and duplicate records whether the published code
 * repeats the previous one. The caller's Runnable runs after ML Kit succeeds or fails, so the
 * caller can resume.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.util.Pair;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.BarcodeUtils;
import com.welvavik.pressure.bp.common.utils.ImageUtils;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ScanViewModel extends ViewModel {
    /**
     * Holds the last id passed to postAction; because it uses setValue, postAction must be called
     * on the main thread.
     */
    private final MutableLiveData<Integer> actionLiveData = new MutableLiveData<>();
    /**
     * Set true by handleBarcodes whenever a barcode is processed and set false again for
     * non-product codes; it can also be changed from outside through setScanning.
     */
    private boolean scanning = false;
    /**
     * Meaningful right after resultLiveData changes: true when the newly published raw value
     * equals the one published before it.
     */
    private boolean duplicate = false;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private float cameraDistance = 1.0f;
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> resultLiveData = new MutableLiveData<>();
    public void setCameraDistance(float camera) {
        this.cameraDistance = camera;
    }

    public void setScanning(boolean v) {
        this.scanning = v;
    }

    public LiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getResultLiveData() {
        return resultLiveData;
    }

    public boolean isScanning() {
        return scanning;
    }


    /**
     * Returns as soon as the frame is handed to ML Kit, and results arrive in the listeners. A
     * frame with no Image is closed at once, and the callback is not run in that case.
     */
    public void scanImageProxy(ImageProxy imageProxy, Runnable callback){
        BarcodeScanner scanner = BarcodeScanning.getClient();
        Image mediaImage = imageProxy.getImage();
        if(mediaImage == null){
            imageProxy.close();
            return;
        }
        mediaImage.setCropRect(new Rect(200,200,201,201));
        // The rotation from the frame's info tells ML Kit how the image is oriented.
        InputImage fromMediaImage = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(fromMediaImage).addOnSuccessListener(barcodes -> onImageBarcodes(imageProxy, callback, barcodes)).addOnFailureListener(e -> onImageFailure(callback, e));
    }

    /**
     * The frame is converted to a Bitmap only when barcodes were found, so empty frames skip the
     * conversion and just run the callback.
     */
    private void onImageBarcodes(ImageProxy imageProxy, Runnable callback, List<Barcode> barcodes) {
        if(barcodes != null && barcodes.size() > 0){
            handleBarcodes(barcodes, ImageUtils.toBitmap(imageProxy), callback);
        }else{
            if(callback != null){
                callback.run();
            }
        }
    }

    /**
     * Runs the callback so the caller is not left waiting after a failed detection.
     */
    private static void onImageFailure(Runnable callback, Exception e) {
        KeyStrings.decode("", "");
        new StringBuilder().append(KeyStrings.decode("", "")).append(e.getLocalizedMessage());
        if(callback != null){
            callback.run();
        }
    }
    /**
     * Unlike the camera path, an empty result still goes through handleBarcodes, which then runs
     * the callback itself.
     */
    public void scanBitmap(Bitmap bitmap,int rotation,Runnable callback){
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage fromMediaImage = InputImage.fromBitmap(bitmap, rotation);
        scanner.process(fromMediaImage)
                .addOnSuccessListener(list -> onBitmapBarcodes(bitmap, callback, list))
                .addOnFailureListener(e -> onBitmapFailure(callback, e));
    }

    private void onBitmapBarcodes(Bitmap bitmap, Runnable callback, List<Barcode> list) {
        KeyStrings.decode("", "");
        KeyStrings.decode("", "");
        handleBarcodes(list, bitmap, callback);
    }

    private static void onBitmapFailure(Runnable callback, Exception e) {
        KeyStrings.decode("", "");
        new StringBuilder().append(KeyStrings.decode("", "")).append(e.getLocalizedMessage());
        if(callback != null){
            callback.run();
        }
    }

    /**
     * If the Uri cannot be opened, the IOException is printed and neither the listeners nor the
     * callback run.
     */
    public void scanUri(Context context, Uri uri, Runnable callback){
        BarcodeScanner scanner = BarcodeScanning.getClient();
        InputImage fromMediaImage = null;
        try {
            fromMediaImage = InputImage.fromFilePath(context, uri);
            scanner.process(fromMediaImage)
                    .addOnSuccessListener(list -> onUriBarcodes(uri, callback, list))
                    .addOnFailureListener(e -> onUriFailure(callback, e));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bitmap used for cropping is decoded separately from the Uri's path, not taken from the
     * image ML Kit read.
     */
    private void onUriBarcodes(Uri uri, Runnable callback, List<Barcode> list) {
        KeyStrings.decode("", "");
        KeyStrings.decode("", "");
        Bitmap bitmap = ImageUtils.decodeFile(uri.getPath());
        handleBarcodes(list, bitmap, callback);
    }

    private static void onUriFailure(Runnable callback, Exception e) {
        KeyStrings.decode("", "");
        new StringBuilder().append(KeyStrings.decode("", "")).append(e.getLocalizedMessage());
        if(callback != null){
            callback.run();
        }
    }

    /**
     * Builds a model from the first barcode only: the loop body ends in break, so any later
     * barcodes are ignored.
     */
    private void handleBarcodes(List<Barcode> barcodes, Bitmap fullBitmap,Runnable callback) {
        // Null or empty input only runs the callback and publishes nothing.
        if(barcodes == null || barcodes.size() == 0){
            if(callback != null){
                callback.run();
            }
            return;
        }
        QRCodeModel qrCodeModel = null;
        Bitmap cropBitmap = null;
        for (Barcode rawValue : barcodes) {
            // Both names refer to the same new model, which gets history set to true, the current
            // time, the raw value and a crop of the barcode's bounding box.
            QRCodeModel finalModel = qrCodeModel = new QRCodeModel();
            finalModel.setHistory(true);
            qrCodeModel.setTimestamps(System.currentTimeMillis());
            qrCodeModel.setRawValue(rawValue.getRawValue());
            Rect boundingBox = rawValue.getBoundingBox();
            cropBitmap = ImageUtils.cropBitmap(App.context(), fullBitmap, new Rect(boundingBox));
            // The scan path joins the scan directory, decoded pieces and this model's timestamp,
            // which ties the file name to the moment of the scan.
            qrCodeModel.setScanPath(ensureScanDir(App.context()) + KeyStrings.decode("", "") + finalModel.getTimestamps() + KeyStrings.decode("", ""));
            scanning = true;
            String rawTxt = rawValue.getRawValue();
            int format = rawValue.getFormat();
            int valueType = rawValue.getValueType();
            int i = valueType;
            finalModel.setCodeFormat(BarcodeUtils.toQRCodeFormat(format));
            KeyStrings.decode("", "");
            new StringBuilder().append(KeyStrings.decode("", "")).append(i)
                    .append(KeyStrings.decode("", "")).append(rawTxt)
                    .append(KeyStrings.decode("", "")).append(format);
            HashMap<QRCodeType, Object> resultMap = new HashMap<>();
            // Only value type 5, marked as product, is handled; any other type leaves the code
            // type unset and resultMap empty.
            switch (i) {
                //product
                case 5:
                    qrCodeModel.setCodeType(QRCodeType.TYPE_PRODUCT);
                    resultMap.put(QRCodeType.TYPE_PRODUCT, rawValue.getRawValue());
                    break;
            }
            finalModel.setFormatDataMap(resultMap);
            //break first
            break;
        }
        // The callback runs before the result is published, so a caller resumes before observers
        // see the new value.
        if(callback!= null){
            callback.run();
        }
        if(this.scanning && qrCodeModel != null){
            //识别错误,未支持的类型
            if(qrCodeModel.getCodeType() != QRCodeType.TYPE_PRODUCT){
                this.scanning = false;
                KeyStrings.decode("", "");
                KeyStrings.decode("", "");
            }else{
                boolean reset = false;
                //非第一次识别
                if(resultLiveData.getValue() != null){
                    QRCodeModel qrCode = resultLiveData.getValue().first;
                    //如果检测到的与上一次的数据相同,则标记为重复
                    if(qrCode.getRawValue().equals(qrCodeModel.getRawValue())){
                        KeyStrings.decode("", "");
                        KeyStrings.decode("", "");
                        reset = true;
                    }
                }
                duplicate = reset;
                // setValue needs the main thread; ML Kit success listeners added without an
                // executor run there.
                resultLiveData.setValue(new Pair<>(qrCodeModel, cropBitmap));
            }
        }
    }
    public void postAction(int actionId){
        actionLiveData.setValue(actionId);
    }

    /**
     * Appends a decoded suffix to the app's private files directory and creates that single
     * directory level when it is absent.
     */
    private String ensureScanDir(Context context){
        String scanDirPath = context.getFilesDir().getAbsolutePath()+ KeyStrings.decode("", "");
        File f = new File(scanDirPath);
        if(!f.exists()){
            f.mkdir();
        }
        return scanDirPath;
    }


}
