/*
 * Shows a list of items as text rows in a RecyclerView and highlights the row tapped most
 * recently. A tap first reports its position to the registered OnItemClickListener, then stores
 * that position in row_index and rebinds every row, so only the tapped row gets the accent color.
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

public class NameCombinerAdapter extends RecyclerView.Adapter<NameCombinerAdapter.ViewHolder> {
    Activity activity;
    /**
     * Raw list; each element is shown through its toString().
     */
    ArrayList arrayList;

    /**
     * -1 matches no adapter position, so until a row is tapped every row gets the
     * back_radio_button background.
     */
    private int row_index = -1;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }

  

    public NameCombinerAdapter(Activity activity, ArrayList arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_combiner, parent, false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.txt_name.setText(arrayList.get(i).toString());

        // Only the row whose position equals row_index is highlighted; every other row gets the
        // default background, which also resets recycled views.
        if(row_index==i){
            viewHolder.cont.setBackgroundResource(R.color.colorAccent);
        }
        else
        {
            viewHolder.cont.setBackgroundResource(R.drawable.back_radio_button);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        LinearLayout cont;

        public ViewHolder( View view) {
            super(view);
            txt_name = view.findViewById(R.id.txt_name);
            cont = view.findViewById(R.id.cont);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must be called before any row can be tapped, because
                    // a null listener here throws.
                    onItemClickListener.onItemClick(getAdapterPosition(), v);
                    row_index = getAdapterPosition();
                    // Rebinding every row clears the old highlight, which a single-item update
                    // would leave in place.
                    notifyDataSetChanged();
                }
            });

        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
