/*
 * Shows EB/DG meter records in a RecyclerView and filters them by serial number. The full list is
 * kept in items and the visible subset in filteredItems. Counting, binding and both click handlers
 * read filteredItems, and the Filter replaces it in publishResults. Tapping view copies the chosen
 * row's identifiers and keys into AppConstants and then notifies the ConnectionListener. Tapping
 * delete hands the row's serial number to the same listener.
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
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;

import java.util.ArrayList;
import java.util.List;

public class EbDgAdapter extends RecyclerView.Adapter<EbDgAdapter.EbDgViewHolder> implements Filterable {


    Context context;
    List<EbdgNewMeters> items;
    /**
     * Starts as the same list object as items, not a copy, so both fields point at one list until
     * a filter runs; an empty query points it back at items itself.
     */
    List<EbdgNewMeters> filteredItems;
    /**
     * Receives the number of visible rows after each filter pass, e.g. 3 when three serials match
     * the query.
     */
    IntCallback countListener;
    ConnectionListener actionListener;

    public EbDgAdapter(Context context, List<EbdgNewMeters> data, IntCallback countListener, ConnectionListener listener) {
        this.context = context;
        this.items = data;
        this.filteredItems = data;
        this.countListener = countListener;
        this.actionListener = listener;
    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Lint is silenced for using the bind-time position inside the listeners; each listener
     * indexes filteredItems with that captured position at click time, and publishResults rebinds
     * every row through notifyDataSetChanged.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(EbDgViewHolder holder, int position) {
        // Concatenating with an empty string turns whatever the EUI getter returns into text, so a
        // null EUI shows as the word null.
        holder.deviceEuiText.setText(filteredItems.get(position).getDeviceEui() + "");
        holder.serialNo.setText("EB/DG SNO :" + filteredItems.get(position).getEbdgMtrSerialNo());

        // Only a status of "0", in any letter case, shows the delete icon; both branches are
        // needed because a recycled holder keeps the visibility set for its previous row.
        if (filteredItems.get(position).getStatus().equalsIgnoreCase("0"))
            holder.deleteButton.setVisibility(View.VISIBLE);
        else
            holder.deleteButton.setVisibility(View.GONE);


        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, whether from reading the row or from onViewClicked, ends in an
                // Invalid Entry toast, and fields assigned before the failure keep their new
                // values.
                try {
                    // The selected meter is copied into shared static fields before onViewClicked,
                    // so the listener reads this row's values from AppConstants.
                    AppConstants.serialNo = filteredItems.get(position).getEbdgMtrSerialNo();
                    AppConstants.macId = filteredItems.get(position).getDeviceEui();
                    AppConstants.deviceAddress = filteredItems.get(position).getEbdgDeviceAddress();
                    AppConstants.appSessionKey = filteredItems.get(position).getEbdgAppSessionKey();
                    // The network session key and nwKey fall back to an empty string when null,
                    // while serial, EUI, address and app session key are copied as they are.
                    AppConstants.networkSessionKey = filteredItems.get(position).getEbdgNetworkSessionKey() == null ? "" : filteredItems.get(position).getEbdgNetworkSessionKey();
                    AppConstants.nwKey = filteredItems.get(position).getEbdgNwKey() != null ? filteredItems.get(position).getEbdgNwKey() : "";
                    actionListener.onViewClicked();
                } catch (Exception ex) {
                    Toast.makeText(context, "Invalid Entry", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a type label, an empty second argument and the row's serial number,
                // leaving the actual removal to the listener.
                actionListener.onDeleteClicked("EbDg Meter", "", filteredItems.get(position).getEbdgMtrSerialNo());
            }
        });
    }

    @Override
    public EbDgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so item_ebdg's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ebdg, parent, false);
        return new EbDgViewHolder(v);
    }

    protected static class EbDgViewHolder extends RecyclerView.ViewHolder {
        final TextView deviceEuiText;
        final TextView serialNo;

        final TextView viewButton;
        final ImageView deleteButton;


        EbDgViewHolder(View view) {
            super(view);
            deviceEuiText = view.findViewById(R.id.tv_gatewayname);
            serialNo = view.findViewById(R.id.tv_ebdg_sno);
            viewButton = view.findViewById(R.id.tv_view);
            deleteButton = view.findViewById(R.id.img_delete);
            // Sets the serial text to 12 sp in code, so this size replaces the one the layout
            // gives it.
            serialNo.setTextSize(12);

        }

    }


    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Runs on a worker thread and only builds the result list; the adapter fields are
                // changed later in publishResults.
                String charString = charSequence.toString();
                List<EbdgNewMeters> filtered;
                if (charString.isEmpty()) {
                    filtered = items;
                } else {
                    List<EbdgNewMeters> filteredList = new ArrayList<>();
                    // Rows are tested in list order, so matches keep their order from items; the
                    // query "12" keeps serials such as "A1203" and "5512".
                    for (EbdgNewMeters row : items) {
                        // matches on the meter serial number
                        if (row.getEbdgMtrSerialNo().toString().contains(charString.toLowerCase())) {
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
                // Swaps in the new visible list, then reports its size and redraws all rows, so
                // the count and the rows shown agree.
                filteredItems = (ArrayList<EbdgNewMeters>) filterResults.values;
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
