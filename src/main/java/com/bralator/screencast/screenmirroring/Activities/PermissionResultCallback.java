package com.bralator.screencast.screenmirroring.Activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.R;

import tech.mingxi.mediapicker.MXMediaPicker;
import app.picker.PickerConfig;

import io.reactivex.functions.Consumer;

/**
 * Receives the permission outcome for MainVideosActivity and opens the media picker when it is
 * granted.
 */
public final class PermissionResultCallback implements Consumer<Object> {
    public final MainVideosActivity activity;

    public PermissionResultCallback(MainVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // result must be a non-null Boolean; a null fails on unboxing.
        if ((Boolean) result) {
            // Set before the picker opens, then reset to false two seconds later by
            // SplashFlagResetTask.
            SplashActivity.LaunchFlags.enabled = true;
            int initialValue = MainVideosActivity.INITIAL_VALUE;

            // Configure the shared picker before opening it
            MXMediaPicker picker = MXMediaPicker.getInstance();
            // A fresh config replaces any earlier one, so the picker always gets file type 1.
            PickerConfig config = new PickerConfig();
            config.fileType = 1;
            picker.setPickerConfig(config);

            // Single selection with the camera off (the config's defaults). The max count of 9 is
            // passed even though multi-select is false.
            // The picked media returns to the activity's onActivityResult under request code 100.
            picker.chooseImage(activity, 100);
            // Clear the launch flag again after two seconds
            new Handler(Looper.getMainLooper()).postDelayed(new SplashFlagResetTask(), 2000);
        } else {
            // On denial the flag stays true, because no reset is scheduled.
            SplashActivity.LaunchFlags.enabled = true;
            Toast.makeText(activity, activity.getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
