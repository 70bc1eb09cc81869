// Stand-in for RxPermissions (the permission requester), named permissions.PermissionHelper by the code (RxPermissions on RxJava 2, under the names the code gives them; not used from the registry).
package permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import la.b_2;

/**
 * Asks for runtime permissions through the activity's ActivityResultRegistry and hands whether
 * all of them were granted (a Boolean) to the callback once the answer comes back; when all are
 * granted already, at once.
 */
public final class PermissionHelper {
    /** The value the code starts its permission stream with; any value triggers one request. */
    public static final Object PERMISSION_DENIED = Boolean.FALSE;

    private static final AtomicInteger nextKey = new AtomicInteger();

    private final ComponentActivity activity;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public void request(String[] permissions, final b_2 onResult) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            onResult.a(Boolean.TRUE);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> registered = activity.getActivityResultRegistry().register(
                "PermissionHelper#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        granted &= Boolean.TRUE.equals(value);
                    }
                    onResult.a(granted);
                });
        launcher[0] = registered;
        registered.launch(permissions);
    }
}
