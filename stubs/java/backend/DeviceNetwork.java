/*
 * Stand-in for the app's backend server (not available): the side of it the devices reach. A
 * terminal that was paired over BLE joins the network and presents its pairing token, device id and
 * MAC here (the device stand-ins under stubs/host call this, as a terminal would call the server);
 * one given the Wi-Fi over its hotspot presents them when it is added.
 */
package backend;

public final class DeviceNetwork {
    private DeviceNetwork() {
    }

    public static void terminalJoined(BackendServer server, String token, String deId, String mac) {
        synchronized (server) {
            server.devices.terminalJoined(token, deId, mac);
        }
    }

    /** A terminal whose hotspot the phone can join (the hotspot address reaches this server). */
    public static void terminalHotspot(BackendServer server, String deId, String mac) {
        synchronized (server) {
            server.devices.terminalHotspot(deId, mac);
        }
    }
}
