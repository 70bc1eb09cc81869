// Stand-in for the drawing pad library's net.appitiza.android.drawingpad.drawpad.views.DrawingView (not served by the registry).
package net.appitiza.android.drawingpad.drawpad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A finger-drawing view: each touch draws a stroke (one Path) that follows the finger, and every
 * stroke stays drawn. The listener is told when a stroke starts, grows, ends or is cancelled.
 */
public class DrawingView extends View {
    /** Told of drawing: a stroke started, grew, ended or was cancelled. */
    public interface OnDrawingListener {
        void onStrokeStarted();

        void onStrokeMoved();

        void onStrokeEnded();

        void onStrokeCancelled();
    }

    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path currentStroke;
    private OnDrawingListener listener;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    public void setOnDrawingListener(OnDrawingListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Path();
                currentStroke.moveTo(x, y);
                // A tap alone still leaves a dot.
                currentStroke.lineTo(x, y);
                strokes.add(currentStroke);
                if (listener != null) {
                    listener.onStrokeStarted();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) {
                    return false;
                }
                for (int h = 0; h < event.getHistorySize(); h++) {
                    currentStroke.lineTo(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                currentStroke.lineTo(x, y);
                if (listener != null) {
                    listener.onStrokeMoved();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) {
                    return false;
                }
                currentStroke.lineTo(x, y);
                currentStroke = null;
                if (listener != null) {
                    listener.onStrokeEnded();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                currentStroke = null;
                if (listener != null) {
                    listener.onStrokeCancelled();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
