/*
 * Shows LoRa meters by name in a RecyclerView and filters them by a case-insensitive name search.
 * The full list stays in items while filteredItems holds the rows on screen. getItemCount, binding
 * and the click handlers all read filteredItems, and the Filter replaces it in publishResults.
 * Tapping view copies the chosen meter's identity and keys into AppConstants before calling the
 * ConnectionListener, and tapping delete passes the meter's device EUI to it.
 */
package com.gartedex.elconfig.loranew.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;

import java.util.ArrayList;
import java.util.List;

public class LoraMeterAdapter extends RecyclerView.Adapter<LoraMeterAdapter.LoraMeterViewHolder> implements Filterable {


    Context context;
    List<LoraNewMeters> items;
    /**
     * Begins as the very same list object as items; an empty search query sets it back to that
     * object rather than to a copy.
     */
    List<LoraNewMeters> filteredItems;
    /**
     * Gets the visible row count after every filter pass, for example 0 when no name matches.
     */
    IntCallback countListener;
    ConnectionListener actionListener;


    public LoraMeterAdapter(Context context, List<LoraNewMeters> items, IntCallback countListener, ConnectionListener actionListener) {
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.countListener = countListener;
        this.actionListener = actionListener;

    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Lint is silenced for capturing position in the listeners; they look up filteredItems with
     * that index when clicked, and each filter publish rebinds all rows via notifyDataSetChanged.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(LoraMeterViewHolder holder, int position) {
        holder.deviceName.setText(filteredItems.get(position).getName());



        // A status of "0", ignoring case, shows the delete icon; any other value hides it, and the
        // else branch resets holders recycled from a row that showed it.
        if (filteredItems.get(position).getStatus().equalsIgnoreCase("0"))
            holder.deleteButton.setVisibility(View.VISIBLE);
        else
            holder.deleteButton.setVisibility(View.GONE);


        holder.viewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the row getters or from onViewClicked is caught and shown as
                // an Invalid Entry toast; assignments made before the failure are not undone.
                try {
                    // The selected meter's identity and keys are copied into shared static fields
                    // before onViewClicked, which reads them from there.
                    AppConstants.serialNumber = filteredItems.get(position).getSerialNumber();
                    AppConstants.deviceName = filteredItems.get(position).getName();
                    AppConstants.macId = filteredItems.get(position).getDeviceEui();
                    AppConstants.appSessionKey = filteredItems.get(position).getAppSessionKey();
                    // Only the network session key and network key are replaced by an empty string
                    // when null; the remaining values are copied as returned.
                    AppConstants.networkSessionKey = filteredItems.get(position).getNetworkSessionKey() == null ? "" : filteredItems.get(position).getNetworkSessionKey();
                    AppConstants.networkKey = filteredItems.get(position).getNwKey() != null ? filteredItems.get(position).getNwKey() : "";
                    AppConstants.deviceAddress = filteredItems.get(position).getDeviceAddress();
                    actionListener.onViewClicked();
                } catch (Exception ex) {
                    Toast.makeText(context, "Invalid Entry", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a type label, the row's device EUI and 0 as the third argument, while the
                // EB/DG list sends an empty EUI and a serial number instead.
                actionListener.onDeleteClicked("Lora Meter", filteredItems.get(position).getDeviceEui(), 0);
            }
        });
    }

    @Override
    public LoraMeterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is supplied for layout params but not attached, since RecyclerView adds the
        // inflated row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lorameter, parent, false);
        return new LoraMeterViewHolder(v);
    }

    protected static class LoraMeterViewHolder extends RecyclerView.ViewHolder {
        final TextView deviceName;
        final TextView viewText;
        final ImageView deleteButton;


        LoraMeterViewHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.tv_device_name);
            viewText = view.findViewById(R.id.tv_view);
            deleteButton = view.findViewById(R.id.img_delete);


        }

    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Runs on a worker thread; it builds the result only and does not touch
                // filteredItems, which publishResults changes on the UI thread.
                String charString = charSequence.toString();
                List<LoraNewMeters> filtered;
                if (charString.isEmpty()) {
                    // An empty query returns the full list by reference, so clearing the search
                    // shows every meter again.
                    filtered = items;
                } else {
                    List<LoraNewMeters> filteredList = new ArrayList<>();
                    // Both the name and the query are lowercased, so "Pump" matches names such as
                    // "PUMP-2" and "main pump"; matches keep their order from items.
                    for (LoraNewMeters row : items) {
                        // case-insensitive match on the meter name
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The new list is stored before its size is reported and the view is redrawn, so
                // the count passed on is the count of rows shown.
                filteredItems = (ArrayList<LoraNewMeters>) filterResults.values;
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
