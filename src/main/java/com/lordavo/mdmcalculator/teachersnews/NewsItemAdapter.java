/*
 * Binds a list of news items to the rows of a RecyclerView: each row shows the item's name and an
 * image loaded by Picasso from the item's url, with a placeholder until loading finishes. Tapping
 * the image sends the name and post link as plain text to a viewing app, and tapping the share
 * icon opens a chooser with the same text. The activity replaces the shown items through
 * setFilter, which copies the given items into a fresh list and redraws every row.
 */
package com.lordavo.mdmcalculator.teachersnews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lordavo.mdmcalculator.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsItemAdapter extends RecyclerView.Adapter<NewsItemAdapter.MyViewHolder> {

    /**
     * Not final because setFilter swaps in a new list; after that the adapter no longer refers to
     * the list passed to the constructor.
     */
    private ArrayList<NewsItemModel> mList;
    private final Context context;



    /**
     * The list is kept by reference, not copied, so it is the caller's list that rows are read
     * from until setFilter runs.
     */
    public NewsItemAdapter(Context context, ArrayList<NewsItemModel> mList) {
        this.mList = mList;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for correct layout parameters but not attached, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {


        // The click handlers below capture position i and read mList only when clicked, so after
        // setFilter the rows are rebound and the handlers refer to the new list.
        myViewHolder.catName.setText(mList.get(i).getName());
        Picasso.get().load(mList.get(i).getUrl()).placeholder(R.drawable.loader).into(myViewHolder.catIcon);

        myViewHolder.catIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the title and post link to an app that views plain text. Unlike the share
                // button, no chooser is shown, so a device without such an app gets a message.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("text/plain");
                String shareBody = mList.get(i).getName() + "\n\n" +  mList.get(i).getPostURL();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app found to open this post", Toast.LENGTH_LONG).show();
                }
            }
        });

        myViewHolder.catName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        myViewHolder.forward_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = mList.get(i).getName() + "\n\n" +  mList.get(i).getPostURL();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser asks the user to pick the receiving app on
                // every share.
                context.startActivity(Intent.createChooser(intent, "Share link!"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, which after setFilter is the filtered copy.
        return mList.size();
    }

    /**
     * Copies listItem into a new list, so later changes to the caller's list do not affect the
     * rows; an empty list shows no rows.
     */
    public void setFilter(ArrayList<NewsItemModel> listItem) {
        mList = new ArrayList<>();
        mList.addAll(listItem);
        notifyDataSetChanged();
    }


    /**
     * Looks up each view of a row once, when the row is created, so binding does not search the
     * layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder  {

        private final LinearLayout parent;
        private final TextView catName;
        private final ImageView catIcon;
        private final ImageView forward_link;
        private final ImageView fileLoader;
        private final CircularProgressIndicator progressBar;
        private final TextView speedTxt;

        public MyViewHolder(View itemView) {
            super(itemView);

            parent = itemView.findViewById(R.id.lytParent);
            catName = itemView.findViewById(R.id.nameTxt);
            catIcon = itemView.findViewById(R.id.iconImg);

            forward_link = itemView.findViewById(R.id.forward_imageView);

            fileLoader = itemView.findViewById(R.id.fileLoader);
            progressBar = itemView.findViewById(R.id.progress_circular);
            speedTxt = itemView.findViewById(R.id.speedText);
        }


    }
}
