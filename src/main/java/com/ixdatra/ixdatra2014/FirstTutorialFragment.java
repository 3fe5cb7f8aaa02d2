/*
 * Tutorial page fragment that inflates introduction_fragment_01; passing false leaves attaching
 * the view to the container to the fragment system.
 */
package com.ixdatra.ixdatra2014;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FirstTutorialFragment extends Fragment 
{
	
	GestureDetectorCompat mGestureDetector;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.introduction_fragment_01, container, false);
	}

}
