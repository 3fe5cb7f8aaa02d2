/*
 * Renders LoginModel entries as list rows: getView takes the recycled convertView or inflates the
 * imageLayout resource, then sets the row's text from getName() and its image from getImageId().
 * The list handed to the constructor is stored both here and in the base ArrayAdapter, so both
 * read the same entries and changes show after notifyDataSetChanged().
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

public class LoginAdapter extends ArrayAdapter<LoginModel>
{
	
	private Context context;
	
	private int imageLayout;
	
	private ArrayList<LoginModel> tabHomeScreenConnection;

	public LoginAdapter(Context context, int imageLayout, ArrayList<LoginModel> tabConnectionList) 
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

		// A null convertView means there is no row to reuse, so a new one is built; otherwise the
		// old row's views are overwritten below.
		if (view == null) 
		{

			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = layoutInflater.inflate(imageLayout, parent, false);
		}

		LoginModel objConnectionHomeScreen = tabHomeScreenConnection.get(position);

		if (objConnectionHomeScreen != null) 
		{

			TextView tvNomConnectionHomeScreen = (TextView) view.findViewById(R.id.textConnection);
			
			ImageView ivImageConnectionHomeScreen = (ImageView) view.findViewById(R.id.iconTextConnection);
			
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
