/*
 * Shows one editable name field per injection site in a RecyclerView and reports edits to an
 * optional listener. Binding fills each field with the site's current name and shows its default
 * name as the hint. A report carries the current adapter position, the name the site returns at
 * that moment and the typed text. The list passed in is kept as the same object, so the caller
 * must follow any change to it with the matching notify calls.
 */
package com.calrorio.injectableshoulder.ui.settings;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.ui.ble.InjectionSite;

import java.util.List;

public class InjectionSiteEditorViewAdapter extends RecyclerView.Adapter<InjectionSiteEditorViewAdapter.ViewHolder> {

    /**
     * Its size drives getItemCount and the bounds checks in both edit callbacks.
     */
    private final List<InjectionSite> mValues;
    /**
     * Null until set; while it is null, edits are not reported.
     */
    private InjectionSiteEditListener injectionSiteEditListener;

    public interface InjectionSiteEditListener {
        /**
         * oldName comes from the site's getName at report time and newName from the field's
         * current text.
         */
        void siteEdited(int index, String oldName, String newName);
    }

    public InjectionSiteEditorViewAdapter(List<InjectionSite> items) {
        mValues = items;
    }

    public void setInjectionSiteEditListener(InjectionSiteEditListener mListener) {
        this.injectionSiteEditListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_prefs_injectionsite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        final InjectionSite site = mValues.get(position);
        // The default name is both the floating label and the hint, so an emptied field still
        // shows which site it belongs to.
        holder.textInputLayout.setHint(site.getDefaultName(holder.editText.getContext()));

        holder.editText.setHint(site.getDefaultName(holder.editText.getContext()));
        holder.editText.setText(site.getName(holder.editText.getContext()));

        // This fires on gaining as well as losing focus, so a report is also sent when the field
        // is entered, with newName equal to the unchanged text.
        holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The position is read when the callback fires, because the holder may have moved
                // or been detached since binding; NO_POSITION or an index past the list end skips
                // the report.
                int position = holder.getAdapterPosition();
                if (null != injectionSiteEditListener && position != RecyclerView.NO_POSITION && mValues.size() > position) {
                    // Report the edited name of this site to the listener.
                    injectionSiteEditListener.siteEdited(position, site.getName(v.getContext()),
                            holder.editText.getText().toString());
                }
            }
        });

        holder.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Accepts the keyboard's search or done action, or a hardware Enter key-down; for
                // example, a DONE action with a null event passes here and is reported.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Shift+Enter does not count as finishing the edit, while an action without a
                    // KeyEvent always does.
                    if (event == null || !event.isShiftPressed()) {
                        // the user is done typing.
                        int position = holder.getAdapterPosition();
                        if (null != injectionSiteEditListener && position != RecyclerView.NO_POSITION && mValues.size() > position) {
                            // Report the edited name of this site to the listener.
                            injectionSiteEditListener.siteEdited(position, site.getName(v.getContext()),
                                    holder.editText.getText().toString());
                        }
                    }
                }
                // Always false, so the action is not consumed and the keyboard's default handling
                // still runs.
                return handled;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextInputEditText editText;
        public final TextInputLayout textInputLayout;
        /**
         * Set on each bind; within this class it is read only by toString.
         */
        public InjectionSite mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            editText = (TextInputEditText) view.findViewById(R.id.name_editText);
            textInputLayout = (TextInputLayout) view.findViewById(R.id.name_editTextLayout);
        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "mItem=" + mItem +
                    '}';
        }
    }
}
