/*
 * Shows a grid of step thumbnails read from the json1.json asset and opens Detail for the one
 * tapped. onCreateView sets up ads, replaces the static steps list and starts LoadStepsTask, which
 * reads and parses the JSON off the main thread and adds one DrawingItem per array element.
 * onPostExecute then binds steps to the grid through StepAdapter and installs a click handler that
 * passes only the grid position to Detail. StepAdapter turns each item's main image file name into
 * a drawable resource id and loads it with Picasso.
 */
package com.galrilio.shipsstepbystep;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.galrilio.shipsstepbystep.isAds.AdConfig;
import com.galrilio.shipsstepbystep.isAds.AdManager;

import data.DrawingItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StepListFragment extends Fragment {

    /**
     * Static, so the list is shared by all instances and can be reached through the class; each
     * onCreateView replaces it with a new empty list before the task fills it.
     */
    static ArrayList<DrawingItem> steps;
    private String jsonText;
    RelativeLayout adContainer;
    private AdManager adManager;

    /**
     * Reads the whole asset as UTF-8 in one read, sizing the buffer from available(); returns null
     * if opening or reading throws IOException.
     */
    private String readStepsJson() {
        String json = null;
        try {
            InputStream is = getResources().getAssets().open("json1.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    class StepAdapter extends BaseAdapter {
        private Activity activity;
        private ArrayList<DrawingItem> items = null;
        private LayoutInflater inflater = null;

        public StepAdapter(Activity act, ArrayList<DrawingItem> listArr)
        {
            this.activity = act;
            this.items = listArr;

            inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        /**
         * Returns the position itself, not the DrawingItem.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;

            // A recycled row keeps its inflated layout, and only its image is set again below.
            if (convertView == null) {
                view = inflater.inflate(R.layout.row_thumbnail, null);
            }

            ImageView image = view.findViewById(R.id.list_image);

            String img = items.get(position).getMainImage();

            // Strips a four-character extension, so boat.png becomes boat, which must match a
            // drawable name; a name shorter than four characters throws here.
            img = img.substring(0, img.length() - 4);

            // getIdentifier returns 0 when no drawable has that name.
            int resID = getResources().getIdentifier(img, "drawable", getActivity().getPackageName());

            Picasso.with(StepListFragment.this.getActivity())
                    .load(resID)
                    .fit()
                    .into(image);

            return view;
        }
    }

    GridView gridView;

    public void setupAds(View view) {

        // Each kind of ad is switched on only when its string resource is exactly yes.
        if (getResources().getString(R.string.ad_enable_banner).equals("yes")) {
            adContainer = view.findViewById(R.id.banner_container);
            adManager.loadBannerAd(getActivity(), adContainer);
        }

        if (getResources().getString(R.string.ad_enable_interstitial).equals("yes")) {
            adManager.loadInterstitialAd(getActivity(), false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_step, null);

        adManager = new AdManager();

        // This load runs before, and apart from, the yes/no switches that setupAds checks.
        adManager.loadInterstitialAd(getActivity(), false);

        setupAds(v);

        gridView = v.findViewById(R.id.gridView);

        // Must be replaced before the task starts, because doInBackground appends to whatever list
        // this field holds.
        steps = new ArrayList<DrawingItem>();

        new LoadStepsTask().execute();

        return v;
    }

    class LoadStepsTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The text is stored in the fragment field and then parsed. On a JSONException the
            // loop stops, and any items added before the bad element stay in steps.
            StepListFragment.this.jsonText = readStepsJson();
            try {
                JSONArray jsonArray = new JSONArray(jsonText);

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    DrawingItem step = new DrawingItem();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element needs title, main_image and a step_images array of strings; a
                    // missing key throws JSONException and ends parsing.
                    step.setTitle(jsonObject.getString("title"));
                    step.setMainImage(jsonObject.getString("main_image"));
                    JSONArray stepImagesJson = jsonObject.getJSONArray("step_images");
                    String[] stepImages = new String[stepImagesJson.length()];
                    for (int j = 0; j < stepImagesJson.length(); j++)
                    {
                        stepImages[j] = stepImagesJson.getString(j);
                    }
                    step.setStepImages(stepImages);
                    steps.add(step);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // Runs on the main thread after parsing has finished, so the grid sees the complete
            // list.
            StepAdapter adapter = new StepAdapter(getActivity(), steps);
            gridView.setAdapter(adapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), Detail.class);
                    // Only the grid index is passed; the adapter shows steps in list order, so
                    // that index is also the item's position in steps.
                    intent.putExtra("EXTRA_position", position);
                    StepListFragment.this.startActivity(intent);
                    // Opening a step resets the shared interstitial counter, so the count toward
                    // the next interstitial starts over.
                    AdConfig.interstitialCounter = 0;
                }
            });
        }
    }
}
