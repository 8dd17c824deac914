/*
 * Turns a fling into a left or right swipe notification. onFling measures only the horizontal
 * distance between the start and end touch points and ignores flings shorter than the threshold.
 * For the rest it tells the registered GestureCallback which way the finger moved.
 */
package app.mhs.mahosy_v2.util;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyGestureDetectorListener extends GestureDetector.SimpleOnGestureListener {

    public interface GestureCallback {
        void onSwipe(Direction direction);
    }
    private static final String TAG = "MyGestureDetector";
    /**
     * Minimum horizontal travel, in the same pixel units as MotionEvent.getX, for a fling to count
     * as a swipe.
     */
    private static final int MIN_DISTANCE_HORIZONTAL_SWIPE = 350;
    private GestureCallback callback;

    public MyGestureDetectorListener(GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            Log.d(TAG, String.format("onFling: Called. " +
                "x1: %f, " +
                "x2: %f, " +
                "velocityX: %f, " +
                "velocityX: %f", e1.getX(), e2.getX(), velocityX, velocityY));

            int x1 = (int) e1.getX();
            int x2 = (int) e2.getX();

            // Example: x1 of 100 and x2 of 600 give 500, which is a RIGHT swipe; x2 of 300 gives
            // 200 after the sign flip, so that fling is ignored.
            int swipeLenght = x2 - x1;

            // transformo em value absoluto

            if (swipeLenght < 0) {
                swipeLenght *= -1;
            }

            if (swipeLenght < MIN_DISTANCE_HORIZONTAL_SWIPE) {
                // vuol dire che questo scorrimento orizzontale è troppo piccolo quindi non lo tengo in considerazione.
                // return true per dire che è andato tutto bene
                return true;
            }

            if (this.callback != null)
                this.callback.onSwipe(x2 < x1 ? Direction.LEFT : Direction.RIGHT);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // True is returned on every path, including a caught exception, so each fling reports as
        // consumed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d(TAG, "onLongPress: ----");
    }

    public enum Direction {
        LEFT, RIGHT;

        public boolean isLeft() {
            return this.equals(LEFT);
        }

        public boolean isRight() {
            return this.equals(RIGHT);
        }

    }
}
