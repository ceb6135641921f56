/*
 * Lists gateway forms by site name along with their power assist MAC id, offering view and delete
 * actions on each row. Viewing stores the row's MAC id, site name and interval in AppConstants and
 * calls actionListener.onViewClicked. Deleting calls onDeleteClicked with the "Power Assist"
 * label, the MAC id and 0. Unlike the EB/DG list, neither path parses anything, so there is no
 * "Invalid Entry" handling. getFilter matches site names case-insensitively over the full list and
 * reports the visible count through countListener.
 */
package com.gartedex.elconfig.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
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

public class PowerAssistAdapter extends RecyclerView.Adapter<PowerAssistAdapter.PowerAssistViewHolder> implements Filterable {
    /**
     * items is the complete list. filteredItems starts as the same object, is replaced by each
     * published filter result, and backs all binding and clicks.
     */
    List<GatewayForm> items;
    List<GatewayForm> filteredItems;
    IntCallback countListener;
    ConnectionListener actionListener;
    /**
     * The context parameter is accepted but not kept. Inflation uses the parent view's context.
     */
    public PowerAssistAdapter(Context context, List<GatewayForm> items, IntCallback countListener, ConnectionListener actionListener){
        this.items = items;
        filteredItems = items;
        this.countListener = countListener;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public PowerAssistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_power_assist, parent, false);
        return new PowerAssistViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull PowerAssistViewHolder holder, int position) {
        // The click handlers capture position at bind time and read the row from whatever
        // filteredItems holds when clicked.
        holder.nameText.setText(filteredItems.get(position).getSiteName());
        holder.macIdText.setText("Power Assist Mac Id :" +filteredItems.get(position).getPowerAssistorMacId());
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three globals are written before onViewClicked, so the next screen sees the
                // MAC id, site name and interval of this one row.
                AppConstants.scannedMacId = filteredItems.get(position).getPowerAssistorMacId();
                AppConstants.selectedGatewayName = filteredItems.get(position).getSiteName();
                AppConstants.ebdgInterval = filteredItems.get(position).getEbdgInterval();
                actionListener.onViewClicked();
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MAC id goes in the string slot, and the number is always 0 from this
                // adapter. EbDgAdapter passes an empty string and a serial number instead.
                actionListener.onDeleteClicked("Power Assist",filteredItems.get(position).getPowerAssistorMacId(),0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    protected static class PowerAssistViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView macIdText;
        final TextView viewButton;
        final ImageView deleteButton;

        PowerAssistViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_gatewayname);
            LinearLayout rowLayout = view.findViewById(R.id.linear_pa);
            macIdText = view.findViewById(R.id.tv_pa_macid);
            viewButton = view.findViewById(R.id.tv_view);
            deleteButton = view.findViewById(R.id.img_delete);
            // The MAC id text size is fixed at 12 in code for every holder.
            macIdText.setTextSize(12);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example: the query "tower" keeps the site "Tower B", because both sides are
                // lowercased. An empty query hands back the full items list object.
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

                // Built on the worker thread here and set on the UI thread in publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredItems = (ArrayList<GatewayForm>) filterResults.values;
                // countListener is told the new visible size, 0 when nothing matches, before
                // notifyDataSetChanged redraws.
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
