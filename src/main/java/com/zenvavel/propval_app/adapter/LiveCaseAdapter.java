package com.zenvavel.propval_app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.activity.TechInitiation;
import com.zenvavel.propval_app.models.LiveCaseDetails;

import java.util.ArrayList;

/**
 * Lists cases, one row each. A tap stores VKID, STATUS and LOCATION_NAME in the default
 * preferences and opens TechInitiation with the row's case. al_notuploadVKID is read at bind time,
 * so VKIDs added to it after the adapter is built still show as pending; only String elements can
 * match a VKID, so a list of cases marks nothing.
 */
public class LiveCaseAdapter extends RecyclerView.Adapter<LiveCaseAdapter.MyViewHolder> {

    Context context;
    ArrayList<LiveCaseDetails> al;
    String mode;
    ArrayList al_notuploadVKID;

    public LiveCaseAdapter(Context context, ArrayList<LiveCaseDetails> al, String mode, ArrayList al_notuploadVKID) {
        this.context = context;
        this.al = al;
        this.mode = mode;
        this.al_notuploadVKID = al_notuploadVKID;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_borrower, txt_vkid, txt_address, txt_location, txt_date, txt_pending;

        public MyViewHolder(View view) {
            super(view);
            txt_borrower = view.findViewById(R.id.txt_borrower);
            txt_vkid = view.findViewById(R.id.txt_vkid);
            txt_address = view.findViewById(R.id.txt_address);
            txt_location = view.findViewById(R.id.txt_location);
            txt_date = view.findViewById(R.id.txt_date);
            txt_pending = view.findViewById(R.id.txt_pending);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.live_case_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LiveCaseDetails liveCaseDetails = al.get(position);
        holder.txt_borrower.setText(liveCaseDetails.getBORROWER_NAME());
        holder.txt_vkid.setText("VKID: " + liveCaseDetails.getVKID());
        holder.txt_address.setText(liveCaseDetails.getPROPERTY_ADDRESS());
        holder.txt_location.setText("Location: " + liveCaseDetails.getLOCATION_NAME());
        holder.txt_date.setText("Requested: " + liveCaseDetails.getREQUEST_DATE() + "  Scheduled: " + liveCaseDetails.getSCHEDULED_DATE());
        // contains() calls equals on the VKID string, which is false for any non-String element.
        if (al_notuploadVKID.contains(liveCaseDetails.getVKID())) {
            holder.txt_pending.setVisibility(View.VISIBLE);
        } else {
            holder.txt_pending.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("VKID", liveCaseDetails.getVKID());
                // The case screens open read-only when STATUS is "SUBMITTED"; "edit" mode writes "EDIT".
                editor.putString("STATUS", mode.toUpperCase());
                editor.putString("LOCATION_NAME", liveCaseDetails.getLOCATION_NAME());
                editor.commit();

                Intent i = new Intent(context, TechInitiation.class);
                i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al.size();
    }
}
