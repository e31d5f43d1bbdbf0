/*
 * Shows each element of arrayList as text in a RecyclerView row and keeps one selected row
 * highlighted. A tap in a row's ViewHolder first reports the position to the registered
 * OnItemClickListener, then stores it in row_index and redraws every row. onBindViewHolder then
 * paints the stored row with the accent color and all other rows with the radio-button background.
 * The click listener must be set through setOnItemClickListener before any tap.
 */
package com.example.namecombiner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MeaningNameAdapter extends RecyclerView.Adapter<MeaningNameAdapter.ViewHolder> {
    Activity activity;
    ArrayList arrayList;
    public OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected, since no adapter position is negative.
     */
    private int row_index = -1;

    public interface OnItemClickListener {
        void onItemClick(int i, View view);
    }

    public MeaningNameAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cont;
        TextView txt_name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.txt_name = itemView.findViewById(R.id.txt_name);
            this.cont = itemView.findViewById(R.id.cont);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    // The outside listener runs before row_index changes, so during that callback
                    // the previous selection is still stored. A null listener would throw here
                    // before the highlight moves.
                    MeaningNameAdapter.this.onItemClickListener.onItemClick(ViewHolder.this.getAdapterPosition(), v);
                    MeaningNameAdapter.this.row_index = ViewHolder.this.getAdapterPosition();
                    // A full rebind is needed so the old row loses its color as well as the new
                    // one gaining it; tapping row 3 after row 1 repaints both.
                    MeaningNameAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_combiner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Elements are untyped, so each one is shown through its toString.
        holder.txt_name.setText(this.arrayList.get(position).toString());
        if (this.row_index == position) {
            holder.cont.setBackgroundResource(R.color.colorAccent);
        } else {
            holder.cont.setBackgroundResource(R.drawable.back_radio_button);
        }
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
