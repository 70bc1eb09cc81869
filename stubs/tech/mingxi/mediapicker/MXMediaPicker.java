// Stand-in for the media picker library's tech.mingxi.mediapicker.MXMediaPicker (not served by the registry).
package tech.mingxi.mediapicker;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.picker.PickerConfig;
import tech.mingxi.mediapicker.ui.pages.MediaPickerActivity;

/** The picker's process-wide state: the application context and the current picker configuration. */
public class MXMediaPicker {
    private static Context appContext;
    private static MXMediaPicker instance;

    private PickerConfig pickerConfig;

    private MXMediaPicker() {
    }

    /** Keeps the application context and makes a new picker, replacing any earlier one. */
    public static void init(Context context) {
        appContext = context;
        instance = new MXMediaPicker();
    }

    public static MXMediaPicker getInstance() {
        return instance;
    }

    public void setPickerConfig(PickerConfig pickerConfig) {
        this.pickerConfig = pickerConfig;
    }

    /** Opens MediaPickerActivity for a result, with the configuration (if any) as extras. */
    public void chooseImage(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, MediaPickerActivity.class);
        if (pickerConfig != null) {
            // The max count is passed even when multi-select is false.
            intent.putExtra("KEY_FOLDER_MODE", pickerConfig.getFolderMode());
            intent.putExtra("KEY_FILE_TYPE", pickerConfig.getFileType());
            intent.putExtra("KEY_MULTI_SELECT", pickerConfig.isMultiSelect());
            intent.putExtra("KEY_IS_CAMERA_ENABLED", pickerConfig.isAllowCamera());
            intent.putExtra("KEY_MULTI_SELECT_MAX_COUNT", pickerConfig.getMultiSelectMaxCount());
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
