/*
 * Binds case images to rows in which each image can be renamed, ticked for deletion, deleted, and
 * have its names saved to the local database. bitmapList and bitmap_names are parallel lists
 * indexed by adapter position. bitmapList holds Bitmaps, or URL strings when STATUS is SUBMITTED;
 * bitmap_names holds the file names that key the database rows and the files under the case folder
 * on external storage. onCreateViewHolder loads user and case values from the default preferences,
 * and onBindViewHolder then relies on them. Each bind also rewires the shared select-all,
 * delete-all and upload controls. al_delete carries the ticked file names between the row
 * checkboxes, select-all and delete-all.
 */
package com.zenvavel.propval_app.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.activity.Images;
import com.zenvavel.propval_app.activity.MM_Sheets;
import com.zenvavel.propval_app.activity.Utilities;
import com.zenvavel.propval_app.database.DatabaseHelper;
import com.zenvavel.propval_app.models.LiveCaseDetails;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {

    /**
     * Read from preferences in onCreateViewHolder; the value "SUBMITTED", matched
     * case-insensitively, switches binding to the URL path.
     */
    String STATUS;
    Context context;
    /**
     * bitmapList supplies the row count and content; imagename collects display names during an
     * upload.
     */
    ArrayList bitmapList,imagename;
    Button btn_upload;
    // The delete selection, by file name; it lasts as long as the adapter.
    ArrayList al_delete = new ArrayList();
    String userid;
    String vkid;
    /**
     * Filled during an upload; img holds the file names that match imagename by index.
     */
    ArrayList compressImage,img;
    DatabaseHelper db;
    ArrayList  bitmap_names;
    RecyclerView recyclerView;
    CheckBox all_check;
    ImageView deleteall;
    LiveCaseDetails liveCaseDetails;
    SharedPreferences sharedPreferences;
    ProgressDialog myDialog;
    String fname,lname;
    ArrayList imageSeq,imgrot;
    SharedPreferences.Editor editor;
    String strImage;
    SharedPreferences sp;
    private int mYear,mMonth,mDay,mHour,mMinute;
    int rot_cnt=0;
    int degree=0;
    /**
     * caseid sets vkid only until the first holder is created, when the VKID preference replaces
     * it. File paths and database calls use that preference value.
     */
    public ImagesAdapter(Context context, ArrayList bitmapList, Button btn_upload,String caseid,ArrayList bitmap_names,
                         RecyclerView recyclerView,CheckBox all_check,ImageView deleteall,LiveCaseDetails liveCaseDetails) {
        this.context=context;
        this.bitmapList=bitmapList;
        this.btn_upload=btn_upload;
        this.vkid=caseid;
        this.bitmap_names=bitmap_names;
        this.recyclerView=recyclerView;
        this.all_check=all_check;
        this.deleteall=deleteall;
        this.liveCaseDetails=liveCaseDetails;
    }

    ListView listView;
    /**
     * et_img_name holds the file name that keys files and database rows; et_name holds the display
     * name the user can edit.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image,iv_delete;
        ImageView iv_roatate;
        EditText et_rotate;
        EditText et_name,et_seq,et_img_name;
        CheckBox checkbox;
        public MyViewHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
            et_name = view.findViewById(R.id.name);
            et_seq = view.findViewById(R.id.seq);
            checkbox = view.findViewById(R.id.checkbox);
            et_img_name = view.findViewById(R.id.et_imgname);
            iv_delete = view.findViewById(R.id.delete);
            iv_roatate = view.findViewById(R.id.rotate);
            et_rotate = view.findViewById(R.id.et_rotate);
        }
    }

    /**
     * Runs for every new holder, not once. It reloads the preferences and empties the upload
     * lists; the selection in al_delete is kept. Missing preferences read as "novalue", and a
     * missing STATUS reads as "", which selects the local Bitmap branch when binding.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        db=new DatabaseHelper(context);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        userid = sharedPreferences.getString("userid", "novalue");
        fname = sharedPreferences.getString("fname", "novalue");
        lname = sharedPreferences.getString("lname", "novalue");
        vkid = sharedPreferences.getString("VKID", "novalue");
        STATUS = sharedPreferences.getString("STATUS","");
        compressImage=new ArrayList();
        img=new ArrayList();
        imagename=new ArrayList();
        imageSeq=new ArrayList();
        imgrot=new ArrayList();

        // Inflate the custom layout
        View rowView = LayoutInflater.from(context).inflate(R.layout.upload_images, parent, false);
        // Return a new holder instance
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        System.out.println("PropvalCompressImageList:-"+bitmapList.size());
        // Submitted images are loaded by URL and their delete icon is hidden, so they cannot be
        // removed one by one.
        if(STATUS.equalsIgnoreCase("SUBMITTED"))
        {

                System.out.println("RobinBItmap name:-" + bitmap_names.get(position).toString());
                System.out.println("RobinBItmap name1:-" + bitmapList.get(position));
                try {
                    // A name lookup used as a network check: when it cannot resolve,
                    // UnknownHostException sends the row to the offline display in the catch
                    // block.
                    InetAddress.getByName("www.stackoverflow.com");
                    // Online, the name field shows the file name rather than the stored display
                    // name.
                    holder.et_name.setText(bitmap_names.get(position).toString());
                    holder.iv_delete.setVisibility(View.GONE);
                    if (bitmapList.size() > 0) {
                        String myUrl = (String) bitmapList.get(position);
                        Picasso.with(context)
                                .load(myUrl)
                                .fit()
                                .into(holder.iv_image);
                    }
                    holder.et_img_name.setText(bitmap_names.get(position).toString());
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                        // A list built online holds URLs, not Bitmaps, when the network goes later.
                        if (bitmapList.get(position) instanceof Bitmap) {
                            holder.iv_image.setImageBitmap((Bitmap) bitmapList.get(position));
                        }
                        holder.et_img_name.setText(bitmap_names.get(position).toString());
                        // The display name is looked up in the database by file name.
                        holder.et_name.setText(db.getImageName(holder.et_img_name.getText().toString()));
                    System.out.println("PropvalImageNAme;'-"+db.getImageName(holder.et_img_name.getText().toString()));
                }
        }
        else
        {
            // Outside the SUBMITTED state each entry must be a Bitmap, and the stored display name
            // fills the editable field.
            holder.iv_image.setImageBitmap((Bitmap) bitmapList.get(position));
            holder.et_img_name.setText(bitmap_names.get(position).toString());
            holder.et_name.setText(db.getImageName(holder.et_img_name.getText().toString()));
            System.out.println("PropvalImageNAme;'-"+db.getImageName(holder.et_img_name.getText().toString()));
        }
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Confirm");
                builder.setMessage("Are you sure?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        File file = new File(Environment.getExternalStorageDirectory()+"/Propval/Images/"+vkid+"/"+holder.et_img_name.getText().toString());
                        System.out.println("PropvalDeleteFileNamee:-"+file);
                        // The database row is removed only when the file is deleted. Images is
                        // then reopened to show the reduced list; on failure the dialog just
                        // closes, with no message.
                        if(file.delete())
                        {
                            db.deleteSingleCompImg(holder.et_img_name.getText().toString(), vkid);
                            Utilities.showCustomToast(context, "Image Deleted Successfully");
                            Intent i = new Intent(context, Images.class);
                            i.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                            context.startActivity(i);
                        }
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

        });
// The listener is set again on every bind. Each version reads recyclerView's attached children
// rather than the bound holder, so the last one set behaves like any other.
all_check.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view)
    {
        // Only attached children are covered, through child indexes 0 to childCount - 1. Rows
        // that are not laid out are neither ticked nor added.
        int childCount = recyclerView.getChildCount();
        if (all_check.isChecked()) {

            // Clearing first keeps repeated select-all clicks from adding a name twice.
            al_delete.clear();
            for (int i = 0; i < childCount; i++) {
                if (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) instanceof MyViewHolder) {
                    MyViewHolder childHolder = (MyViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    childHolder.checkbox.setChecked(true);
                    al_delete.add(childHolder.et_img_name.getText().toString());
                    System.out.println("RobinCheck1" + al_delete.size());
                }
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                if (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) instanceof MyViewHolder) {
                    MyViewHolder childHolder = (MyViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                    childHolder.checkbox.setChecked(false);
                    // Only names of attached rows are removed, so names of rows that are not laid
                    // out stay selected.
                    al_delete.remove(childHolder.et_img_name.getText().toString());
                    System.out.println("RobinCheck2" + al_delete.size());
                }
            }

        }
    }
});

        deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With nothing selected, the click does nothing and no dialog appears.
                if (al_delete.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Confirm");
                    builder.setMessage("Are you sure?");

                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes each selected file in turn, and removes its database row
                            // only when the file delete succeeds.
                            for (int i = 0; i < al_delete.size(); i++) {
                                File file = new File(Environment.getExternalStorageDirectory() + "/Propval/Images/" + vkid + "/" + al_delete.get(i).toString());
                                System.out.println("PropvalDeleteFileNamee:-" + file);
                                if (file.delete()) {
                                    db.deleteSingleCompImg(al_delete.get(i).toString(), vkid);
                                }
                                // On the last index the success toast and the reopened Images
                                // screen follow, whether or not every delete succeeded.
                                if(i==al_delete.size() - 1)
                                {
                                    Utilities.showCustomToast(context, "Images Deleted Successfully");
                                    Intent i1 = new Intent(context, Images.class);
                                    i1.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                                    context.startActivity(i1);
                                }

                            }
                            dialog.dismiss();
                        }

                    });

                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        // A recycled holder shows its new row's tick, not the one it had.
        holder.checkbox.setChecked(al_delete.contains(bitmap_names.get(position).toString()));
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // By the time this runs, the click has already toggled the box, so isChecked gives
                // the new state and the name is added or removed to match.
                if (holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(true);
                    al_delete.add(holder.et_img_name.getText().toString());
                } else {
                    holder.checkbox.setChecked(false);
                    al_delete.remove(holder.et_img_name.getText().toString());
                }

                // Select-all is unticked after any single change, since the selection may no
                // longer cover every row.
                all_check.setChecked(false);
            }
        });
        // The upload listener is replaced on every bind, so the one kept is the listener from the
        // last row bound.
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        System.out.println("PropvalCompress Size:-" + compressImage.size());
                        // Names are gathered for every image, in list order: an attached row gives
                        // the name typed in it, a row that is not laid out the name stored for its
                        // file. The lists start over on each click.
                        imagename.clear();
                        img.clear();
                        for (int i = 0; i < bitmapList.size(); i++) {
                            MyViewHolder childHolder = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                            imagename.add(childHolder != null ? childHolder.et_name.getText().toString()
                                    : db.getImageName(bitmap_names.get(i).toString()));
                            img.add(bitmap_names.get(i).toString());
                            System.out.println("RobinIMagename:-" + imagename.get(i));
                        }
                        for (int i = 0; i < bitmapList.size(); i++) {
                            Bitmap image = ((BitmapDrawable) holder.iv_image.getDrawable()).getBitmap();
                            compressImage.add(image);
                        }
                        // Existing rows for this user and case are removed first, so the saved set
                        // replaces the earlier one instead of adding to it.
                        if(db.columnExistsCompImg(userid,vkid)>0)
                        {
                            db.deleteCompImg(userid,vkid);
                        }
                        // Index i pairs a display name with its file name.
                        for(int i=0;i<bitmapList.size();i++)
                        {
                            // One row per image, with the user's full name and status "Completed".
                            // For example, files a.jpg and b.jpg named "Front" and "Kitchen" give
                            // two rows: Front with a.jpg, and Kitchen with b.jpg.
                            db.insertCompImage(userid, fname + " " + lname, vkid,
                                    imagename.get(i).toString(),img.get(i).toString(),
                                    "Completed");
                        }
                        Utilities.showCustomToast(context, "Images Uploaded Successfully");
                        // After saving, moves on to MM_Sheets with the same case details.
                        Intent i4 = new Intent(context, MM_Sheets.class);
                        i4.putExtra("LIVE_CASE_DETAILS", liveCaseDetails);
                        context.startActivity(i4);
            }
        });

    }

    /**
     * Deletes depth-first: children are removed before their directory, and a plain file is
     * deleted directly.
     */
    public static boolean deleteDir(File dir) {

        if (dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining entries in place.
                if (!success)
                {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    @Override
    public int getItemCount() {
        // bitmap_names must have at least this many entries, since binding indexes both lists by
        // the same position.
        return bitmapList.size();
    }

    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line
        // breaks into the encoded string.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
