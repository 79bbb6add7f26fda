/*
 * Shows a grid of eight mustache choices. onCreateView inflates the layout, finds the grid and
 * gives it a MustacheAdapter built from two parallel arrays: the labels and the first eight mos
 * drawables.
 */
package com.app.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.custom.mine.MustacheAdapter;
import com.fenvefen.funny.face.R;

public class MustacheFragment extends Fragment
{
    GridView mustacheGridView;
    /**
     * Eight labels, paired by index with mustacheImages. Both arrays must stay the same length.
     */
    public static String[] mustacheName = {"Mushtach 1", "Mushtach 2", "Mushtach 3", "Mushtach 4", "Mushtach 5",
            "Mushtach 6", "Mushtach 7", "Mushtach 8"};
    public static int[] mustacheImages = {R.drawable.mos1, R.drawable.mos2, R.drawable.mos3, R.drawable.mos4, R.drawable.mos5,
            R.drawable.mos6, R.drawable.mos7, R.drawable.mos8};
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.mustache_fragment_layout,container,false);
        mustacheGridView = rootView.findViewById(R.id.mustache_Grid_View);
        mustacheGridView.setAdapter(new MustacheAdapter(getActivity(),mustacheName,mustacheImages));

        return rootView;
    }
}
