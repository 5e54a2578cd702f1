/*
 * Watches touches on a RecyclerView without consuming them and reports each single tap as a click,
 * with the tapped row's view and adapter position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a row of a RecyclerView with the row's position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public interface ClickListener {
        void onClick(View view, int position);
    }

    private final GestureDetector detector;
    private final ClickListener listener;

    public RecyclerTouchListener(Context context, ClickListener listener) {
        this.listener = listener;
        // Because onSingleTapUp returns true, detector.onTouchEvent is true only on the up event
        // of a plain tap; downs, scrolls and long presses give false.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View child = view.findChildViewUnder(event.getX(), event.getY());
        // A touch outside any row finds no child and reports nothing. Example: pressing and
        // releasing on the third visible row gives false on the down and true on the up, so
        // onClick runs once with that row's adapter position.
        if (child != null && detector.onTouchEvent(event)) {
            listener.onClick(child, view.getChildAdapterPosition(child));
        }
        // Always false, so the RecyclerView still scrolls and rows still get their own events.
        return false;
    }

    /**
     * Never called, since this listener never intercepts.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
