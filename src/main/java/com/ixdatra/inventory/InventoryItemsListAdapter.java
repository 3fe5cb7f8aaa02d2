/*
 * Array adapter over a list of inventory item models, which it stores and reads directly in its
 * overrides of count, item, id and add. getView inflates a row when none is recycled, fills the
 * name text and loads the image from its URL with Picasso, then tints the row if the item's id is
 * in the selection set. toggleSelection adds or removes ids, and callers read or empty that set
 * through the getter and the clear method. Because selection is keyed by parsed item id, not
 * position, a selected item stays selected when rows move.
 */
package com.ixdatra.inventory;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.ixdatra.ixdatra2014.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;

public class InventoryItemsListAdapter extends ArrayAdapter<ModelInventoryItemsList> {

	@InjectView(R.layout.inventoryitems_list_row) RelativeLayout layoutRow;
	
	//contexte de l'application utilisée dans al création de la vue
	private Context context; 
	
	//liste des articles affichés dans la vue
	private ArrayList<ModelInventoryItemsList> tabInventoryItems;
	
	private int imageLayout;
	
	HashSet<Long> selectedItemIds = new HashSet<Long>();

	/**
	 * The same list reference goes to the superclass and to this field, so both see the same
	 * items.
	 */
	public InventoryItemsListAdapter(Context context, int layoutResourceId,ArrayList<ModelInventoryItemsList> tabInventoryList) {

		//constructeur d'initialisation de la classe père, celle de qui hérite InventoryItemsListAdapter
		
		super(context, layoutResourceId, tabInventoryList);
		
		//mémorisation de la liste, du contexte et du layout
		this.tabInventoryItems = tabInventoryList;
		this.context = context;
		this.imageLayout = layoutResourceId;
		
	}	

	
	@Override
	public int getCount() {
		return tabInventoryItems.size();
	}

	@Override
	public void add(ModelInventoryItemsList object) {
		tabInventoryItems.add(object);
	}
	
	@Override
	public void addAll(ModelInventoryItemsList ...  objects) {
		for (ModelInventoryItemsList object : objects) {
			tabInventoryItems.add(object);
		}
	}

	@Override
	public ModelInventoryItemsList getItem(int position) {
		return tabInventoryItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The model's string id is parsed as a long, so a non-numeric id throws
		// NumberFormatException; this value is also the selection key.
		return Long.parseLong(tabInventoryItems.get(position).getId());
	}
	
	public InventoryItemsListAdapter() {
		this(null, 0, null);
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;

		// Si nous ne sommes pas recyclés
		if (row == null) {

			// Création de la vue en mémoire
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing the parent with attachToRoot false lets the parent's layout params apply
			// while the list view attaches the row itself.
			row = layoutInflater.inflate(imageLayout, parent, false);
		}

		// Obtention du modèle de données pour la vue actuelle
		ModelInventoryItemsList objInventoryItem = tabInventoryItems.get(position);

		// When the model is null, a recycled row keeps its previous text and image.
		if (objInventoryItem != null) {
			
			
			// Obtention du TextView
			TextView tvNomInventoryItem = (TextView) row.findViewById(R.id.textConnection);
			ImageView ivImageInventoryItem = (ImageView) row.findViewById(R.id.iconTextConnection);
			

			if (tvNomInventoryItem != null) {
				tvNomInventoryItem.setText(objInventoryItem.getName());
			}
			
			if(ivImageInventoryItem!=null){
				Log.wtf("CATALOG_LIST_ADAPTER",objInventoryItem.toString());
				String url = getItem(position).getImageURL();
				// Images are scaled to 250 by 250 pixels before being shown.
				Picasso.with(context).load(url).resize(250, 250).into(ivImageInventoryItem);

			}
			
		}
		
		// The transparent else branch matters because a recycled row would otherwise keep the tint
		// of the item it showed before.
		if(selectedItemIds.contains(this.getItemId(position)))
			row.setBackgroundColor(Color.parseColor("#96e73831"));
		else		
			row.setBackgroundColor(Color.TRANSPARENT);
		
		return row;
	}
	  
	/**
	 * Calling this twice for the same position restores the original state.
	 */
	public void toggleSelection(int position)
	  {
	    long p = getItemId(position);
	    if (selectedItemIds.contains(p)) {
	      selectedItemIds.remove(p);
	    }
	    else {
	    	selectedItemIds.add(p);
	    }
	  }
	
	/**
	 * Returns the live set, so a caller's changes affect which rows getView tints.
	 */
	public HashSet<Long> getSelectedItemIDHashset(){
		
		return selectedItemIds;
		
	}
	
	public void setToNullSelectedItemIDHashset(){
		
		// Empties the set in place, so earlier references from the getter see it empty too.
		selectedItemIds.clear();
		
	}

	
	
}
