/*
 * Shows a tutorial screen whose container starts with a FirstTutorialFragment, and watches touches
 * for horizontal swipes. Every touch first reaches a GestureDetector through dispatchTouchEvent.
 * The SwipeDetector listener accepts a fling only when it is mostly horizontal, long enough and
 * fast enough. An accepted fling makes dispatchTouchEvent consume that event instead of passing it
 * on to the views.
 */
package com.ixdatra.ixdatra2014;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class Introduction extends IxdaTraActivity {
    /**
     * Distances are compared against raw coordinate differences in pixels, and the velocity limit
     * against GestureDetector's velocity in pixels per second.
     */
    private static final int SWIPE_MIN_DISTANCE = 150;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;
    @InjectView(R.id.tutorial_layout)
    LinearLayout tutorialLayout;
    FrameLayout fragmentContainer;

    FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);
        initUI();
        gestureDetector = new GestureDetector(new SwipeDetector());

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // A true result here is returned at once, so the child views never see that event; any
            // other event continues through normal dispatch.
            if (gestureDetector.onTouchEvent(ev))
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void initUI() {
        setContentView(R.layout.tutorial);
        ButterKnife.inject(this);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        FragmentManager fragmentManager = getFragmentManager();
        // A recreated activity already holds the restored first page.
        if (fragmentManager.findFragmentByTag("FIRST_FRAGMENT") != null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FirstTutorialFragment firstFragment = new FirstTutorialFragment();
        fragmentTransaction.add(R.id.fragment_container, firstFragment, "FIRST_FRAGMENT");
        fragmentTransaction.commit();
    }


    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Example: a fling from (400,300) to (200,320) drifts 20 vertically, which is under
            // 250, and moves 200 to the left, which is over 150, so with |velocityX| above 200 it
            // counts as right-to-left. A vertical drift over 250 rejects the fling whatever its
            // horizontal movement.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;

            }if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY){
                Log.wtf("onFlying","Rigth to Left");
                result = true;
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                Log.wtf("onFlying", "Left to Rigth");
                result = true;
            }
            return result;
        }

    }
}
