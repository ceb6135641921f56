/*
 * Binds each gateway form to a row that shows its site name, its total meter count and a status
 * swatch, and keeps a filtered view of the list. A status of exactly "1" paints the swatch green;
 * any other value paints it black. Filtering rebuilds filteredItems from the full items list by
 * case-insensitive site-name substring. It reports the new size to countListener before the list
 * refreshes.
 */
package com.gartedex.elconfig.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists gateway rows filtered by site name. A click stores the row's MAC id globally and hands off
 * through onViewClicked.
 */
public class GatewayAdapter extends RecyclerView.Adapter<GatewayAdapter.GatewayViewHolder> implements Filterable {

    /**
     * items holds every gateway. filteredItems starts as that same object, is what rows and clicks
     * read, and is replaced on each filter publish.
     */
    List<GatewayForm> items;
    List<GatewayForm> filteredItems;
    IntCallback countListener;
    ConnectionListener actionListener;
    /**
     * The context argument is not stored. Inflation takes its context from the parent view
     * instead.
     */
    public GatewayAdapter(Context context, List<GatewayForm> items, IntCallback countListener, ConnectionListener actionListener) {
        this.items = items;
        filteredItems = items;
        this.countListener = countListener;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public GatewayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_gateways, parent, false);
        return new GatewayViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull GatewayViewHolder holder, int position) {
        holder.nameText.setText(filteredItems.get(position).getSiteName());
        // Appending an empty string converts the total meter count to text before it is set.
        holder.totalMetersText.setText(filteredItems.get(position).getTotalMeters()+"");

        // The status is compared as a string, so only the exact text "1" gives green. Values such
        // as "01" or " 1" fall to black.
        if(filteredItems.get(position).getStatus().equals("1")){
            holder.configStatusText.setBackgroundColor(Color.parseColor("#4CAF50"));
        }else{
            holder.configStatusText.setBackgroundColor(Color.parseColor("#000000"));
        }

        // position is captured at bind time, and the row is read from filteredItems when the click
        // happens.
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MAC id goes into a shared global before onViewClicked, so the next screen
                // reads the gateway chosen here.
                AppConstants.gatewayMacId = filteredItems.get(position).getMacId();
                actionListener.onViewClicked();
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Holds the name, total-meter, view and status views. The row layout is looked up but not
     * kept.
     */
    protected static class GatewayViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView totalMetersText;
        final TextView viewButton;
        final TextView configStatusText;

        GatewayViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_gatewayname);
            LinearLayout rowLayout = view.findViewById(R.id.linear_gateway);
            totalMetersText = view.findViewById(R.id.tv_total_metrics);
            viewButton = view.findViewById(R.id.tv_view);
            configStatusText = view.findViewById(R.id.tv_isconfig);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example: the query "PARK" matches the site "Central Park", because both sides
                // are lowercased. An empty query returns the full items list itself.
                String query = charSequence.toString();

                List<GatewayForm> filteredList;

                if (query.isEmpty()) {
                    filteredList = items;
                } else {
                    filteredList = new ArrayList<>();
                    for (GatewayForm item : items) {
                        if (item.getSiteName().toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredItems = (ArrayList<GatewayForm>) filterResults.values;
                // The visible count goes to countListener on every publish, including 0, before
                // notifyDataSetChanged redraws the rows.
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
