/*
 * Adapts an InjectionSite list to RecyclerView rows; each site inflates its own item layout and
 * shows its name on a checkable button. Because getItemViewType returns the position, every row is
 * its own view type. That lets onCreateViewHolder pick the layout by indexing the list with the
 * type, and a holder is only reused for the same position.
 */
package com.calrorio.injectable.ui.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays a list of {@link InjectionSite}s.
 */
public class InjectionSiteViewAdapter extends RecyclerView.Adapter<InjectionSiteViewAdapter.ViewHolder> {

  private final List<InjectionSite> mValues;

  public InjectionSiteViewAdapter(List<InjectionSite> items) {
    // Keeps the caller's list itself; InjectionSiteListFragment passes injectionSites.getSites(),
    // so positions match the registry's order.
    mValues = items;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Log.d("viewType: " + viewType);

    // The view type is the position, so each site can use its own layout
    int layout = mValues.get(viewType).getListItemLayoutId();
    View view = LayoutInflater.from(parent.getContext())
        .inflate(layout, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, int position) {
    holder.mItem = mValues.get(position);

    InjectionSite site = mValues.get(position);
    // Only the label is set here; the checked state is changed separately through
    // setSensorConnected.
    holder.sensorIndicator.setText(site.getName(holder.mView.getContext()));
  }

  @Override public int getItemCount() {
    return mValues.size();
  }

  /**
   * Example: with 3 sites the view types are 0, 1 and 2, so a holder made for position 1 is never
   * bound to position 2.
   */
  @Override public int getItemViewType(int position) {
    return position;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    public final CompoundButton sensorIndicator;
    public InjectionSite mItem;

    public ViewHolder(View view) {
      super(view);
      mView = view;
      // Each site's item layout must contain a CompoundButton with id injection_site_button, or
      // sensorIndicator ends up null.
      sensorIndicator = view.findViewById(R.id.injection_site_button);
    }

    public void setSensorConnected(boolean connected) {
      sensorIndicator.setChecked(connected);
    }

    @Override public String toString() {
      return "ViewHolder{"
          + "mItem="
          + mItem
          + '}';
    }
  }
}
