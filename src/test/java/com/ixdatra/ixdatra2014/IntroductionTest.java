/*
 * Checks that Introduction shows FirstTutorialFragment in its fragment container. A flat sideways
 * fling in either direction must be consumed and a steep one must not. Two more screens must open
 * without error.
 */
package com.ixdatra.ixdatra2014;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

	/** A 100 ms swipe from one point to another; true when the screen consumed its end. */
	private static boolean fling(Introduction introduction, float fromX, float fromY, float toX, float toY) {
		// Down, move and up share downTime 0 and run at 0, 50 and 100 ms, with the move at the
		// midpoint, e.g. 250,300 for a swipe from 400,300 to 100,300.
		introduction.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		introduction.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		return introduction.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void theFirstPageShowsAndOnlyAFlatSidewaysFlingIsConsumed() {
		Introduction introduction = Robolectric.buildActivity(Introduction.class).setup().get();

		FirstTutorialFragment first = (FirstTutorialFragment) introduction.getFragmentManager().findFragmentByTag("FIRST_FRAGMENT");
		assertSame(introduction.findViewById(R.id.fragment_container), first.getView().getParent());
		assertTrue(fling(introduction, 400, 300, 100, 300));
		assertTrue(fling(introduction, 100, 300, 400, 300));
		// Here the finger moves 300 px across and 300 px down, which the screen must not take as a
		// sideways fling.
		assertFalse(fling(introduction, 400, 300, 100, 600));

		// The screens that add nothing to the base activity open too.
		Robolectric.buildActivity(CatalogViewOnline.class).setup();
		Robolectric.buildActivity(com.ixdatra.catalog.DragNdropCatalogBuilder.class).setup();
	}
}
