/*
 * Robolectric tests that drive the main and settings screens in a simulated Android runtime. Most
 * tests begin with start(), which launches the app from its launcher intent. They then act through
 * the drawer or the toolbar menu and idle the main looper so that posted work runs. Results are
 * checked through shadows: the next started intent, the latest toast or dialog, or private fields
 * read by reflection. Constant.color is static and shared across tests, so resetTheme clears it
 * after each one. One test serves images from a local HTTP server so that Picasso loads them end
 * to end.
 */
package com.valrevio.kajol_devjan_wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used to find the launch intent and inside the store links the tests expect.
     */
    private static final String PACKAGE = "com.valrevio.kajol_devjan_wallpaper";
    /**
     * Set by the latest start(), and replaced on each call; the helpers act on it.
     */
    private MainActivity activity;

    @After
    public void resetTheme() {
        // Static state outlives a test in the same JVM, so a colour picked in one test would
        // otherwise leak into the next one's theme.
        Constant.color = 0;
    }

    /** Starts the app as the launcher does. */
    private void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // The manifest's launcher activity is resolved and cast to a MainActivity subclass, so
        // asSubclass throws ClassCastException if the launcher points anywhere else.
        Class<? extends MainActivity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        // setup() takes the activity through create, start, post-create, resume and visible.
        activity = Robolectric.buildActivity(main, launch).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private void noNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private void drawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    private void menuItem(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call yields the next started intent,
        // or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpensFromLauncher() throws Exception {
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        assertNotNull(activity.getSupportActionBar());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertSame(activity.adapter, grid.getAdapter());
        assertEquals(88, activity.adapter.getItemCount());
        // A non-zero child count shows the grid was laid out, not just given an adapter.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void gridCellsShowTheirUrlsImagesInOrder() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path gives the square size: "/3" becomes substring "3" and produces a 3 by 3
            // PNG.
            int size = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", png);
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            start();
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The activity's own list is replaced by reflection, and the favorites item then
            // rebuilds the adapter from it, so the grid shows only these two URLs.
            List<Custom_Items> list = ReflectionHelpers.getField(activity, "list");
            list.clear();
            list.add(new Custom_Items(base + 3));
            list.add(new Custom_Items(base + 5));
            drawerItem(R.id.favorites);
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Picasso decodes on background threads and posts results to the main looper, so each
            // round idles the looper and sleeps, for at most 100 rounds, until both cells have
            // bitmaps.
            for (int i = 0; i < 100 && (imageWidth(grid, 0) < 0 || imageWidth(grid, 1) < 0); i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Widths 3 and 5 show that each cell got its own URL's image, in list order.
            assertEquals(3, imageWidth(grid, 0));
            assertEquals(5, imageWidth(grid, 1));
        } finally {
            server.stop(0);
        }
    }

    private static int imageWidth(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // This returns -1 while the cell is not laid out or its bitmap has not arrived yet.
        Object image = holder == null ? null : ((ImageView) holder.itemView.findViewById(R.id.image)).getDrawable();
        return image instanceof BitmapDrawable ? ((BitmapDrawable) image).getBitmap().getWidth() : -1;
    }

    @Test
    public void startToastsTheConnectivity() throws Exception {
        start();
        // With the default connected network, the first start toasts the loading text.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        noNetwork();
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushIsSetUpAtEveryCreation() throws Exception {
        start();
        // The init builder is a static field, so seeing a different object after the second start
        // shows push setup ran again on that creation.
        Object first = ReflectionHelpers.getStaticField(OneSignal.class, "mInitBuilder");
        start();
        Object builder = ReflectionHelpers.getStaticField(OneSignal.class, "mInitBuilder");
        assertNotSame(first, builder);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, ReflectionHelpers.getField(builder, "mDisplayOption"));
        assertTrue((Boolean) ReflectionHelpers.getField(builder, "mUnsubscribeWhenNotificationsAreDisabled"));
        assertEquals(OneSignal.LOG_LEVEL.VERBOSE, ReflectionHelpers.getStaticField(OneSignal.class, "logCatLevel"));
        assertEquals(OneSignal.LOG_LEVEL.NONE, ReflectionHelpers.getStaticField(OneSignal.class, "visualLogLevel"));
    }

    @Test
    public void bannerAdGetsRequestAndListener() throws Exception {
        start();
        AdView banner = activity.findViewById(R.id.adView);
        assertSame(banner, activity.mAdView);
        // loadAd and setAdListener store their arguments on the banner, so non-null fields show
        // both were called.
        assertNotNull(ReflectionHelpers.getField(banner, "request"));
        assertNotNull(ReflectionHelpers.getField(banner, "listener"));
    }

    @Test
    public void drawerOpensFromToggleAndBackClosesItFirst() throws Exception {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle has no id; it is the toolbar's ImageButton, so every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the second one finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Runs the drawer's slide as the screen's frames would, since nothing draws here. */
    private static void settle(DrawerLayout drawer) {
        // The drawer's slide does not advance without frames, so computeScroll is paired with 16
        // ms looper steps, sixty times, about one simulated second.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void wallpaperItemsOpenTheirPages() throws Exception {
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        // Items and pages are paired by index; wallpaper2 opens MainActivity itself.
        Class<?>[] pages = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        start();
        for (int i = 0; i < items.length; i++) {
            drawerItem(items[i]);
            Intent next = nextStarted();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // A non-null resolution shows the target activity is declared in the manifest.
            assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
            // Each page is built from the started intent and must show the same 88 items.
            MainActivity page = Robolectric.buildActivity(pages[i].asSubclass(MainActivity.class), next).setup().get();
            assertEquals(88, page.adapter.getItemCount());
        }
    }

    @Test
    public void favoritesRebuildsTheGrid() throws Exception {
        start();
        CustomAdapter before = activity.adapter;
        drawerItem(R.id.favorites);
        // Favorites installs a new adapter instance rather than refreshing the old one.
        assertNotSame(before, activity.adapter);
        assertSame(activity.adapter, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
        assertEquals(88, activity.adapter.getItemCount());
    }

    @Test
    public void settingsPicksAColourAndAppliesItsTheme() throws Exception {
        start();
        menuItem(R.id.action_settings);
        // The menu's intent is consumed here, so the next nextStarted() call returns the drawer's
        // intent.
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawerItem(R.id.Settings);
        Intent next = nextStarted();
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next).setup();
        // With no colour picked yet, the settings screen runs under AppTheme.
        assertEquals(R.style.AppTheme, Constant.theme);
        ListView colours = (ListView) ((ViewGroup) settings.get().findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 0 picks the first row, Pink, whose COLORS entry is -1499549.
        colours.performItemClick(null, 0, 0);
        // recreate() is posted, so the looper must be idled before the new theme shows.
        shadowOf(getMainLooper()).idle();
        assertEquals(-1499549, Constant.color);
        assertEquals(R.style.AppTheme_pink, Constant.theme);
        assertNotNull(settings.get().getSupportActionBar());
        // The recreated screen's colorPrimary resolves to the colour that was picked.
        assertEquals(-1499549, colorPrimary(settings.get().getTheme()));
    }

    private static int colorPrimary(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final colour int.
        theme.resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void everyListedColourHasItsOwnThemeAndOthersGetAppTheme() {
        for (int color : SettingsActivity.COLORS) {
            Constant.color = color;
            new Methods().setColorTheme();
            // Each listed colour must map to a theme of its own whose colorPrimary equals that
            // colour.
            assertNotSame(R.style.AppTheme, Constant.theme);
            assertEquals(color, colorPrimary(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), Constant.theme).getTheme()));
        }
        // One away from the Pink value, so the mapping must be an exact match, not a nearest one.
        Constant.color = -1499548;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }

    @Test
    public void rateUsOpensTheMarketElseTheWeb() throws Exception {
        start();
        drawerItem(R.id.rate_us);
        // By default every intent resolves, so the market link is started first.
        assertEquals("market://details?id=" + PACKAGE, nextStarted().getDataString());
        onlyTheWebOpensLinks();
        drawerItem(R.id.rate_us);
        // Once only the browser resolves, the test expects the http store link instead.
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE, nextStarted().getDataString());
    }

    @Test
    public void moreAppsOpensTheMarketElseTheWeb() throws Exception {
        start();
        drawerItem(R.id.more_app);
        assertEquals("market://developer?id=valrevio", nextStarted().getDataString());
        onlyTheWebOpensLinks();
        drawerItem(R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=valrevio", nextStarted().getDataString());
    }

    private void onlyTheWebOpensLinks() {
        // checkActivities(true) makes Robolectric reject intents that no registered activity
        // matches, so only VIEW intents with http or https data resolve after this.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() throws Exception {
        start();
        drawerItem(R.id.shere);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title is the literal text the test expects from the share item.
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The plain-text body is the store link, and the subject is the app name.
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() throws Exception {
        start();
        drawerItem(R.id.exit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The toolbar's exit item raises the same dialog, and here the positive button finishes
        // the activity.
        menuItem(R.id.action_exit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRelaunchesAndChecksTheNetwork() throws Exception {
        start();
        CustomAdapter before = activity.adapter;
        menuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, component and categories, so the restart
        // reuses the launch intent.
        assertTrue(activity.getIntent().filterEquals(nextStarted()));
        // The current activity's adapter is also replaced before it finishes.
        assertNotSame(before, activity.adapter);
        noNetwork();
        start();
        menuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // Without a network, the refresh still finishes but toasts a different message.
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }
}
