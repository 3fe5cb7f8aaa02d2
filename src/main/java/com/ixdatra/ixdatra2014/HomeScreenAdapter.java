/*
 * ArrayAdapter that shows each LoginModel as a row, with its name in a TextView and its image
 * resource in an ImageView. getView reuses convertView when one is given and inflates the row
 * layout only when there is none. It then fills the row from the list entry at that position.
 */
package com.ixdatra.ixdatra2014;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdatra.login.LoginModel;

import java.util.ArrayList;

/**
 * Binds each LoginModel to a row; the list is shared with ArrayAdapter, so edits show
 * after notifyDataSetChanged().
 */
public class HomeScreenAdapter extends ArrayAdapter<LoginModel>
{
	
	private Context context;
	
	private int layoutPersoId;
	
	private ArrayList<LoginModel> tabHomeScreenConnection;

	public HomeScreenAdapter(Context context, int layoutPersoId, ArrayList<LoginModel> tabHomeScreenConnection) 
	{
		super(context, layoutPersoId, tabHomeScreenConnection);
		this.tabHomeScreenConnection = tabHomeScreenConnection;
		this.context = context;
		this.layoutPersoId = layoutPersoId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		View view = convertView;

		if (view == null) 
		{

			// Inflated against parent with attachToRoot false, so the row gets the parent's layout
			// params while the list adds the view itself.
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = layoutInflater.inflate(layoutPersoId, parent, false);
		}

		LoginModel objConnectionHomeScreen = tabHomeScreenConnection.get(position);

		if (objConnectionHomeScreen != null) 
		{

			TextView tvNomConnectionHomeScreen = (TextView) view.findViewById(R.id.textConnection);
			
			ImageView ivImageConnectionHomeScreen = (ImageView) view.findViewById(R.id.iconTextConnection);
			
			// Each view is looked up by id and set only if found, so a row layout that lacks one
			// of the ids still shows the other field.
			if (tvNomConnectionHomeScreen != null) 
			{
				tvNomConnectionHomeScreen.setText(objConnectionHomeScreen.getName());
			}

			if (ivImageConnectionHomeScreen != null) 
			{
				ivImageConnectionHomeScreen.setImageResource(objConnectionHomeScreen.getImageId());
			}

		}

		return view;
	}
}
