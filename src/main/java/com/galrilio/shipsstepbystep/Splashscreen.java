/*
 * Runs a three-page intro pager on first launch and otherwise forwards straight to MainActivity.
 * onCreate first sets up consent, the app-open ad settings and an interstitial load, then checks
 * the first-launch flag in PrefManager; on the intro path it inflates the layout, builds the page
 * dots and wires up the pager and both buttons. Every page change, whether from a swipe or from
 * the next button's setCurrentItem, reaches pageChangeListener, which redraws the dots and swaps
 * the button labels. Skipping and finishing the last page both go through openMainActivity, which
 * clears the first-launch flag so later launches skip the intro.
 */
package com.galrilio.shipsstepbystep;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galrilio.shipsstepbystep.isAds.AdConfig;
import com.galrilio.shipsstepbystep.isAds.AdManager;
import com.galrilio.shipsstepbystep.isAds.ConsentHelper;
import com.galrilio.shipsstepbystep.isAds.isOpenAds;
import com.galrilio.shipsstepbystep.utilities.ConnectivityReceiver;
import com.galrilio.shipsstepbystep.utilities.MyApplication;

import data.PrefManager;

public class Splashscreen extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Rebuilds the dots for position and switches the buttons, so position must be a valid index
        // into pageLayouts.
        @Override
        public void onPageSelected(int position) {

            updateDots(position);

            // On the last page (index 2 of 3) the next button becomes the start button and skip is
            // hidden; any earlier page restores both.
            if (position == pageLayouts.length - 1) {

                nextButton.setText(getString(R.string.str_txt_start));
                skipButton.setVisibility(View.GONE);

            } else {

                nextButton.setText(getString(R.string.str_txt_next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    Typeface captionTypeface;
    Typeface titleTypeface;
    private ViewPager viewPager;
    private LinearLayout dotsContainer;
    private ImageView[] dots;
    private int[] pageLayouts;
    private Button skipButton;
    private Button nextButton;
    private PrefManager prefs;
    private IntroPagerAdapter pagerAdapter;
    private AdManager adManager;

    /**
     * Throws away and recreates every dot on each call instead of updating the old ones, then
     * marks currentPage with the selected drawable. Dots are 10dp square with a margin of half
     * that on each side, so at density 3 that is 30px with 15px margins. All dots share one
     * LayoutParams object.
     */
    private void updateDots(int currentPage) {
        dots = new ImageView[pageLayouts.length];

        int[] activeColors = getResources().getIntArray(R.array.dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.dot_inactive);

        int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
        int margin = dotSize / 2;
        lp.setMargins(margin, margin, margin, margin);

        dotsContainer.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageResource(R.drawable.non_selected_item_dot);
            dots[i].setLayoutParams(lp);
            dotsContainer.addView(dots[i]);
        }

        // With no pages there is no dot to mark; otherwise currentPage must lie in 0 to length -
        // 1.
        if (dots.length > 0)
            dots[currentPage].setImageResource(R.drawable.selected_item_dot);
    }

    /**
     * Only runs on API 21 and up, where setStatusBarColor exists; the system-bar-backgrounds flag
     * is needed for that color to take effect.
     */
    private void setTransparentStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * The offset is not clamped: on the last page (2) an offset of 1 gives 3, which the next
     * button treats as the end of the intro.
     */
    private int getRelativePage(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * The flag is stored as false before leaving, so the next onCreate takes the early exit;
     * finish removes the intro from the back stack.
     */
    private void openMainActivity() {
        prefs.setFirstTimeLaunch(false);

        startActivity(
                new Intent(this, MainActivity.class)
        );

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefs = new PrefManager(this);

        // Consent and ad setup come before the first-launch check, so they run on every launch,
        // including launches that go straight to MainActivity.
        ConsentHelper.initConsent(this, AdConfig.enabled);

        // With enabled true, the given unit id becomes the one AppOpenAdManager uses when it loads
        // app-open ads.
        isOpenAds.configure(
                AdConfig.appOpenAdUnitId,
                true
        );


        adManager = new AdManager();

        adManager.initializeAds(this);

        adManager.loadInterstitialAd(
                this,
                false
        );

        if (!prefs.isFirstTimeLaunch()) {
            openMainActivity();
            finish();
        }

        // Lays the content out behind the status bar, which setTransparentStatusBar then makes
        // see-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_splashscreen);

        titleTypeface = Typeface.createFromAsset(getAssets(), "font/Russo_One.ttf");
        captionTypeface = Typeface.createFromAsset(getAssets(), "font/PTSerifCaption.ttf");

        viewPager = findViewById(R.id.view_pager);
        dotsContainer = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setTypeface(titleTypeface);
        skipButton.setTypeface(titleTypeface);

        // The page count comes only from this array. The adapter, the dots and the last-page
        // checks all read its length, and each index also picks the row of R.array.title used for
        // that page's image.
        pageLayouts = new int[]{
                R.layout.intro_title,
                R.layout.intro_list,
                R.layout.intro_steps
        };

        // The dots must exist before any page change, and page 0 is marked because the pager opens
        // on it.
        updateDots(0);

        setTransparentStatusBar();

        pagerAdapter = new IntroPagerAdapter();

        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMainActivity();
                    }
                }
        );

        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // On pages 0 and 1 this moves the pager forward; on page 2 it leaves the
                        // intro.
                        int item = getRelativePage(1);

                        if (item < pageLayouts.length) {
                            viewPager.setCurrentItem(item);
                        } else {
                            openMainActivity();

                            // The interstitial counter only advances, or an ad only shows, when
                            // the ad_enable_interstitial string resource is exactly yes.
                            if (getResources().getString(R.string.ad_enable_interstitial).equals("yes")) {
                                adManager.showInterstitialIfDue(Splashscreen.this);
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Works through static members of MainActivity: when the connection returns, its no-internet
     * dialog is dismissed, and when the connection is lost, that dialog is shown over this
     * activity.
     */
    @Override
    public void onNetworkChanged(boolean isConnected) {
        if (isConnected) {
            MainActivity.noInternetDialog.dismiss();
        } else {
            MainActivity.showNoInternetDialog(this);
        }
    }

    /**
     * An inner class, so it can read pageLayouts, the typefaces and the activity's resources
     * directly; the pager calls getCount, then instantiateItem and destroyItem as pages come and
     * go.
     */
    public class IntroPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        @Override
        public int getCount()
        {
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself as its key object, so an identity
            // comparison is enough.
            return v == obj;
        }

        /**
         * The page at position uses layout pageLayouts[position] and the first string of that row
         * of R.array.title as its image path.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
            );

            View screenView = inflater.inflate(
                    pageLayouts[position],
                    container,
                    false
            );

            ImageView screenImage = screenView.findViewById(R.id.screen_image);
            TextView screenTitle = screenView.findViewById(R.id.screen_title);
            TextView screenDesc = screenView.findViewById(R.id.screen_desc);

            Resources res = getResources();
            // R.array.title holds ids of string arrays; an entry with id 0 leaves its row null,
            // and that row must not be the one at position.
            TypedArray arr = res.obtainTypedArray(R.array.title);
            // The table is rebuilt from resources each time a page is created. It has one row per
            // entry in R.array.title, but only row position is read.
            String[][] data = new String[arr.length()][];

            for (int i = 0; i < data.length; ++i) {

                int id = arr.getResourceId(i, 0);

                if (id > 0) {
                    data[i] = res.getStringArray(id);
                }
            }

            // A TypedArray must be recycled after use; every id has already been read into data by
            // this point.
            arr.recycle();

            // Only the first string of the row is used; the title and description views get fonts
            // here but no text from this table.
            String imageName = data[position][0];

            // Reduces a path to a drawable name: a/b/boat.png splits to its last part, boat.png,
            // then loses .png and any surrounding spaces to give boat. A name that matches no
            // drawable makes getIdentifier return 0.
            String[] pathParts = imageName.split("/");
            imageName = pathParts[pathParts.length - 1];
            imageName = imageName.replace(".png", "").trim();

            int imageResId = getResources().getIdentifier(imageName, "drawable", getPackageName());
            Log.d("CheResId", "" + imageResId);
            Glide.with(Splashscreen.this).load(imageResId).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(screenImage);

            screenTitle.setTypeface(titleTypeface);
            screenDesc.setTypeface(captionTypeface);

            // PagerAdapter expects instantiateItem to add the view to the container itself;
            // destroyItem takes it out again.
            container.addView(screenView);

            return screenView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }
    }
}
