package com.galrilio.shipsstepbystep;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import data.DrawingItem;

/**
 * One drawing's title and its step images in order, for the grid position in "EXTRA_position".
 */
public class Detail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        DrawingItem item = StepListFragment.steps.get(getIntent().getIntExtra("EXTRA_position", 0));
        setTitle(item.getTitle());

        LinearLayout stepsLayout = findViewById(R.id.steps_layout);
        for (String img : item.getStepImages()) {
            // The file name less its four-character extension names the drawable, as in the grid.
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setImageResource(getResources().getIdentifier(img.substring(0, img.length() - 4), "drawable", getPackageName()));
            stepsLayout.addView(image);
        }
    }
}
