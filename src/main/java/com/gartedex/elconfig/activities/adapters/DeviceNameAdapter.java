/*
 * Shows a searchable list of device-name strings, each with a view action. The delete icon is
 * hidden on every row. Tapping view starts a background thread that looks up the prepaid meter by
 * that name and the current AppConstants.projectId. The thread copies the meter's fields into
 * AppConstants globals and then calls actionListener.onViewClicked on the UI thread. getFilter
 * narrows filteredItems by case-insensitive substring over the full items list and reports the new
 * count to countListener before refreshing. The context must be a MainActivity, because results
 * are posted back through its runOnUiThread.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.activities.MainActivity;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.PrepaidMeter;

import java.util.ArrayList;
import java.util.List;

public class DeviceNameAdapter extends RecyclerView.Adapter<DeviceNameAdapter.DeviceNameViewHolder> implements Filterable {

    /**
     * items is the full, unfiltered list. filteredItems starts as the same list object, is what
     * rows are bound from, and is replaced by each published filter result.
     */
    List<String> items;
    List<String> filteredItems;
    Context context;
    GatewayDatabase database;
    IntCallback countListener;
    DatabaseProvider databaseProvider;
    ConnectionListener actionListener;

    public DeviceNameAdapter(Context context, List<String> items, IntCallback countListener, ConnectionListener actionListener) {
        this.context = context;
        this.items = items;
        filteredItems = items;
        this.countListener = countListener;
        // The database handle is obtained once here from the given context and reused by every
        // row's lookup thread.
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(context);
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public DeviceNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_device_name, parent, false);
        return new DeviceNameViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull DeviceNameViewHolder holder, int position) {
        // The click listener captures position at bind time, so a click reads filteredItems at
        // that index as it stands when clicked.
        holder.nameText.setText(filteredItems.get(position));
        holder.deleteButton.setVisibility(View.GONE);
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The meter lookup runs off the main thread; the listener is called back on the UI thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If no meter matches, meter is null and the first getter throws
                            // before any global is written. The catch below then shows "Invalid
                            // Entry" on the UI thread.
                            PrepaidMeter meter = database.gatewayDao().findPrepaidMeter(filteredItems.get(position), AppConstants.projectId);

                            AppConstants.gatewayMacId = meter.getMacId();
                            AppConstants.modelNumber = meter.getModelNo();
                            AppConstants.serialNumber = meter.getSerialNo();
                            AppConstants.deviceName = meter.getMeterName();
                            AppConstants.meterIndex = meter.getDeviceId();
                            AppConstants.meterCategory = meter.getMeterCategory();
                            // A null secondary code leaves the previous AppConstants.secondaryCode
                            // in place rather than clearing it.
                            if (!(meter.getSecondaryCode() == null)) {
                                AppConstants.secondaryCode = meter.getSecondaryCode();
                            }
                            AppConstants.deviceType = meter.getDeviceType();

                            ((MainActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    actionListener.onViewClicked();
                                }
                            });
                        } catch (Exception e) {
                            ((MainActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "Invalid Entry", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();


            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Holds the row's name text, view button and delete icon. The row layout is looked up but not
     * kept.
     */
    protected static class DeviceNameViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView viewButton;
        final ImageView deleteButton;

        DeviceNameViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_device_name);
            LinearLayout rowLayout = view.findViewById(R.id.linear_prepaid);
            viewButton = view.findViewById(R.id.tv_view);
            deleteButton = view.findViewById(R.id.img_delete);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example: the query "Met" keeps "main meter" and "METER-2", because both sides
                // are lowercased. An empty query restores the full items list itself, not a copy.
                String query = charSequence.toString();

                List<String> filteredList;

                if (query.isEmpty()) {
                    filteredList = items;
                } else {
                    filteredList = new ArrayList<>();
                    for (String item : items) {
                        if (item.toLowerCase().contains(query.toLowerCase())) {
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
                filteredItems = (ArrayList<String>) filterResults.values;
                // countListener receives the size of the new visible list on every publish,
                // including 0 when nothing matches, before the rows are redrawn.
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
