/*
 * Binds a list of ItemModel entries to custom_item_layout rows, each showing its name and an icon
 * loaded by Picasso; tapping a row sends a view intent for the entry's URL. The rows follow the
 * list given to the constructor until setFilter swaps in a new copy.
 */
package com.lordavo.mdmcalculator.forpdfdocuments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordavo.mdmcalculator.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of the online PDF list: the name and icon of each item. Tapping a row opens its PDF link.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {

    /**
     * Not final because setFilter replaces it; the constructor keeps the caller's list itself, not
     * a copy.
     */
    private ArrayList<ItemModel> mList;
    private final Context context;

    public ItemAdapter(Context context, ArrayList<ItemModel> mList) {
        this.mList = mList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        ItemModel item = mList.get(i);
        myViewHolder.catName.setText(item.getName());
        // The loader drawable shows until Picasso has fetched the icon.
        Picasso.get().load(item.getIcon()).placeholder(R.drawable.loader).into(myViewHolder.catIcon);

        // Set again on every bind, so a recycled row always opens the URL of the item it now
        // shows.
        myViewHolder.parent.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Copies the given list into a new one, so later changes to the caller's list don't reach the
     * adapter, then redraws every row.
     */
    public void setFilter(ArrayList<ItemModel> listItem) {
        mList = new ArrayList<>();
        mList.addAll(listItem);
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout parent;
        private final TextView catName;
        private final ImageView catIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            parent = itemView.findViewById(R.id.lytParent);
            catName = itemView.findViewById(R.id.nameTxt);
            catIcon = itemView.findViewById(R.id.iconImg);
        }
    }
}
