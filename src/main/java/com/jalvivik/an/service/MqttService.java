/*
 * Keeps one MQTT client subscribed to the logged-in user's topic and turns each arrived message
 * into EventBus posts. onStartCommand decides whether a connect is needed and hands the work to a
 * background thread. connectLock serialises those threads, and each rechecks the state because an
 * earlier one may already have connected. connect builds a client whose id and user name are the
 * user id, subscribes with QoS 1 and routes payloads to onMessage. client and destroyed are shared
 * by the main thread, the connect threads and the MQTT callback thread.
 */
package com.jalvivik.an.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.event.MessageEvent;
import com.jalvivik.an.event.MqttRefreshEvent;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 消息推送服务：连接MQTT服务器，订阅当前用户的主题 user/{用户id}，
 * 收到的每条消息以MessageEvent(json)和MqttRefreshEvent发出
 */
public class MqttService extends Service {
    private static final String TAG = "MqttService";
    /**
     * Replaced on each connect; its client id is the user id, which onStartCommand compares to
     * notice a change of login.
     */
    private volatile MqttClient client;
    /**
     * Once true, no new connect starts, and a connect that finishes afterwards closes its own
     * client.
     */
    private volatile boolean destroyed;
    private final Object connectLock = new Object();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LoginPhoneBean user = SettingSP.getUserInfo();
        // 换了登录用户（客户端id即用户id）时断开上一个用户的连接，改订阅当前用户的主题
        if (user != null && user.getData() != null && (client == null || !client.isConnected()
                || !client.getClientId().equals(String.valueOf(user.getData().getId())))) {
            String uId = String.valueOf(user.getData().getId());
            String token = user.getData().getToken();
            // Connecting blocks on the network, so it runs off the calling thread.
            new Thread(() -> {
                synchronized (connectLock) {
                    MqttClient old = client;
                    // Rechecked under the lock, because another thread may have connected this
                    // user since the unlocked check above.
                    if (destroyed || (old != null && old.isConnected() && old.getClientId().equals(uId))) {
                        return;
                    }
                    // The previous user's client is closed before the new one is made, so only one
                    // client stays in use.
                    close(old);
                    connect(uId, token);
                }
            }).start();
        }
        // START_STICKY lets the system restart the service after killing it; the intent is not
        // read, so a null one does no harm.
        return START_STICKY;
    }

    private void connect(String uId, String token) {
        try {
            // Assigned before connecting, so onDestroy can reach and close this client even while
            // connect is still running.
            client = new MqttClient(SettingSP.getMqttUri(), uId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(uId);
            // A null token becomes an empty password.
            options.setPassword(token == null ? new char[0] : token.toCharArray());
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            client.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    Log.e(TAG, "connection lost", cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload bytes are decoded as UTF-8.
                    onMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect(options);
            client.subscribe("user/" + uId, 1);
        } catch (MqttException e) {
            Log.e(TAG, "connect failed", e);
        } finally {
            // Covers onDestroy running during connect: that call may have closed only the old
            // client, so the new one is closed here.
            if (destroyed) {
                close(client);
            }
        }
    }

    private void onMessage(String json) {
        try {
            // A payload that is not a JSON object throws here, is logged and is dropped without
            // posting any event.
            String type = new JSONObject(json).optString("type");
            // 分享消息：“我的”和分享管理页的红点读这两个值
            if ("share".equals(type) || "unshare".equals(type)) {
                SettingSP.setShareMessage(json);
                SettingSP.setShareAcceptMessage(json);
            }
        } catch (Exception e) {
            Log.e(TAG, "bad message " + json, e);
            return;
        }
        // Every valid JSON object is posted, whatever its type; share and unshare messages are
        // saved to SettingSP first.
        EventBus.getDefault().post(new MessageEvent(json));
        EventBus.getDefault().post(new MqttRefreshEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before closing, so a connect thread finishing later sees it in its finally block.
        destroyed = true;
        close(client);
    }

    private void close(MqttClient client) {
        if (client != null) {
            try {
                if (client.isConnected()) {
                    // disconnect()在服务器先关掉连接时会一直等下去：退出和断开各最多等1秒
                    client.disconnectForcibly(1000, 1000);
                }
                // Called even when the client is not connected, so its resources are released
                // either way.
                client.close();
            } catch (MqttException e) {
                Log.e(TAG, "disconnect failed", e);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
