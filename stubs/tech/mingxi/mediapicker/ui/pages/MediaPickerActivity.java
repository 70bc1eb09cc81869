// Stand-in for the media picker library's tech.mingxi.mediapicker.ui.pages.MediaPickerActivity (not served by the registry).
package tech.mingxi.mediapicker.ui.pages;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos from MediaStore (the app only asks for KEY_FILE_TYPE 1, videos, with
 * single selection) and returns the one tapped: RESULT_OK with the String[] extras
 * KEY_SELECTED_URIS and KEY_SELECTED_PATHS. Backing out returns RESULT_CANCELED and sets closedWithoutPick.
 */
public class MediaPickerActivity extends Activity {
    /** Set when the user left the picker without choosing anything. */
    public static boolean closedWithoutPick;

    private final List<String> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Select a video");

        List<String> names = new ArrayList<>();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
                    names.add(cursor.getString(1));
                    paths.add(cursor.getString(2));
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText("No videos found");
        empty.setPadding(32, 32, 32, 32);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setEmptyView(empty);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("KEY_SELECTED_URIS", new String[]{uris.get(position)});
            data.putExtra("KEY_SELECTED_PATHS", new String[]{paths.get(position)});
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        closedWithoutPick = true;
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
