/*
 * Checks the ad flow by reading and replacing static fields of AdManager, AdConfig, isOpenAds and
 * ConsentHelper. The banner must sit in the grid's container with a positive height once its
 * posted load runs. Each due interstitial call raises the counter, and the fourth shows the ad,
 * resets the counter and loads another. Coming back to the foreground shows an app-open ad loaded
 * less than four hours ago, and otherwise loads a new one. Consent ends obtained.
 */
package com.galrilio.shipsstepbystep.isAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galrilio.shipsstepbystep.AppTestBase;
import com.galrilio.shipsstepbystep.MainActivity;
import com.galrilio.shipsstepbystep.R;
import com.galrilio.shipsstepbystep.Splashscreen;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

public class AdsTest extends AppTestBase {

    @Test
    public void theGridShowsTheBanner() {
        MainActivity activity = open(MainActivity.class, null).get();
        idle();
        RelativeLayout container = activity.findViewById(R.id.banner_container);
        assertSame(AdManager.bannerAd, container.getChildAt(0));
        // AdView measures zero until its load, posted to the main looper, has run, so a positive
        // height after idle shows that the load completed.
        assertTrue(AdManager.bannerAd.getHeight() > 0);
    }

    @Test
    public void theInterstitialShowsOnEveryFourthDueCallAndReloads() {
        Splashscreen activity = open(Splashscreen.class, null).get();
        idle();
        assertNotNull(AdManager.interstitialAd);
        int[] shown = {0};
        // A subclass that only counts show calls replaces the loaded ad, so showing can be checked
        // without drawing anything.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity shownOver) {
                shown[0]++;
            }
        };
        AdManager.interstitialAd = ad;
        AdConfig.interstitialCounter = 0;
        for (int call = 1; call <= 3; call++) {
            new AdManager().showInterstitialIfDue(activity);
            // Calls 1 to 3 only raise the counter to 1, 2 and 3, and nothing is shown yet.
            assertEquals(call, AdConfig.interstitialCounter);
        }
        assertEquals(0, shown[0]);

        // The fourth due call comes from start on the intro's last page.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(1, shown[0]);
        assertEquals(0, AdConfig.interstitialCounter);
        idle();
        // After the show, a new ad is requested, and idle delivers it, so the field no longer
        // holds the counting ad.
        assertNotSame(ad, AdManager.interstitialAd);
    }

    @Test
    public void comingToTheForegroundShowsAnAdYoungerThanFourHoursElseLoadsOne() throws Exception {
        // Registers the process lifecycle provider so that ProcessLifecycleOwner tracks whether
        // the app is in the foreground or the background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.galrilio.shipsstepbystep.lifecycle-process");
        ActivityController<Splashscreen> app = open(Splashscreen.class, null);
        idle();
        AppOpenAd ad = isOpenAds.AppOpenAdManager.appOpenAd;
        assertNotNull(ad);

        toBackgroundAndBack(app);
        // AppOpenAd.show posts its shown and dismissed callbacks, so isShowing stays true until
        // idle runs them. After dismissal, a newly loaded ad replaces the shown one.
        assertTrue(isOpenAds.AppOpenAdManager.isShowing);
        idle();
        assertFalse(isOpenAds.AppOpenAdManager.isShowing);
        assertNotSame(ad, isOpenAds.AppOpenAdManager.appOpenAd);

        ad = isOpenAds.AppOpenAdManager.appOpenAd;
        Field loadTime = isOpenAds.AppOpenAdManager.class.getDeclaredField("loadTimeMillis");
        loadTime.setAccessible(true);
        // Backdates the private load time to four hours and one second ago, so the ad counts as
        // too old. It is not shown, and a new load is made, whose result idle delivers.
        loadTime.setLong(null, System.currentTimeMillis() - Duration.ofHours(4).toMillis() - 1000);
        toBackgroundAndBack(app);
        assertFalse(isOpenAds.AppOpenAdManager.isShowing);
        idle();
        assertNotNull(isOpenAds.AppOpenAdManager.appOpenAd);
        assertNotSame(ad, isOpenAds.AppOpenAdManager.appOpenAd);
    }

    private static void toBackgroundAndBack(ActivityController<?> app) {
        app.pause().stop();
        // ProcessLifecycleOwner moves to the background 700 ms after the last activity pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.restart().resume();
    }

    @Test
    public void nothingElseIsShownWhileAnAdIsShowing() {
        Splashscreen activity = open(Splashscreen.class, null).get();
        isOpenAds.AppOpenAdManager.loadAd(activity);
        idle();
        int[] completed = {0, 0};
        // The first show sets isShowing. A second call made while that is true must never run its
        // completion, while the first runs once after the posted dismissal.
        isOpenAds.AppOpenAdManager.showAdIfAvailable(activity, () -> completed[0]++);
        assertTrue(isOpenAds.AppOpenAdManager.isShowing);
        isOpenAds.AppOpenAdManager.showAdIfAvailable(activity, () -> completed[1]++);
        idle();
        assertEquals(1, completed[0]);
        assertEquals(0, completed[1]);
    }

    @Test
    public void consentIsRequestedAtStartAndTheFormShownUntilGiven() {
        // Opening the screen lets the main looper run the request, the form and the check after it.
        open(Splashscreen.class, null);
        // ConsentForm.show writes OBTAINED into the consent preferences before posting its
        // dismissal, and that is the status expected here.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, ConsentHelper.consentInformation.getConsentStatus());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
