/*
 * Builds the main screen: a two-column grid of wallpaper images whose addresses are listed inline,
 * a banner ad, a navigation drawer and an options menu. onCreate sets up push notifications, the
 * toolbar, a connectivity check, the banner ad and the image list, then calls getdata, which wraps
 * the list in a CustomAdapter and attaches it to the grid. The list and recyclerView fields are
 * shared state: getdata only works once onCreate has filled both, and later calls from the menu
 * and drawer rebuild the adapter over the same list. Drawer and menu selections start other
 * screens, open store pages, share a store link, reload the grid or ask before closing.
 */
package com.valrevio.kajol_devjan_wallpaper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import static android.widget.Toast.LENGTH_LONG;
import static android.widget.Toast.LENGTH_SHORT;

/**
 * Implementing OnNavigationItemSelectedListener lets onCreate register this activity itself as the
 * drawer's item handler, so drawer taps arrive in onNavigationItemSelected below.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private TextView textView;
    /**
     * Wallpaper entries in display order; within this class the list is only appended to in
     * onCreate, so every getdata call hands the adapter the same entries.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance on each getdata call, so a reference kept from an earlier call
     * points to an adapter that is no longer attached to the grid.
     */
    public CustomAdapter adapter;
    private Toolbar toolbar;
    /**
     * Connectivity snapshot from ConnectivityManager.getActiveNetworkInfo; null means no network
     * was active when it was read.
     */
    NetworkInfo info;
    ProgressDialog dialog;

    /**
     * Banner taken from the layout; this is the view that receives the ad request and the listener
     * in onCreate.
     */
    public AdView mAdView;
    /**
     * Order matters here: setContentView must run before any findViewById, setSupportActionBar
     * before getSupportActionBar, and the list must be filled before getdata hands it to the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Sends verbose push-library output to the log while NONE turns off the library's
        // on-screen alert messages.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device is unsubscribed from push when the user disables
        // notifications for the app.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Every findViewById below depends on this layout being set first; called earlier, they
        // would return null and the following calls would throw.
        setContentView(R.layout.activity_main);
Toolbar toolbar = findViewById(R.id.toolbar);
        // Clears any fullscreen flag so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null here only because setSupportActionBar ran on the
        // line above; swapping the two would throw a NullPointerException.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog=new ProgressDialog(this);

        // Connectivity is read here, at creation, and read again when the search menu item is
        // tapped.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The result only chooses which toast appears; with no network the ads and the grid
            // are still set up the same way.
            info = connectivityManager.getActiveNetworkInfo();
            if (info != null) {
                Toast.makeText(this, "Loading..", LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "No Internet Connection!", LENGTH_LONG).show();
            }

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Starts the mobile ads SDK; the completion callback is empty, so nothing waits for
        // initialization before the request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Every callback is empty, so a loaded, failed or clicked ad changes nothing else on this
        // screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // Tells the grid that adapter changes never alter its own size, which lets it skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // Two columns: positions 0 and 1 share the first row and 2 and 3 the second, so position n
        // sits in row n / 2, column n % 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        list = new ArrayList<>();

        // Insertion order is display order; each Custom_Items wraps one image address, and this
        // first entry fills the top-left cell.
        list.add(new Custom_Items("https://i.pinimg.com/236x/8d/bb/e6/8dbbe6716ce3a2ed1b1f25e0c81adc40.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/d7/9a/ed/d79aed720f80f828f34972cce40bdd4b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/7e/6c/1c/7e6c1c2796036b648b8fcedb2e7f57a0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/bd/03/b6/bd03b6d38dcf9dbdbd02ee49cdfc0a75.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/80/69/ce/8069ce2859165996c8ba2801d744610f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/60/36/60/60366071fc9d25a47366aba592e8dd7f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/5c/7c/02/5c7c020e796df153c44468a9b1ad4f1d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/56/c2/65/56c2657b09407d7513d56b225835c016.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/e1/5e/b3/e15eb3bd97b70b38427aa49045a48fb3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/37/12/76/371276e6238cc67b21f198e86dac733e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/82/b5/16/82b5162f583bd2008f5248fa74b39050.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/8e/ca/e0/8ecae0515620fb31bfe63d11967d46fa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/a8/dd/cd/a8ddcdf109078c3b3611b28db74a348e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/3d/e8/65/3de865a0ce651e99dc61105f15697e72.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/fd/1d/68/fd1d6806e3d464cc6b201fec9edb4cf3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/d9/87/bd/d987bd3ed636750d5001c0615d5d8610.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/fc/30/fa/fc30fa203e761176d44e0db057d3e09f.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/236x/04/5a/5d/045a5d272b12c17d2407b13a06e59b3c.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/236x/8b/40/11/8b4011dd810c5fd1ba6858c11e761133.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/78/4f/7e/784f7e1064a44c57866bdbec7ca45201.jpg"));

list.add(new Custom_Items("https://i.pinimg.com/236x/7f/49/1b/7f491be3f98567c1cc5ad1830f4095a1.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/09/94/e7/0994e7dac154d9c3258ccb7e71e0e303.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/9e/08/33/9e08338338affb803752e4d382c03d43.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/91/c4/d2/91c4d2323cd10710c4f3f390036b7130.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/4b/61/05/4b61059599020800012342993d767cf1.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/60/34/df/6034dfd4c4d1c8bc4c29f4b49e6ac31d.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/77/27/48/7727482cf290d5f47cdf7507ed2f9253.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/b5/5d/d8/b55dd8003215cadd071a85c60bdc8b8e.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/e6/c8/9f/e6c89f205408f96aa41510755eaec190.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/5a/af/a4/5aafa4584cf235900fa22e6aff54a964.jpg"));

list.add(new Custom_Items("https://i.pinimg.com/236x/7e/97/14/7e9714cd4351804e047ff4efcfbb16c0.jpg"));

list.add(new Custom_Items("https://i.pinimg.com/236x/53/38/ed/5338ed6d044c5d3be3802c86698a1186.jpg"));




list.add(new Custom_Items("https://i.pinimg.com/236x/4c/f3/ba/4cf3bac907eb052b2c71f9e139710d3b.jpg"));

list.add(new Custom_Items("https://i.pinimg.com/236x/29/4d/d3/294dd307909a84606567929b19afa8f3.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/9c/f3/18/9cf3182dc8ddaa36ee40d537867cc5a4.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/a1/6a/2a/a16a2a2e454a35230ba3f9e5fb5e5d50.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/b3/1f/6f/b31f6fd467a2110ab6263299cd4c673c.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/b1/a8/f4/b1a8f496d2f50d44711c6ccfb1062c28.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/82/6e/5d/826e5d4fe4981d0213c5d2f6f7a39146.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/d4/55/94/d45594e89a8fe08892aea7d9ca5e7c95.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/0c/1e/1c/0c1e1c84185cd11db25f78efb7f178fd.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/87/f5/96/87f596f010c47bcc4a7c9c47581f2134.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/15/85/d6/1585d681fd200b9cd3c6328527358a14.jpg"));
list.add(new Custom_Items("https://i.pinimg.com/236x/b4/6f/27/b46f277f10bc60dd0d0021e7274d7121.jpg"));

// Entries from other hosts follow in the same list; inserting one anywhere shifts every later
// entry one cell, moving it to the other column or down a row.
list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991892.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991893.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3750550.jpg"));



        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991898.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991899.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991901.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991902.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991905.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991908.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2552552.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991910.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991912.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991914.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991916.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991918.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991950.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991954.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991955.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991961.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991962.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991963.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991964.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991965.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991966.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991969.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991972.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991974.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991979.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991980.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991981.jpg"));

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991990.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3991991.jpg"));

        list.add(new Custom_Items("https://www.filmibeat.com/wimgm/1366x70/desktop/2019/09/xkajol_14.jpg.pagespeed.ic.gfDUSwjZDW.jpg"));

        list.add(new Custom_Items("https://www.filmibeat.com/wimgm/1366x70/desktop/2019/09/kajol_11.jpg"));


        list.add(new Custom_Items("https://www.filmibeat.com/wimgm/1366x70/desktop/2019/07/kajol_7.jpg"));

        list.add(new Custom_Items("https://www.filmibeat.com/wimgm/1366x70/desktop/2019/07/kajol_5.jpg"));

        list.add(new Custom_Items("https://www.filmibeat.com/wimgm/1366x70/desktop/2019/07/kajol_1.jpg"));


        list.add(new Custom_Items("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQPbZtekBOArQ_wpGOAr2Jm3HDU0n0PzyS0dA&usqp=CAU"));

        list.add(new Custom_Items("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRt4L6NyQTzc_IjyEuS9sN3_lYo21j1X0T7sg&usqp=CAU"));

        list.add(new Custom_Items("https://www.india.com/wp-content/uploads/2016/01/344ad9c8-91f5-4e78-9a88-bf5517e81457.jpg"));
        list.add(new Custom_Items("https://www.india.com/wp-content/uploads/2016/01/326281ba-6870-44d0-8dc2-1fcc753c8147.jpg"));
        list.add(new Custom_Items("https://www.india.com/wp-content/uploads/2016/01/d77948fc-dd08-464f-a03f-3b06d394c825.jpg"));
        list.add(new Custom_Items("https://www.india.com/wp-content/uploads/2016/01/0c964f6e-5f64-4f38-a5d8-6f2f9932a385.jpg"));
        list.add(new Custom_Items("https://www.india.com/wp-content/uploads/2016/01/36e44da3-ce11-4452-846a-7b4f1bc28b731.jpg"));
        // Runs only after all 88 entries are added, so the adapter starts with the full list,
        // which the two-column grid lays out as 44 rows.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Uses the same toolbar that was set as the action bar, so the drawer icon appears there;
        // the two strings describe the open and close actions to accessibility services.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state; without it the
        // icon may not match when the screen first appears.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }





    /**
     * Builds a fresh CustomAdapter over the shared list on every call and attaches it to the grid,
     * which replaces the previous adapter and redraws all cells; recyclerView must already be set
     * from the layout, so this only works after onCreate.
     */
    private void getdata() {

        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only when the drawer is already closed does it fall
        // through to the default handling, which leaves this screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else {

            super.onBackPressed();
        }


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible; its items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The ids are tested with separate if statements; an item has one id, so at most one
        // branch runs, and every path still returns the superclass result.
        int id=item.getItemId();
        if (id==R.id.action_settings){
            startActivity(new Intent(this,SettingsActivity.class));
        }

        if (id==R.id.action_exit){
            // The dialog is built with this activity as its context because it is a window
            // attached to this screen; an application context is not enough for that.
            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finish closes only this activity; other activities already in the task stay
                    // where they are.
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();

        }
        if (id==R.id.action_search){
            // Relaunches this screen with the intent it was started with, so a new instance
            // repeats onCreate, including the connectivity toast and the list setup.
            finish();
            startActivity(getIntent());
            // The network state is read again now, not taken from the snapshot of onCreate.
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info!=null){
                getdata();
            }else{
                Toast.makeText(this,"Internet Not Connected!",LENGTH_SHORT).show();

            }
        }
        // Returning the superclass result passes ids that match none of the checks, such as the
        // home button, on to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }




    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            // The new screen is stacked on top of this one, so pressing back there returns here.
            startActivity(new Intent(this,MainActivity2.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (id == R.id.wallpaper2) {
            // SINGLE_TOP: picking the screen that is already on top starts no second copy of it.
            startActivity(new Intent(this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(this,MainActivity3.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(this,MainActivity4.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } else if (id == R.id.wallpaper5) {
            startActivity(new Intent(this,List_Main.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

        } else if (id == R.id.favorites) {
// Attaches a new adapter over the same unchanged list, so the grid is redrawn with the same
// entries.
getdata();
        }else if (id == R.id.Settings) {
            startActivity(new Intent( this,SettingsActivity.class));
        } else if (id == R.id.rate_us) {
            rateme();

        }
        else if (id == R.id.more_app) {
            MoreApp();
        }

        else if (id == R.id.shere) {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            String shareSub =getString(R.string.app_name);
            // The shared text is this app's public store page built from the running package name,
            // for example package a.b gives details?id=a.b.
            String shareBody =  "https://play.google.com/store/apps/details?id="+getPackageName();

            shareintent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            shareintent.putExtra(Intent.EXTRA_TEXT,shareBody);
            // The chooser asks every time, even if the user has set a default app for plain text.
            startActivity(Intent.createChooser(shareintent,"shere Using"));
        }
        else if (id == R.id.exit) {
            // Same confirmation as the options menu's exit item; a change to one dialog has to be
            // made to the other as well.
            AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();

        }

        // Reached after every branch, so the drawer also closes when another screen, the share
        // sheet or the exit dialog opens.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    /**
     * Tries the store app's market scheme first; when no app handles it, the
     * ActivityNotFoundException leads to the web address with the same developer id. An exception
     * from the second startActivity is not caught and propagates to the caller.
     */
    public void MoreApp(){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id="+getString(R.string.developer_id))));
        }catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.developer_id))));
        }

    }
    /**
     * Same two-step approach as MoreApp, but for this app's details page; the package comes from a
     * string resource rather than getPackageName, so that resource must match the real package for
     * the link to open this app.
     */
    public void rateme(){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getString(R.string.app_package_name))));
        }catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+getString(R.string.app_package_name))));
        }

    }

}
