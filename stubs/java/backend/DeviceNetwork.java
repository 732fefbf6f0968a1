/*
 * Stand-in for the app's backend server (not available): the side of it the devices reach. A
 * terminal that was paired over BLE joins the network and presents its pairing token, device id and
 * MAC here (the device stand-ins under stubs/host call this, as a terminal would call the server).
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
}
