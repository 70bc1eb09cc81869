package ui.picturebrowser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning false consumes no event, so the view still handles its own touches.
 */
public final class TouchPassThroughListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
