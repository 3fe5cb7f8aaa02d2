/*
 * Checks that InventoryItemsListAdapter keeps its selection as a set of article ids, not
 * positions. Toggling twice clears the selection, and when a row is inserted above a selected one,
 * the highlight moves with the id.
 */
package com.ixdatra.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.ixdatra.ixdatra2014.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InventoryItemsListAdapterTest {

	@Test
	public void aToggleFlipsTheSelectionWhichFollowsTheItemId() {
		ArrayList<ModelInventoryItemsList> items = new ArrayList<ModelInventoryItemsList>();
		items.add(new ModelInventoryItemsList("101", "Blue mug", null));
		items.add(new ModelInventoryItemsList("102", "Wool scarf", null));
		InventoryItemsListAdapter adapter = new InventoryItemsListAdapter(RuntimeEnvironment.getApplication(), R.layout.inventoryitems_list_row, items);

		adapter.toggleSelection(0);
		adapter.toggleSelection(0);
		assertTrue(adapter.getSelectedItemIDHashset().isEmpty());

		adapter.toggleSelection(1);
		// The adapter reads this same list, so inserting at 0 shifts the selected id 102 from
		// position 1 to position 2 without the adapter being told.
		items.add(0, new ModelInventoryItemsList("100", "Oak spoon", null));
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		assertEquals(Color.parseColor("#96e73831"), ((ColorDrawable) adapter.getView(2, null, parent).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) adapter.getView(1, null, parent).getBackground()).getColor());
		assertEquals(1, adapter.getSelectedItemIDHashset().size());
		// The String id is stored as a Long, so 102L matches where the text "102" would not.
		assertTrue(adapter.getSelectedItemIDHashset().contains(102L));
	}
}
