/*
 * Checks app start and the two start dialogs. The launcher intent resolves to MainActivity,
 * running under Capplication. MainActivity's progress bar reaches 100 no sooner than two seconds
 * before StartDialog is started. In both StartDialog and the AlertDialog from showStartDialog,
 * confirm opens FishActivity. Cancel closes StartDialog and MainActivity but only dismisses the
 * AlertDialog. The last test probes the installed default HTTPS hostname verifier with a session
 * that records any use and throws.
 */
package com.lorsalin.fishcity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherFillsTheBarThenOpensTheStartDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Capplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        long start = System.currentTimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Sleeps in real time between idles so that any work off the main looper can post
        // progress, and the 10 s cap stops the test hanging if the bar never fills.
        while (main.progress_bar.getProgress() < 100 && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(100, main.progress_bar.getProgress());
        // Filling the bar must take at least 2000 ms of wall time.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(StartDialog.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startDialogConfirmOpensTheGameAndCancelLeavesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancel finishes MainActivity.instance, so a MainActivity is built first for that call to
        // reach.
        StartDialog dialog = Robolectric.buildActivity(StartDialog.class).setup().get();

        dialog.findViewById(R.id.queren).performClick();
        assertEquals(FishActivity.class.getName(),
                shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        // Confirm opens the game on top and leaves the dialog open, so the player returns to it.
        assertFalse(dialog.isFinishing());

        dialog.findViewById(R.id.quxiao).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void showStartDialogConfirmOpensTheGameAndCancelDismisses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Shows the dialog as an AlertDialog on MainActivity itself.
        main.showStartDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((Button) dialog.findViewById(R.id.queren)).performClick();
        assertEquals(FishActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Confirm both starts the game and dismisses the dialog.
        assertFalse(dialog.isShowing());

        main.showStartDialog();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Button) dialog.findViewById(R.id.quxiao)).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity removed the game intent when it read it, so null here means
        // cancel started nothing new.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void hostnameVerifierRefusesEmptyHostsAndAsksThePlatformForOthers() {
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        final AtomicBoolean asked = new AtomicBoolean();
        // Every method call on this session sets the flag and throws SSLPeerUnverifiedException,
        // as a session without peer certificates would.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> {
                    asked.set(true);
                    throw new SSLPeerUnverifiedException("no certificate");
                });

        // An empty host is refused before the session is touched.
        assertFalse(verifier.verify("", session));
        assertFalse(asked.get());
        // Any other host makes the verifier read the session, and the thrown exception ends in
        // false rather than escaping.
        assertFalse(verifier.verify("example.com", session));
        assertTrue(asked.get());
    }
}
