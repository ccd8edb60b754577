/*
 * Fetches a list of PDF links from a web API and shows it in a RecyclerView, with swipe-to-refresh
 * and a toolbar search filter. onCreate builds the UI, starts the first load, then initialises the
 * ads SDK and loads a banner. Each load checks connectivity first, and shows an alert when the
 * device is offline. When online, getDataFromServer fetches the JSON array through one reused
 * Volley queue, replaces itemModelArrayList, saves the list as JSON in SharedPreferences and
 * rebuilds the adapter. The search box matches against itemModelArrayList, the whole last-loaded
 * list, and hands the matches to the adapter.
 */
package com.lordavo.mdmcalculator;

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
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lordavo.mdmcalculator.forpdfdocuments.ItemAdapter;
import com.lordavo.mdmcalculator.forpdfdocuments.ItemModel;
import com.lordavo.mdmcalculator.forpdfdocuments.SharedPref;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class and_more_2 extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final String JSON_NAME = "name";
    private static final String JSON_URL = "url";
    private static final String JSON_ICON = "icon";

    private SharedPref sharedPref;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The whole last-loaded list; the search filter reads from it, and only a fully parsed
     * response replaces its contents.
     */
    private final ArrayList<ItemModel> itemModelArrayList = new ArrayList<>();
    private ItemAdapter myRecyclerViewAdapter;
    private Toolbar toolbar;
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 123;
    InterstitialAd mInterstitialAd;
    // One queue for every fetch of this screen, stopped when the screen is destroyed.
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_and_more2);

        // initializing toolbar and widgets UI component ...
        setupUI();

        // load pdf data
        loadData();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // banner ad ...
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setupUI() {
        sharedPref = new SharedPref(this);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
    }

    private void loadData() {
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
            // The layout starts its own spinner when swiped, so the offline branch must stop it
            // here; otherwise it would keep spinning.
            mSwipeRefreshLayout.setRefreshing(false);
            showDialogBox();
        }
    }

    public void showDialogBox() {
        //if there is no internet connection
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("No internet connection : कोई इंटरनेट कनेक्शन नहीं है, कृपया इंटरनेट चालू करें ! ");
        builder.setTitle("Alert !");
        // Not cancelable, so the alert closes only through the Ok button, whose handler does
        // nothing beyond dismissing it.
        builder.setCancelable(false);

        builder.setPositiveButton("Ok", (dialog, which) -> {
        });
        builder.create().show();
    }

    private boolean onInternetChecker() {
        // an exception while checking counts as connected
        boolean isConnected = true;
        try {
            //Check internet connection
            isConnected = MDM_InternetCheck.isConnect(getApplicationContext());
        } catch (Exception e) {
        }
        return isConnected;
    }

    private void getDataFromServer() {
        // Get Online PDFs link from server ...
        final String url = "https://api.example/AppsAPI/MDMBihar/api/GetPDFLink.php";

        // Turning the spinner on here also shows it on the first load from onCreate, which no
        // swipe started; both callbacks below turn it off.
        mSwipeRefreshLayout.setRefreshing(true);

        // Volley delivers both callbacks on the main thread, so they can update the views
        // directly.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    mSwipeRefreshLayout.setRefreshing(false);

                    // Volley decodes the body with the charset from the response headers, or
                    // ISO-8859-1 when none is given. Encoding back with ISO-8859-1 restores the
                    // raw bytes, which are then decoded as UTF-8.
                    try {
                        // re-decode the response body as UTF-8
                        response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONArray array = new JSONArray(response);
                        // Items are parsed into their own list first, so a non-array body or an
                        // item that lacks name, icon or url keeps the old items and view.
                        ArrayList<ItemModel> parsed = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            ItemModel itemObj = new ItemModel();
                            JSONObject obj = array.getJSONObject(i);

                            itemObj.setName(obj.getString(JSON_NAME));
                            itemObj.setIcon(obj.getString(JSON_ICON));
                            itemObj.setUrl(obj.getString(JSON_URL));

                            parsed.add(itemObj);
                        }
                        // Clearing and refilling the same list object keeps the reference that the
                        // adapter and the search filter use. This runs only after every item has
                        // parsed.
                        itemModelArrayList.clear();
                        itemModelArrayList.addAll(parsed);

                        // Convert the itemModelArrayList to a JSONArray
                        JSONArray jsonArray = convertArrayListToJson(itemModelArrayList);

                        // The saved string keeps only the three keys per item, in the same shape
                        // as the server array, and overwrites the previous value under
                        // "json_data".
                        saveDataToSharedPreferences(jsonArray.toString());

                        // A new adapter is built over itemModelArrayList on each successful load,
                        // replacing the previous adapter and whatever filter it was given.
                        updateRecyclerView();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error loading data from server", Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e) {
                        // ISO-8859-1 and UTF-8 are charsets every Java platform must support, so
                        // this branch is not expected to run; if it does, the error is rethrown
                        // unchecked.
                        throw new RuntimeException(e);
                    }
                },
                error -> {
                    // On a network or HTTP error, the spinner stops and the old list and view stay
                    // as they are.
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(getApplicationContext(), "Error loading data from server", Toast.LENGTH_LONG).show();
                });

        // The queue is created on the first fetch and reused by every refresh, so onDestroy has a
        // single queue to stop.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(and_more_2.this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatcher threads, so queued requests are not processed
            // after the screen is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private JSONArray convertArrayListToJson(ArrayList<ItemModel> itemModelArrayList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (ItemModel itemModel : itemModelArrayList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(JSON_NAME, itemModel.getName());
                jsonObject.put(JSON_ICON, itemModel.getIcon());
                jsonObject.put(JSON_URL, itemModel.getUrl());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            // On a JSONException the loop stops, and the items converted so far are returned.
            e.printStackTrace();
        }
        return jsonArray;
    }

    private void saveDataToSharedPreferences(String data) {
        // Save the JSON array string in shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("json_data", data);
        // apply updates the in-memory value at once, writes to disk in the background and reports
        // no failure.
        editor.apply();
    }

    // Options Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Search...");
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; live
                // filtering happens in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                // Matching is a case-insensitive substring test, so the query "Rate" matches a
                // name "MDM rate list". Every name contains the empty string, so an empty query
                // selects every item.
                String userInput = query.toLowerCase();
                ArrayList<ItemModel> newList = new ArrayList<>();

                for (ItemModel name : itemModelArrayList) {
                    if (name.getName().toLowerCase().contains(userInput)) {
                        newList.add(name);
                    }
                }
                // the adapter exists only after data has been loaded
                if (myRecyclerViewAdapter != null) {
                    myRecyclerViewAdapter.setFilter(newList);
                }

                return true;
            }
        });
        return true;
    }

    /**
     * Called after each successful load; a new adapter and a new LinearLayoutManager replace the
     * old ones each time.
     */
    private void updateRecyclerView() {
        // populates the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.mRecycler);

        // bind the item model array to recycler view
        myRecyclerViewAdapter = new ItemAdapter(and_more_2.this, itemModelArrayList);
        recyclerView.setAdapter(myRecyclerViewAdapter);

        // Set the layout of the recycle view
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // adding item decoration once, not again on every refresh
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation()));
        }
    }
}
