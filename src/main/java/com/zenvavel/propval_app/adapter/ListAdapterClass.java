package com.zenvavel.propval_app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvavel.propval_app.R;

import java.util.ArrayList;

/**
 * Multi-choice list for one PI2 field. Each option is a checkbox row. The field holds the chosen
 * names joined by ", ", and the options already named there start checked. The ok view writes
 * the checked names into the field in list order and dismisses the dialog.
 */
public class ListAdapterClass extends BaseAdapter {

    Context context;
    ArrayList names;
    EditText editText;
    TextView ok;
    Dialog dialog;
    boolean[] checked;

    public ListAdapterClass(Context context, ArrayList names, EditText editText, TextView ok, Dialog dialog) {
        this.context = context;
        this.names = names;
        this.editText = editText;
        this.ok = ok;
        this.dialog = dialog;
        checked = new boolean[names.size()];
        // Wrapping the text in separators lets a whole name be matched, so "Tiles" is not taken
        // as checked because "Vitrified Tiles" was chosen.
        String chosen = ", " + editText.getText().toString() + ", ";
        for (int i = 0; i < names.size(); i++) {
            checked[i] = chosen.contains(", " + names.get(i).toString() + ", ");
        }
        this.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < checked.length; i++) {
                    if (checked[i]) {
                        if (text.length() > 0) {
                            text.append(", ");
                        }
                        text.append(ListAdapterClass.this.names.get(i).toString());
                    }
                }
                ListAdapterClass.this.editText.setText(text.toString());
                // Clears the error mark a failed save left, as the single-choice pickers do.
                ListAdapterClass.this.editText.setError(null);
                ListAdapterClass.this.dialog.dismiss();
            }
        });
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_adapter_row, parent, false);
        }
        CheckBox checkBox = (CheckBox) convertView;
        // A recycled row still carries the listener of its previous position, so it is removed
        // before the state of this position is set.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(names.get(position).toString());
        checkBox.setChecked(checked[position]);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checked[position] = isChecked;
            }
        });
        return convertView;
    }
}
