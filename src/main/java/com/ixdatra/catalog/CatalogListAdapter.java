/*
 * Binds a list of ModelCatalogList items to grid cells. Each cell shows a title, a creation date
 * and a cover image loaded with Picasso, and tapping a cell hands that item's catalog URL to an
 * ACTION_VIEW intent. getView reuses recycled rows through a ViewHolder stored as the row's tag.
 * The holder also records which position the row currently shows, and the click listener reads
 * that position. The cover size is derived from half the display width.
 */
package com.ixdatra.catalog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdatra.ixdatra2014.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CatalogListAdapter extends ArrayAdapter {
	private int positionClick;
	private Context context;
	private int layoutResourceId;
	
		
	/**
	 * Replaced by the constructor with the same list given to the ArrayAdapter superclass. getView
	 * and the click listener index straight into it, so every position the grid asks for must be
	 * valid in this list.
	 */
	private ArrayList<ModelCatalogList> data = new ArrayList<ModelCatalogList>();
	
	public CatalogListAdapter(Context context, int layoutResourceId,	ArrayList<ModelCatalogList> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}

	/**
	 * Returns one grid cell. The display width is read on every call, then the row is inflated or
	 * reused, and then it is filled from data.get(position).
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final ViewHolder holder;	
		positionClick = position;

		//screen construction 
		
		WindowManager wm = (WindowManager) context.
				getSystemService(Context.WINDOW_SERVICE);
		        Display display = wm.getDefaultDisplay();
		        @SuppressWarnings("unused")
				int screenHeight=display.getHeight(); // deprecated
		        int screenWidth=display.getWidth();  // deprecated
		        //get the screensize
		// get the view for the gridview	
	
		if (row == null) {
			// Only a new row is inflated, has its subviews looked up and gets a listener. A
			// recycled convertView already carries its holder and listener.
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new ViewHolder();

			holder.catalogTitle = (TextView) row.findViewById(R.id.catalog_gridtitle);
			holder.image = (ImageView) row.findViewById(R.id.catalog_gridimage);
			holder.catalogCreationDate = (TextView) row.findViewById(R.id.creation_date);
			row.setTag(holder);
			
			 // The listener is added once per inflated row. It reads the holder from the tag at
			 // click time, so it follows whatever item the row shows now.
			 row.setOnClickListener(new View.OnClickListener() {

				 @Override 
				 public void onClick(View v) {
				 // rows are recycled, so take the position bound to this row
				 int clickedPosition = ((ViewHolder) v.getTag()).position;
					 
				 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.get(clickedPosition).getCatalog_url()));
				 System.out.println(data.get(clickedPosition).getCatalog_url());
				 // The adapter may hold an application context (CatalogListing passes
				 // getApplicationContext()). Starting an activity from a context that is not an
				 // Activity requires FLAG_ACTIVITY_NEW_TASK.
				 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 context.startActivity(intent);
				} 
				 }); 
			
						
		} else {
			holder = (ViewHolder) row.getTag();
		}
		// Set on both paths, so a reused row clicks through to its new item and not to the one it
		// showed before.
		holder.position = position;
		     
		ModelCatalogList item = data.get(position);
		// findViewById returns null when the layout lacks that id, so each subview is checked
		// before use.
		if(holder.catalogTitle != null){
		 holder.catalogTitle.setText(item.getTitle());

		}
		if(holder.catalogCreationDate!= null){
		 Log.wtf("VALUE OF CATALOG_DATE", item.getCatalogCreation());
		 holder.catalogCreationDate.setText(item.getCatalogCreation());
	
		}
		
		 if (holder.image != null) { 
			 // Integer division comes first. For a width of 720 the target is 340 wide and
			 // (int)(360*1.2678-20) = (int)436.408 = 436 high.
			 Picasso.with(context).load(item.getCover_image_url()).resize((screenWidth/2)-20, (int)(((screenWidth/2)*1.2678)-20)).into(holder.image);
			 }
	
	     return row;
	}

	/**
	 * Caches the three subviews so recycled rows skip findViewById. position is rewritten on every
	 * bind.
	 */
	static class ViewHolder {
		TextView catalogTitle,catalogCreationDate;
		ImageView image;	
		int position;
	}
}
