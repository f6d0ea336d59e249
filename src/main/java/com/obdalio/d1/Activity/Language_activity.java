/*
 * Inflates the language_activity layout and wires its two buttons, stories and videos, to start
 * DesiStory_List_Activity or DesiVideo_Activity on top of this screen, with no extras.
 */
package com.obdalio.d1.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdalio.d1.R;

public class Language_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.language_activity);
        findViewById(R.id.stories).setOnClickListener(v -> startActivity(new Intent(this, DesiStory_List_Activity.class)));
        findViewById(R.id.videos).setOnClickListener(v -> startActivity(new Intent(this, DesiVideo_Activity.class)));
    }
}
