package com.jalvivik.an;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalvivik.an.activity.LauncherActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import backend.BackendServer;
import host.AppHost;
import host.AppRunner;
import host.devices.Place;
import host.Driver;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its start on the backend stand-in, the way the README's host does. One
 * backend serves every test; each test uses phone numbers of its own.
 */
@RunWith(AppRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h1600dp", shadows = Place.class)
public abstract class AppTest {
    private static final AtomicLong PHONES = new AtomicLong(13900000000L + (System.nanoTime() % 1000) * 10000);
    protected static BackendServer server;
    protected Driver driver;

    @Before
    public void startBackend() {
        if (server == null) {
            server = BackendServer.start(0, 0);
        }
        AppHost.pointAt(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        driver = new Driver();
        // The event bus outlives the app between tests: no sticky event of an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
        // Each test has new app folders; FileProvider keeps the folders it first saw in a static.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Closes the app, so that nothing of this test still listens to the next one's events. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /**
     * Logs in through the app's own network layer (code, then login, then the name for a new
     * user), and starts the app as a later run: LauncherActivity goes on to MainActivity.
     */
    protected MainActivity startLoggedIn(String phone, String name) {
        RestClient client = RestClientFactory.getInstance().createRestClient();
        client.getApiService().getLoginCode(phone).blockingFirst();
        LoginPhoneBean user = client.getApiService()
                .postLoginPhone(new LoginParam(server.lastCode(phone), "test", 1, phone)).blockingFirst();
        if (name != null && !name.equals(user.getData().getName())) {
            user.getData().setName(name);
            user = client.getApiService().postUpdateUser(user.getData().getToken(), user.getData()).blockingFirst();
        }
        SettingSP.setUserInfo(user);
        SettingSP.setIsFirst(false);
        driver.start(LauncherActivity.class, null);
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity, 15000));
        return (MainActivity) driver.top();
    }

    /** Runs the app until the activity on top is of this class. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T waitForActivity(Class<T> cls) {
        assertTrue("expected " + cls.getSimpleName() + " on top, was " + driver.top(),
                driver.waitFor(() -> cls.isInstance(driver.top()), 15000));
        return (T) driver.top();
    }

    /** Runs the app until a view with this id name or text is on screen, and returns it. */
    protected View waitForView(String idOrText) {
        driver.waitFor(() -> driver.find(idOrText) != null, 15000);
        View view = driver.find(idOrText);
        assertNotNull(idOrText + " not on screen:\n" + driver.screen(), view);
        return view;
    }

    /** Runs the app until this text was shown in a toast. */
    protected void waitForToast(String text) {
        assertTrue("no toast " + text + ", toasts: " + driver.toasts,
                driver.waitFor(() -> driver.toasts.contains(text), 15000));
    }
}
