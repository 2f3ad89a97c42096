/*
 * Gates app entry on a one-time consent dialog. onCreate shows a blank white screen and reads an
 * int flag from the private "loginUser" preferences, then either shows HhDialog or goes straight
 * on. Agreeing stores the flag and opens MainActivity; disagreeing only closes the activity, so
 * the dialog returns on the next launch.
 */
package com.priritor.baiwancangshu.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class QfActivity extends Activity {

    private SharedPreferences loginPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This empty white full-screen layout is the only content, and it sits behind the dialog.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        setContentView(relativeLayout);

        loginPrefs = this.getSharedPreferences("loginUser", MODE_PRIVATE);
        // A missing key yields 0, so a fresh install takes the dialog branch.
        int isFirst = loginPrefs.getInt("isFirst", 0);
        if (isFirst == 0) {
            HhDialog hhDialog = new HhDialog(this);
            hhDialog.setListener(new HhDialog.OnAgreeListener() {
                @Override
                public void agree() {
                    SharedPreferences.Editor editor = loginPrefs.edit();
                    editor.putInt("isFirst", 1);
                    // commit() writes synchronously, so the flag is stored before gotoMain
                    // finishes this activity.
                    editor.commit();

                    gotoMain();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
            hhDialog.show();
        } else {
            gotoMain();
        }
    }

    private void gotoMain() {
        Intent intent = new Intent();
        intent.setClassName(getApplicationContext(), "com.priritor.baiwancangshu.ui.main.MainActivity");
        startActivity(intent);
        // Finishing takes this screen off the back stack, so Back from MainActivity does not come
        // here.
        finish();
    }
}
