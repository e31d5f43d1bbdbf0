/*
 * Feeds a list or grid widget one image per drawable resource id in backname, inflating back_item
 * for each cell and reusing recycled views.
 */
package com.example.namecombiner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackAdapter extends BaseAdapter {
    Activity activity;
    int[] backname;

    @Override
    public Object getItem(int i) {
        // Item lookups are not backed by data: getItem gives null and getItemId gives 0 for every
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public BackAdapter(Activity activity, int[] backname) {
        this.backname = backname;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.backname.length;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when no recycled view is passed in; a reused view just gets its image
        // swapped for position i.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.back_item, null);
        }
        ((ImageView) view.findViewById(R.id.back_img)).setImageResource(this.backname[i]);
        return view;
    }
}
