/*
 * Exposes the process-wide CameraX provider as LiveData, so a screen can observe it instead of
 * blocking on the provider future. The first call to getProcessCameraProvider starts the lookup
 * and keeps the LiveData. Later calls return that same object, which receives the provider once
 * the future completes on the main thread.
 */
package com.lanrabex.scantranslate.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraXViewModel extends AndroidViewModel {

    private static final String TAG = "CameraXViewModel";

    /**
     * Created lazily on the first request and then reused, so repeated calls share one provider
     * lookup.
     */
    private MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public CameraXViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getProcessCameraProvider() {
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                    ProcessCameraProvider.getInstance(getApplication());

            // The listener runs on the main executor, which is why setValue can be used instead of
            // postValue. If the future fails, the LiveData never receives a value.
            cameraProviderFuture.addListener(() -> {
                try {
                    cameraProviderLiveData.setValue(cameraProviderFuture.get());
                } catch (ExecutionException | InterruptedException e) {
                    //计划外异常处理
                    Log.e(TAG,"Unhandled exception",e);
                }
            }, ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProviderLiveData;
    }

}
