/*
 * Backs a grid from two parallel arrays: the item count comes from names, and each cell pairs the
 * image resource and the label at the same index. Cells are inflated only when the grid has none
 * to reuse.
 */
package com.custom.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvefen.funny.face.R;

/**
 * Grid adapter for the pickers and the mustache grid: cell i shows images[i] with names[i] under it.
 */
public class MustacheAdapter extends BaseAdapter
{
    Context context;
    String[] names;
    /**
     * Must be at least as long as names, because getCount reads names.length while getView indexes
     * this array at the same position.
     */
    int[] images;

    public MustacheAdapter(Context context, String[] names, int[] images)
    {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount()
    {
        return names.length;
    }

    @Override
    public Object getItem(int position)
    {
        return names[position];
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled convertView already has the item layout, so only new cells are inflated; both
        // fields are set on every call so a reused cell never keeps an earlier cell's image or
        // name.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.mustache_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.item_image)).setImageResource(images[position]);
        ((TextView) convertView.findViewById(R.id.item_name)).setText(names[position]);
        return convertView;
    }
}
