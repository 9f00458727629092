/*
 * Shows one editable name field for each InjectionSite in a RecyclerView. Each row shows the
 * site's default name as the hint and its current name as the text. The registered
 * InjectionSiteEditListener receives the row position, the name the site reports and the typed
 * text. This happens when the field's focus changes and when the keyboard sends Search, Done or
 * Enter.
 */
package com.calrorio.injectable.ui.settings;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.ble.InjectionSite;

import java.util.List;

public class InjectionSiteEditorViewAdapter extends RecyclerView.Adapter<InjectionSiteEditorViewAdapter.ViewHolder> {

    public interface InjectionSiteEditListener {
        /**
         * key receives the name the site reports through getName; name receives the text currently
         * in the field.
         */
        void siteEdited(int position, String key, String name);
    }

    /**
     * Optional; while it is null, edits are not reported.
     */
    private InjectionSiteEditListener injectionSiteEditListener;


    /**
     * The caller's list itself, not a copy; row positions index into it, so changes to it must be
     * followed by the matching notify call.
     */
    private final List<InjectionSite> mValues;

    public InjectionSiteEditorViewAdapter(List<InjectionSite> items) {
        mValues = items;
    }

    public void setInjectionSiteEditListener(
            InjectionSiteEditListener injectionSiteEditListener) {
        this.injectionSiteEditListener = injectionSiteEditListener;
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
        // The site is captured at bind time, while the position is read again from the holder
        // inside each listener.
        final InjectionSite site = mValues.get(position);
        holder.textInputLayout.setHint(site.getDefaultName(holder.editText.getContext()));
        holder.editText.setHint(site.getDefaultName(holder.editText.getContext()));
        holder.editText.setText(site.getName(holder.editText.getContext()));
        holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // The live adapter position is used because the row may have moved since binding;
                // it is NO_POSITION while the row is being removed or its layout is pending.
                int pos = holder.getAdapterPosition();

                // The focus flag is not checked, so the listener is called both when the field
                // gains focus and when it loses it. The size check skips positions that fall past
                // a list that has shrunk.
                if (null != injectionSiteEditListener && pos != RecyclerView.NO_POSITION && pos < mValues.size()) {
                    injectionSiteEditListener.siteEdited(
                            pos,
                            site.getName(view.getContext()),
                            holder.editText.getText().toString());
                }
            }
        });
        holder.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                // && binds tighter than ||, so this passes for Search, for Done, or for a non-null
                // Enter key-down event. For example, Done with a null event is reported, while an
                // Enter key-up event is not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Shift+Enter is left out, so it does not report an edit.
                    if (event == null || !event.isShiftPressed()) {

                        int pos = holder.getAdapterPosition();

                        if (null != injectionSiteEditListener && pos != RecyclerView.NO_POSITION && pos < mValues.size()) {
                            injectionSiteEditListener.siteEdited(
                                    pos,
                                    site.getName(textView.getContext()),
                                    holder.editText.getText().toString());
                        }
                        // the user is done typing.

                        return false;
                    }
                }
                // Both paths return false, so the action is never consumed and normal handling
                // continues.
                return false; // pass on to other listeners.
            }
        });    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the text field and its layout, found once by id, for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextInputEditText editText;
        public final TextInputLayout textInputLayout;
        public InjectionSite mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            editText = mView.findViewById(R.id.name_editText);
            textInputLayout = mView.findViewById(R.id.name_editTextLayout);
        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "mItem=" + mItem +
                    '}';
        }
    }
}
