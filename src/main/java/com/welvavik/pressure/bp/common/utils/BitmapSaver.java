/*
 * Writes bitmaps out as JPEG files or single-page PDFs, either to a private app directory, to
 * public Pictures or Downloads subfolders, or into a MediaStore entry, and then asks the system
 * media scanner and MediaStore to pick up the new files. The folder helpers build paths ending in
 * a separator, and the save methods append a name based on the current time in milliseconds.
 * saveBitmapAsJpeg is the shared writer behind the cache and path saves. The Android SDK level
 * picks the route: the gallery save writes a plain file at level 29 or below, and above 29 inserts
 * a MediaStore row and streams into it. Many failures are only printed, so a returned File may
 * never have been written.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class BitmapSaver {

    private static final String tempPrefix = StringDecoder.decode("", "");
    /**
     * One folder name serves as the private getDir name, the public subfolder under Pictures or
     * Downloads, and the MediaStore relative path suffix, so changing it moves all of them
     * together.
     */
    private static final String appFolder = StringDecoder.decode("", "");
    /**
     * Authority handed to FileProvider.getUriForFile when insertImageToMediaStore builds a content
     * URI for a saved file.
     */
    public static final String fileProviderAuthority = StringDecoder.decode("", "");

    /**
     * Creates the private folder if it is missing, then deletes only its direct children.
     * File.delete fails on a non-empty subdirectory, so nested content is kept. listFiles gives
     * null when the path is not a readable directory, and the loop is then skipped.
     */
    public static void clearCacheDir() {
        File cacheDir = App.getInstance().getDir(appFolder, Context.MODE_PRIVATE);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }


    /**
     * Returns an absolute public path with a trailing separator so a file name can be appended
     * directly, for example "<Pictures dir>/<appFolder>/" when isImage is true, and creates the
     * folders with mkdirs if needed.
     */
    public static String getExternalFolderPath(boolean isImage) {
        String folderPath;
        if (isImage) {
            folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
                    File.separator + appFolder + File.separator;
        } else {
            folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                    File.separator + appFolder + File.separator;
        }
        File folderFile = new File(folderPath);
        if (!folderFile.exists()) {
            boolean res = folderFile.mkdirs();
            new StringBuilder().append(StringDecoder.decode("", "")).append(folderPath)
                    .append(StringDecoder.decode("", "")).append(res);
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(folderPath);
        return folderPath;
    }

    /**
     * Same folder as getExternalFolderPath but relative to the storage root and never created,
     * e.g. Environment.DIRECTORY_DOWNLOADS + "/" + appFolder + "/" when isImage is false.
     */
    public static String getRelativeFolderPath(boolean isImage) {
        String folderPath;
        if (isImage) {
            folderPath = Environment.DIRECTORY_PICTURES + File.separator + appFolder + File.separator;
        } else {
            folderPath = Environment.DIRECTORY_DOWNLOADS + File.separator + appFolder + File.separator;
        }
        return folderPath;
    }

    /**
     * Quality is passed straight to Bitmap.compress (0 to 100). A null bitmap throws
     * NullPointerException before any file is opened. An Exception is logged to Crashlytics and
     * rethrown, but an Error such as OutOfMemoryError is logged and swallowed, so the method then
     * returns normally.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String path, int quality) throws Exception {
        Objects.requireNonNull(bitmap);
        try {
            File photoFile = new File(path);
            FileOutputStream os = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        } catch (Error error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }


    /**
     * The page size equals the bitmap size in pixels, so a 1080x1920 bitmap gives a 1080x1920
     * page. The file is returned even when writing failed.
     */
    public static File saveBitmapAsPdf(Context context, Bitmap bitmap) {
        File pdfFile = new File(getExternalFolderPath(false) + System.currentTimeMillis() + StringDecoder.decode("", ""));

        try {
            // getExternalFolderPath has already created the folder, so this check normally finds
            // it present; mkdir would create only one missing level.
            if (!pdfFile.getParentFile().exists()) {
                pdfFile.getParentFile().mkdir();
            }
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        PdfDocument document = new PdfDocument();

        try {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, new Paint());
            document.finishPage(page);
            document.writeTo(new FileOutputStream(pdfFile));
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Runs whether or not writing succeeded, because the IOException above is caught.
        document.close();
        String path = pdfFile.getAbsolutePath();


        // Only above SDK 29 are the scans requested and an activity started, so the context must
        // be able to start activities in that case.
        if (android.os.Build.VERSION.SDK_INT > 29) {

            broadcastMediaScan(path, context);
            scanMediaFile(path, context);

            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.addCategory(StringDecoder.decode("", ""));
            intent.setType(StringDecoder.decode("", ""));
            context.startActivity(intent);

        }


        return pdfFile;

    }


    /**
     * Returns the saved image path, or null when the MediaStore write did not complete.
     */
    public static String saveBitmapToGallery(Context context, Bitmap bitmap) {

        // At level 29 or below the image is written as a plain public file and then registered
        // three ways: a MediaStore row, a scan broadcast and a MediaScannerConnection scan.
        if (Build.VERSION.SDK_INT <= 29) {

            File image = saveBitmapToPath(bitmap, getExternalFolderPath(true) + System.currentTimeMillis() + StringDecoder.decode("", ""));
            insertImageToMediaStore(image.getAbsolutePath(), context);
            broadcastMediaScan(image.getAbsolutePath(), context);
            scanMediaFile(image.getAbsolutePath(), context);

            return image.getAbsolutePath();
        }

        OutputStream outputStream;
        ContentResolver resolver = context.getContentResolver();
        String fileName = System.currentTimeMillis() +
                StringDecoder.decode("", "");
        ContentValues cValues = new ContentValues();
        Uri imageCollection = Build.VERSION.SDK_INT > 29
                ?
                MediaStore.Images.Media.getContentUri(StringDecoder.decode("", ""))
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        cValues.put(StringDecoder.decode("", ""), fileName);


        // Puts the entry under Pictures/appFolder so it lands in the same folder the legacy branch
        // uses.
        if (Build.VERSION.SDK_INT > 29) {
            cValues.put(StringDecoder.decode("", ""), Environment.DIRECTORY_PICTURES + StringDecoder.decode("", "") + appFolder);
        }
        boolean complete = false;

        // insert returns the new row's URI, and the descriptor opened on it receives the JPEG
        // bytes; try-with-resources closes the descriptor.
        Uri uri = resolver.insert(imageCollection, cValues);

        try (ParcelFileDescriptor desc = resolver.openFileDescriptor(uri, StringDecoder.decode("", ""), null)) {

            outputStream = new FileOutputStream(desc.getFileDescriptor());
            complete = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        } catch (Exception e) {

            e.printStackTrace();
        }
        String resultPath = null;
        // The path is rebuilt from the public Pictures folder and the chosen file name, not read
        // back from MediaStore.
        if (complete) {
            resultPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + File.separator + appFolder + File.separator + fileName;
        }
        return resultPath;

    }

    /**
     * Writes a quality-100 JPEG into the private folder. The name is built from the time in
     * milliseconds, so two saves in the same millisecond share a name and the second overwrites
     * the first. A write failure is printed and the File is still returned.
     */
    public static File saveBitmapToCache(Bitmap bitmap) {


        String path = App.getInstance().getDir(appFolder, Context.MODE_PRIVATE).getAbsolutePath();
        File parent = new File(path);
        if (!parent.exists()) {
            parent.mkdirs();
        }

        String filename = StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "");

        File image = new File(path, filename);

        try {
            saveBitmapAsJpeg(bitmap, image.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(image);


        return image;

    }

    /**
     * Only the immediate parent is created, with mkdir. If a deeper folder is missing, the write
     * fails, the failure is printed, and the File is still returned.
     */
    public static File saveBitmapToPath(Bitmap bitmap, String path) {


        File image = new File(path);
        if (image.getParentFile() != null && (!image.getParentFile().exists()))
            image.getParentFile().mkdir();


        try {
            saveBitmapAsJpeg(bitmap, image.getAbsolutePath(), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(image);


        return image;

    }

    /**
     * Inserts a row holding the path and File.lastModified, which is 0 for a missing file. It then
     * notifies observers of a URI that, from API 24 (N) on, comes from FileProvider instead of
     * being parsed from the path. Every exception is printed and ignored.
     */
    private static void insertImageToMediaStore(String filepath, Context ctx) {

        try {

            StringDecoder.decode("", "");

            ContentValues image = new ContentValues();

            image.put(StringDecoder.decode("", ""), filepath);
            image.put(StringDecoder.decode("", ""), new File(filepath).lastModified());

            // add image to media store
            ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

            // notify media store
            Uri uri = Uri.parse(StringDecoder.decode("", "") + filepath);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(ctx, fileProviderAuthority, new File(filepath));
            }
            ctx.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void broadcastMediaScan(String filepath, Context ctx) {
        try {
            StringDecoder.decode("", "");
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(Uri.fromFile(new File(filepath)));
            ctx.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing a null MIME array lets the scanner infer the type. The completion callback is empty,
     * so the caller does not wait for the scan.
     */
    private static void scanMediaFile(String filepath, Context ctx) {
        try {
            StringDecoder.decode("", "");
            MediaScannerConnection.scanFile(ctx, new String[]{filepath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
