package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.R;

import mediapicker.AppContextHolder;
import app.picker.PickerConfig;

import io.reactivex.functions.Consumer;

import tech.mingxi.mediapicker.ui.pages.MediaPickerActivity;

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
            Context context = AppContextHolder.appContext;

            // Configure the shared picker before opening it
            AppContextHolder server = AppContextHolder.Holder.instance;
            // A fresh config replaces any earlier one, so the picker always gets file type 1.
            PickerConfig config = new PickerConfig();
            config.fileType = 1;
            server.config = config;

            Intent intent = new Intent(activity, MediaPickerActivity.class);

            PickerConfig pickerConfig = server.config;
            if (pickerConfig != null) {
                // Single selection with the camera off. The max count of 9 is passed even though
                // multi-select is false.
                intent.putExtra("KEY_FOLDER_MODE", 0);
                intent.putExtra("KEY_FILE_TYPE", pickerConfig.fileType);
                intent.putExtra("KEY_MULTI_SELECT", false);
                intent.putExtra("KEY_IS_CAMERA_ENABLED", false);
                intent.putExtra("KEY_MULTI_SELECT_MAX_COUNT", 9);
            }

            // The picked media returns to the activity's onActivityResult under request code 100.
            activity.startActivityForResult(intent, 100);
            // Clear the launch flag again after two seconds
            new Handler(Looper.getMainLooper()).postDelayed(new SplashFlagResetTask(), 2000);
        } else {
            // On denial the flag stays true, because no reset is scheduled.
            SplashActivity.LaunchFlags.enabled = true;
            Toast.makeText(activity, activity.getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
    }
}
