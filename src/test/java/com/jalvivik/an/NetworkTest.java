/*
 * Checks that the base URL setting steers the network layer. The setting first points away from
 * the backend, then updateBaseUrl moves it to the backend, and a login-code request must reach it.
 */
package com.jalvivik.an;

import com.jalvivik.an.bean.LoginBean;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The base URL is a setting: the chooser's updateBaseUrl moves every later call to it. */
public class NetworkTest extends AppTest {

    @Test
    public void callsGoToTheBaseUrlTheSettingHolds() {
        // This is an address other than the backend's, so the later call can only succeed if
        // updateBaseUrl replaced it.
        SettingSP.setBaseUri("http://127.0.0.1:9/");
        RestClientFactory.getInstance().updateBaseUrl(server.getBaseUrl());
        assertEquals(server.getBaseUrl(), SettingSP.getBaseUri());

        String phone = newPhone();
        LoginBean reply = RestClientFactory.getInstance().createRestClient().getApiService().getLoginCode(phone).blockingFirst();
        assertEquals(200, reply.getCode());
        assertNotNull(server.lastCode(phone));
    }
}
