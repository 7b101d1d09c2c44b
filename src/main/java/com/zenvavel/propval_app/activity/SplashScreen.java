/*
 * Shows the logo with a rotate animation, then after 2500 ms opens the next screen based on the
 * "loginstat" value in default shared preferences, which Login sets to "yes" after a successful
 * sign-in. "yes" opens DashBoard, and "no" or an empty value opens Login. Any other value opens
 * nothing, and the splash stays on screen. Each route finishes the splash so back does not return
 * to it.
 */
package com.zenvavel.propval_app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zenvavel.propval_app.R;
import com.zenvavel.propval_app.database.DatabaseHelper;

public class SplashScreen extends AppCompatActivity {


    ImageView iv_logo;
    SharedPreferences sharedPreferenceslogin_stat;
    String login_stat="";
    Boolean dbexist;
    DatabaseHelper db;
    Handler handler;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        db=new DatabaseHelper(getApplicationContext());
        iv_logo=findViewById(R.id.iv_logo);


            sharedPreferenceslogin_stat = PreferenceManager.getDefaultSharedPreferences(SplashScreen.this);
            // Defaults to an empty string when the key was never written, so a first start goes to
            // Login.
            login_stat = sharedPreferenceslogin_stat.getString("loginstat", "");
            System.out.println("PropvalLogin:-"+login_stat);


            Animation startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.android_rotate_animation);
            iv_logo.startAnimation(startRotateAnimation);



            // Kept in a field so onDestroy can remove the pending runnable.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Matching ignores case, so "YES" also opens DashBoard.
                    if (login_stat.equalsIgnoreCase("yes")) {
                        Intent i = new Intent(getApplicationContext(), DashBoard.class);
                        startActivity(i);
                        finish();
                        System.out.println("PropvalSplash1");
                    }
                    else if(login_stat.equalsIgnoreCase("no")){
                        Intent i = new Intent(getApplicationContext(), Login.class);
                        startActivity(i);
                        finish();
                        System.out.println("PropvalSplash2");
                    }
                    else if(TextUtils.isEmpty(login_stat)){
                        Intent i = new Intent(getApplicationContext(), Login.class);
                        startActivity(i);
                        finish();
                        System.out.println("PropvalSplash3");
                    }

                }
            }, 2500L);

        }

    @Override
    protected void onDestroy() {
        // Back before the 2500 ms have passed closes the splash; no screen opens after that.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
