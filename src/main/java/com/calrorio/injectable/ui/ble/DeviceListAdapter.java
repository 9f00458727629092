/*
 * Holds the devices a scan reports in insertion order and binds each one to a row of
 * R.layout.listitem_device. A press on a row's connect button is passed to the listener with that
 * device and the row's current position. addDevice does not notify the RecyclerView, so new rows
 * appear only after a later notify, while clearDevices notifies on its own.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrorio.injectable.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} of the trainers found by a scan: one row per device with its name,
 * its address and a connect button.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    /**
     * Told which device's connect button was pressed.
     */
    public interface DeviceItemClickListener {
        void onItemClicked(BluetoothDevice device, int position);
    }

    private final List<BluetoothDevice> devices = new ArrayList<>();
    private DeviceItemClickListener listener;

    public void setListener(DeviceItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A device already in the list is not added again.
     */
    public void addDevice(BluetoothDevice device) {
        // contains uses BluetoothDevice.equals, which compares addresses, so repeated scan results
        // for one trainer keep a single row.
        if (!devices.contains(device)) {
            // No notify call here. The row shows only once the adapter is told of a change, for
            // instance by the caller.
            devices.add(device);
        }
    }

    public void clearDevices() {
        devices.clear();
        // notifyDataSetChanged reports the removal of every row at once.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The device is captured at bind time, so a click reports the device this row was last
        // bound to.
        final BluetoothDevice device = devices.get(position);
        // getName can be null for a device that gave no name, and the row then shows no name text.
        holder.name.setText(device.getName());
        holder.address.setText(device.getAddress());
        holder.connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed or the data changed before a new layout, so
                    // listeners must allow for it.
                    listener.onItemClicked(device, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public final Button connectButton;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.device_name);
            address = view.findViewById(R.id.device_address);
            connectButton = view.findViewById(R.id.btn_connect);
        }
    }
}
