/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry).
 * Asks through the activity's ActivityResultRegistry (RequestMultiplePermissions) and reports the answer
 * it gets; isGranted reads checkSelfPermission. A plain Activity, that has no registry, gets the current state.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            if (!(activity instanceof ComponentActivity)) {
                for (String name : permissions) {
                    emitter.onNext(answer(name, isGranted(name)));
                }
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "rxpermissions_" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> results) -> {
                        launcher[0].unregister();
                        for (String name : permissions) {
                            emitter.onNext(answer(name, Boolean.TRUE.equals(results.get(name))));
                        }
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }

    private Permission answer(String name, boolean granted) {
        return new Permission(name, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name));
    }
}
