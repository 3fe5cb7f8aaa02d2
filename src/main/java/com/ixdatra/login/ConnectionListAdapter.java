/*
 * Turns each LoginModel of a list into a row, writing its name into textConnection and its image
 * id into iconTextConnection. getView recycles the convertView passed in and inflates the
 * imageLayout resource only when there is none. It reads the entry at the row's position from the
 * same list that was given to the base ArrayAdapter.
 */
package com.ixdatra.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdatra.ixdatra2014.R;

import java.util.ArrayList;

/**
 * Binds LoginModel rows into the inflated layout; the list passed in is the same one the
 * base adapter holds, so changes to it show after notifyDataSetChanged().
 */
public class ConnectionListAdapter extends ArrayAdapter<LoginModel>
{
	
	private Context context;
	
	private int imageLayout;
	
	private ArrayList<LoginModel> tabHomeScreenConnection;

	public ConnectionListAdapter(Context context, int imageLayout, ArrayList<LoginModel> tabConnectionList) 
	{
		super(context, imageLayout, tabConnectionList);
		tabHomeScreenConnection = tabConnectionList;
		this.context = context;
		this.imageLayout = imageLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		View view = convertView;

		if (view == null) 
		{

			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = layoutInflater.inflate(imageLayout, parent, false);
		}

		// The base adapter counts rows from this same list, so each position the list view asks
		// for maps to an entry here.
		LoginModel objConnectionHomeScreen = tabHomeScreenConnection.get(position);

		if (objConnectionHomeScreen != null) 
		{

			TextView tvNomConnectionHomeScreen = (TextView) view.findViewById(R.id.textConnection);
			
			ImageView ivImageConnectionHomeScreen = (ImageView) view.findViewById(R.id.iconTextConnection);
			
			// setText and setImageResource run only for views the layout contains; a missing id
			// skips that field instead of failing.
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
