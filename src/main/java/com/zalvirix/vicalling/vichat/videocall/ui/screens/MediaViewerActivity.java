/*
 * Shows a full-screen, swipeable image gallery. The intent's JSON payload is decoded into a list,
 * which feeds a ViewPager2 adapter. The pager opens at the requested position with a "n / total"
 * label and a page-change callback. Without a payload the activity shows a toast and finishes.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.R;
import com.google.gson.Gson;

import java.util.List;

import profile.adapters.ImageSliderAdapter;
import app.videocall.base.BaseActivity;
import pager.PageChangeCallback;
import app.ui.IndexedClickListener;

public class MediaViewerActivity extends BaseActivity {

    public ViewPager2 viewPager;
    public TextView  indexText;
    /**
     * Stays null when the payload is missing, but onCreate finishes before it is used.
     */
    public List mediaItems = null;
    public int currentPosition = 0;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.layout_media_view);

        // With no position extra the gallery starts at index 0, and the value is not checked
        // against the list size.
        if (getIntent().hasExtra("position") ) {
            currentPosition = getIntent().getIntExtra("position", DEFAULT_INDEX);
        }

        if (getIntent().hasExtra("payloadData") ) {
            String albumData = getIntent().getStringExtra("payloadData");

            // The type token supplies the generic list type that Gson needs to build the elements.
            mediaItems = new Gson().fromJson(albumData, new UserAlbumTypeToken().getType());
        } else {
            Toast.makeText(this, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();

            this.finish();
            return;
        }

        findViewById(R.id.ivClose).setOnClickListener(new IndexedClickListener(12,this));

        indexText = findViewById(R.id.tvIndex);
        // Positions are zero-based but shown one-based: position 2 in a five-item list shows "3 /
        // 5".
        indexText.setText((currentPosition + 1) + " / " + mediaItems.size());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImageSliderAdapter(this, mediaItems));

        // Passing false jumps to the start page without a smooth scroll.
        viewPager.setCurrentItem(currentPosition, false);
        viewPager.registerOnPageChangeCallback(new PageChangeCallback(3,this));

        try {
            // Log task 17 runs on its own thread, and a failure to start it is ignored.
            new Thread(new tasks.ActivityLogTask(17,this)).start();
        } catch (Exception e) {}
    }
}
