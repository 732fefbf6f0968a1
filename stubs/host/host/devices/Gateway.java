/*
 * Stand-in for a gateway's BLE side (the device is not available here), plain: it keeps its wired
 * network settings and answers the commands of the command channel (FrameDevice).
 * 01 reads the settings: 3 bytes (zero), address, mask, gateway (4 bytes each).
 * 03 without data reads the mode: 00 DHCP, 01 static; 03 with 00 turns DHCP on and answers 03.
 * 02 with address, mask and gateway sets a static address and answers 00.
 * It advertises as YCGW- and the end of its MAC; its BLE address is its MAC plus 2.
 */
package host.devices;

public class Gateway extends FrameDevice {
    public final String mac;
    public boolean dhcp;
    public int[] ip = {192, 168, 1, 20};
    public int[] mask = {255, 255, 255, 0};
    public int[] gateway = {192, 168, 1, 1};

    public Gateway(String mac, boolean dhcp) {
        super("YCGW-" + mac.replace(":", "").substring(8), bleAddress(mac));
        this.mac = mac;
        this.dhcp = dhcp;
    }

    @Override
    protected void onCommand(int command, byte[] data) {
        if (command == 0x01) {
            byte[] settings = new byte[15];
            for (int i = 0; i < 4; i++) {
                settings[3 + i] = (byte) ip[i];
                settings[7 + i] = (byte) mask[i];
                settings[11 + i] = (byte) gateway[i];
            }
            answer(0x01, settings);
        } else if (command == 0x03 && data.length == 0) {
            answer(0x03, new byte[]{(byte) (dhcp ? 0 : 1)});
        } else if (command == 0x03 && data.length == 1 && data[0] == 0) {
            dhcp = true;
            answer(0x03, new byte[]{3});
        } else if (command == 0x02 && data.length == 12) {
            for (int i = 0; i < 4; i++) {
                ip[i] = data[i] & 0xFF;
                mask[i] = data[4 + i] & 0xFF;
                gateway[i] = data[8 + i] & 0xFF;
            }
            dhcp = false;
            answer(0x02, new byte[]{0});
        }
    }

    /** The address as text, e.g. 192.168.1.20. */
    public static String text(int[] address) {
        return address[0] + "." + address[1] + "." + address[2] + "." + address[3];
    }
}
