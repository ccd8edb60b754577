/*
 * Shows a searchable list of news items fetched from a server, with pull-to-refresh and a banner
 * ad. On creation and on each refresh it checks connectivity: when online it sends a Volley GET
 * whose string response is re-decoded as UTF-8, parsed into NewsItemModel objects, saved as JSON
 * in SharedPreferences and shown through a new NewsItemAdapter; when offline it shows a dialog.
 * The search box filters the loaded items by name and hands the matches to the adapter, leaving
 * the full list intact, so clearing the query shows every item again.
 */
package com.lordavo.mdmcalculator.teachersnews;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lordavo.mdmcalculator.MDM_InternetCheck;
import com.lordavo.mdmcalculator.R;
import com.lordavo.mdmcalculator.forpdfdocuments.SharedPref;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class  TNewsMainActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar;
    private SharedPref sharedPref;
    /**
     * Full, unfiltered items; refilled in place on each successful response and used as the source
     * for every search.
     */
    private final ArrayList<NewsItemModel> itemModelArrayList = new ArrayList<>();
    private NewsItemAdapter myRecyclerViewAdapter;
    // One queue for every fetch of this screen, stopped when the screen is destroyed.
    private RequestQueue requestQueue;



    /**
     * The same four keys are read from each server item and written back when the list is saved,
     * so the stored JSON keeps the server's item shape.
     */
    private static final String JSON_NAME = "name";
    private static final String JSON_ICON = "icon";
    private static final String JSON_URL = "url";
    private static final String JSON_POST_URL = "post_url";


    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 123;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tnews_main);

        setupUI();
        // setupUI must run first, because getDataFromServer sets the refreshing state on the swipe
        // layout that setupUI looks up.
        loadData();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    private void setupUI(){
        sharedPref = new SharedPref(this);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Makes onRefresh below run when the user pulls the list down.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
    }

    private void loadData(){
        loadDataBasedOnInternetConnectivity();
    }

    private void loadDataBasedOnInternetConnectivity() {
        if (onInternetChecker()) {
            getDataFromServer();
        } else {
            showDialogBox();
        }
    }

    @Override
    public void onRefresh() {

        if (onInternetChecker()) {
            getDataFromServer();
        } else {
            // The pull gesture starts the spinner itself, so it has to be stopped here when no
            // request will stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            showDialogBox();
        }

    }

    public void showDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("No internet connection : " +
                "कोई इंटरनेट कनेक्शन नहीं है, कृपया इंटरनेट चालू करें ! ");
        builder.setTitle("Alert !");
        // Not cancelable, so the dialog closes only through the Ok button, which does nothing
        // beyond dismissing it.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", (dialog, which) -> {

        });

        builder.create().show();
    }

    // Any failure while checking connectivity is treated as being online
    private boolean onInternetChecker() {
        boolean isInternet = true;
        try {
            if (!MDM_InternetCheck.isConnect(getApplicationContext())) {
                isInternet = false;
            }
        } catch (Exception e) {
        }
        return isInternet;
    }

    private void getDataFromServer() {

        // Switched on for the first load as well as for refreshes; both the success and the error
        // callback switch it off.
        mSwipeRefreshLayout.setRefreshing(true);

        // Volley delivers both callbacks on the main thread, so they can update views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://news-feed.example/AppsAPI/MDMBihar/api/GetNewsData.php",
            this::onMyResponse, this::onMyErrorResponse
        );

        // Created only on the first fetch, so a screen that starts offline makes no queue until a
        // connectivity check passes.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Null when this screen never made a fetch.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void onMyResponse(String response) {

        mSwipeRefreshLayout.setRefreshing(false);

        try {
            // Re-decode the body as UTF-8 since it is delivered as ISO-8859-1
            String responseBody = new String(response.getBytes("ISO-8859-1"), "UTF-8");
            // A body that is not a top-level array, or an item missing any of the four keys,
            // throws JSONException before the list changes: nothing is saved, the view keeps the
            // old items, and the user is told.
            JSONArray responseArray = new JSONArray(responseBody);

            ArrayList<NewsItemModel> parsed = new ArrayList<>();
            for (int i = 0; i < responseArray.length(); i++) {
                NewsItemModel newsItemModel = new NewsItemModel();
                JSONObject itemObject = responseArray.getJSONObject(i);
                newsItemModel.setName(itemObject.getString(JSON_NAME));
                newsItemModel.setIcon(itemObject.getString(JSON_ICON));
                newsItemModel.setUrl(itemObject.getString(JSON_URL));
                newsItemModel.setPost_url(itemObject.getString(JSON_POST_URL));
                parsed.add(newsItemModel);
            }
            // Cleared then refilled so that a refresh replaces the items instead of appending to
            // them.
            itemModelArrayList.clear();
            itemModelArrayList.addAll(parsed);

            // Save the JSON data to SharedPreferences
            String jsonData = convertArrayListToJson(itemModelArrayList).toString();
            saveDataToSharedPreferences(jsonData);

            // A new adapter is built over the full refilled list, so any search filter in effect
            // is dropped and every item shows.
            updateRecyclerView();

        }catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error loading data from server", Toast.LENGTH_LONG).show();
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support both ISO-8859-1 and UTF-8, so this branch is not
            // expected to run.
            throw new RuntimeException(e);
        }

    }

    /**
     * The items already shown stay on screen; only the spinner is stopped and a message shown.
     */
    private void onMyErrorResponse(VolleyError error) {
        mSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getApplicationContext(), "Error loading data from server", Toast.LENGTH_LONG).show();
    }

    /**
     * Serialises the four fields of each item in order; a JSONException stops the loop and the
     * items converted so far are returned.
     */
    private JSONArray convertArrayListToJson(ArrayList<NewsItemModel> arrayList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (NewsItemModel newsItemModel : arrayList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(JSON_NAME, newsItemModel.getName());
                jsonObject.put(JSON_ICON, newsItemModel.getIcon());
                jsonObject.put(JSON_URL, newsItemModel.getUrl());
                jsonObject.put(JSON_POST_URL, newsItemModel.getPostURL());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    private void saveDataToSharedPreferences(String jsonData) {
        // Overwrites the single json_data entry in the MyNEWSPrefs file; apply writes it to disk
        // in the background without blocking the main thread.
        SharedPreferences sharedPreferences = getSharedPreferences("MyNEWSPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("json_data", jsonData);
        editor.apply();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint("Search...");
        // Links the box to this activity's searchable configuration from the search service.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Shows the text field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the default handling, since filtering already
                // runs on every change of the text.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Matching is case-insensitive and by substring: both the query and each name are
                // lowercased, so typing "mdm" keeps a name such as "New MDM rates", and an empty
                // query keeps every item.
                String userText = s.toLowerCase();

                ArrayList<NewsItemModel> mList = new ArrayList<>();
                for (NewsItemModel model : itemModelArrayList) {
                    if (model.getName().toLowerCase().contains(userText)) {
                        mList.add(model);
                    }
                }
                // The adapter exists only once data has been loaded
                if (myRecyclerViewAdapter != null) {
                    myRecyclerViewAdapter.setFilter(mList);
                }

                return true;
            }
        });
        return true;
    }



    private void updateRecyclerView() {
        RecyclerView myRecyclerView = findViewById(R.id.mRecycler);
        myRecyclerViewAdapter = new NewsItemAdapter(this, itemModelArrayList);
        myRecyclerView.setAdapter(myRecyclerViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set again on each load because a new adapter is set on the same
        // RecyclerView every time.
        myRecyclerView.setLayoutManager(layoutManager);
        // adding item decoration once, not again on every refresh
        if (myRecyclerView.getItemDecorationCount() == 0) {
            myRecyclerView.addItemDecoration(new DividerItemDecoration(myRecyclerView.getContext(), layoutManager.getOrientation()));
        }
    }
}
