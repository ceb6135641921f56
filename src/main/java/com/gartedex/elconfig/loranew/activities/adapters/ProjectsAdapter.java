/*
 * Lists projects by name in a RecyclerView with a case-insensitive name filter. The adapter keeps
 * the complete list in items and the shown rows in filteredItems, which the Filter replaces in
 * publishResults before reporting the new count through IntCallback. Selecting a row records that
 * project in AppConstants and AppPreferences and then passes control to the TextBinder.
 */
package com.gartedex.elconfig.loranew.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.listeners.TextBinder;
import com.gartedex.elconfig.loranew.models.projects.ProjList;

import java.util.ArrayList;
import java.util.List;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ProjectViewHolder> implements Filterable {


    Context context;


    List<ProjList> items;
    List<ProjList> filteredItems;
    AppPreferences prefs;
    IntCallback countListener;
    TextBinder actionListener;


    public ProjectsAdapter(Context context, List<ProjList> items, IntCallback countListener, TextBinder actionListener) {
        // filteredItems starts as the same list object as items, and prefs is created once here
        // from the context and reused by every row click.
        this.context = context; this.items = items;
        this.filteredItems = items; this.countListener = countListener;
        this.actionListener = actionListener; prefs = new AppPreferences(this.context);
    }


    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Lint is silenced for using the bind-time position in the click listener, which reads
     * filteredItems with that index when the row is tapped.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        holder.projectNameText.setText(filteredItems.get(position).getProjectName());

        // The whole row layout is the click target, not just the name text.
        holder.projectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle(); bundle.putInt("ProjectID", filteredItems.get(position).getProjectID());
                AppConstants.projectId = filteredItems.get(position).getProjectID(); AppConstants.projectName = filteredItems.get(position).getProjectName();
                // maxMeters comes from the project's license node value, and project state 1 is
                // saved on every selection regardless of which project is picked.
                AppConstants.maxMeters = filteredItems.get(position).getLicenseNode(); prefs.saveProjectState(1);
                // bind reads the id back from AppConstants.projectId, which is assigned just
                // above, so these statements must keep this order; it also receives this row's
                // dialogView.
                actionListener.bind(AppConstants.projectId, holder.dialogView);
            }
        });
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_projects, parent, false);
        return new ProjectViewHolder(v);
    }

    protected static class ProjectViewHolder extends RecyclerView.ViewHolder {
        /**
         * dialogView is never filled in by this adapter; it is only handed to the TextBinder when
         * the row is clicked.
         */
        final TextView projectNameText; final TextView dialogView; final LinearLayout projectLayout;

        ProjectViewHolder(View view) {
            super(view);
            projectNameText = view.findViewById(R.id.tv_projectname);
            dialogView = view.findViewById(R.id.tv_dialog_view);
            projectLayout = view.findViewById(R.id.linear_projects);
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProjList> filtered;
                // An empty query restores the whole list by reference, so clearing the search
                // shows every project again.
                if (charString.isEmpty()) {
                    filtered = items;
                } else {
                    List<ProjList> filteredList = new ArrayList<>();
                    for (ProjList row : items) {
                        // Name and query are both lowercased, so "solar" matches "North Solar
                        // Park"; matches keep the order they have in items.
                        if (row.getProjectName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }filtered = filteredList;
                }FilterResults filterResults = new FilterResults();
                filterResults.values = filtered; return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The visible list is replaced first, so the size sent to countListener and the
                // rows redrawn by notifyDataSetChanged both come from the new result.
                filteredItems = (ArrayList<ProjList>) filterResults.values;
                countListener.onValue(filteredItems.size());notifyDataSetChanged();
            }
        };
    }
}
