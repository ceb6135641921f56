/*
 * Lists gateway forms by site name along with their EB/DG meter serial number, and lets a row be
 * opened or deleted. Viewing parses the row's serial and model numbers into integers and stores
 * them, with the site name and interval, in AppConstants. It then calls
 * actionListener.onViewClicked. Deleting passes the parsed serial number to onDeleteClicked.
 * getFilter narrows filteredItems by case-insensitive site-name match over the full list and
 * reports the count through countListener.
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
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.ArrayList;
import java.util.List;

public class EbDgAdapter extends RecyclerView.Adapter<EbDgAdapter.EbDgViewHolder> implements Filterable {
    Context context;
    /**
     * items is the full list. filteredItems begins as the same object and is replaced by each
     * published filter result. All binding and clicks read from filteredItems.
     */
    List<GatewayForm> items;
    List<GatewayForm> filteredItems;
    IntCallback countListener;
    ConnectionListener actionListener;
    public EbDgAdapter(Context context, List<GatewayForm> items, IntCallback countListener, ConnectionListener actionListener) {
        this.context = context;
        this.items = items;
        filteredItems = items;
        this.countListener = countListener;
        this.actionListener = actionListener;
    }

    @NonNull
    @Override
    public EbDgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ebdg, parent, false);
        return new EbDgViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull EbDgViewHolder holder, int position) {

        // The label prefix is joined to the raw serial string, so a null serial displays as "EB/DG
        // SNO :null".
        holder.nameText.setText(filteredItems.get(position).getSiteName());
        holder.snoText.setText("EB/DG SNO :" + filteredItems.get(position).getEbdgMtrSerialNo());
        // Both click handlers capture position at bind time and look the row up in filteredItems
        // when clicked.
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // parseInt throws on a null or non-numeric serial or model number. The catch
                    // then shows "Invalid Entry" and onViewClicked is not called.
                    AppConstants.ebdgSerial = Integer.parseInt(filteredItems.get(position).getEbdgMtrSerialNo());
                    // Assignments happen in order. If the serial parses but the model does not,
                    // ebdgSerial already holds the new value while ebdgModel, the site name and
                    // the interval keep their old ones.
                    AppConstants.ebdgModel = Integer.parseInt(filteredItems.get(position).getEbdgMtrModelNo());
                    AppConstants.selectedGatewayName = filteredItems.get(position).getSiteName();
                    AppConstants.ebdgInterval = filteredItems.get(position).getEbdgInterval();
                    actionListener.onViewClicked();
                }catch (Exception  e){
                    Toast.makeText(context,"Invalid Entry",Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting goes through onDeleteClicked with the meter label and the parsed serial
                // number. A non-numeric serial shows "Invalid Entry", as in the view path.
                try {
                    // The second argument is an empty string here. PowerAssistAdapter puts a MAC
                    // id in that slot and 0 in the number.
                    actionListener.onDeleteClicked("EbDg Meter","", Integer.parseInt(filteredItems.get(position).getEbdgMtrSerialNo()));
                } catch (NumberFormatException e) {
                    Toast.makeText(context,"Invalid Entry",Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    protected static class EbDgViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView snoText;
        final TextView viewButton;
        final ImageView deleteButton;

        EbDgViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_gatewayname);
            LinearLayout rowLayout = view.findViewById(R.id.linear_pa);
            snoText = view.findViewById(R.id.tv_ebdg_sno);
            viewButton = view.findViewById(R.id.tv_view);
            deleteButton = view.findViewById(R.id.img_delete);
            // The serial text size is set to 12 in code for every holder.
            snoText.setTextSize(12);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example: the query "North" keeps the site "north block", because both sides are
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

                // performFiltering runs on the filter's worker thread. publishResults then assigns
                // the list on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredItems = (ArrayList<GatewayForm>) filterResults.values;
                // countListener receives the visible row count on each publish, 0 when nothing
                // matches, before the list is redrawn.
                countListener.onValue(filteredItems.size());
                notifyDataSetChanged();
            }
        };
    }
}
