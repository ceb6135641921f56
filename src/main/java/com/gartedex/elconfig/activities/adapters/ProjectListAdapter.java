/*
 * Lists projects by name and opens a project when its row is tapped. A tap stores the project's
 * id, name and license node count in AppConstants and saves navigation state 1 in preferences. It
 * then replaces the flcontainer fragment with a BottomMenuPagerFragment whose "ProjectID" argument
 * carries the project id, and adds that step to the back stack. getFilter narrows filteredProjects
 * by case-insensitive project-name match over the full list and reports the visible count to
 * countListener.
 */
package com.gartedex.elconfig.activities.adapters;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.fragments.BottomMenuPagerFragment;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.models.projectlist.ProjList;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectViewHolder> implements Filterable {

    /**
     * projects is the full list. filteredProjects starts as the same object, backs every row and
     * tap, and is replaced on each filter publish.
     */
    List<ProjList> projects;
    List<ProjList> filteredProjects;
    Context context;
    IntCallback countListener;
    AppPreferences prefs;
    public ProjectListAdapter(Context context, List<ProjList> projects, IntCallback countListener) {
        this.context = context;
        this.projects = projects;
        filteredProjects = projects;
        this.countListener = countListener;
        // Preferences are created once per adapter and reused by every tap.
        prefs = new AppPreferences(context);
    }

    @NonNull
    @Override
    public ProjectListAdapter.ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_projects, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ProjectListAdapter.ProjectViewHolder holder, int position) {
        holder.nameText.setText(filteredProjects.get(position).getProjectName());
        // The whole row layout takes the tap, and position is captured at bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("ProjectID",filteredProjects.get(position).getProjectID());
                // The id goes both into the bundle and into AppConstants.projectId.
                // DeviceNameAdapter uses that global value for its meter lookup.
                AppConstants.projectId = filteredProjects.get(position).getProjectID();
                AppConstants.projectName = filteredProjects.get(position).getProjectName();
                AppConstants.maxDeviceCount = filteredProjects.get(position).getLicenseNodes();
                prefs.saveNavigationState(1);
                // The view's context must be an AppCompatActivity for this cast. The transaction
                // slides the menu in from the right, and addToBackStack lets back return to this
                // list.
                FragmentTransaction transaction = ((AppCompatActivity) view.getContext()).getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                BottomMenuPagerFragment menuFragment = new BottomMenuPagerFragment();
                menuFragment.setArguments(bundle);
                transaction.replace(R.id.flcontainer, menuFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredProjects.size();
    }

    protected static class ProjectViewHolder extends RecyclerView.ViewHolder{
        final TextView nameText;
        final LinearLayout itemLayout;

        ProjectViewHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.tv_projectname);
            itemLayout = view.findViewById(R.id.linear_projects);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Example: the query "solar" keeps the project "Solar Farm", because both sides
                // are lowercased. An empty query returns the full projects list itself.
                String query = charSequence.toString();

                List<ProjList> filteredList;

                if (query.isEmpty()) {
                    filteredList = projects;
                } else {
                    filteredList = new ArrayList<>();
                    for (ProjList item : projects) {
                        if (item.getProjectName().toLowerCase().contains(query.toLowerCase())) {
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
                filteredProjects = (ArrayList<ProjList>) filterResults.values;
                // countListener gets the visible size, 0 when nothing matches, before the list
                // redraws.
                countListener.onValue(filteredProjects.size());
                notifyDataSetChanged();
            }
        };
    }
}
