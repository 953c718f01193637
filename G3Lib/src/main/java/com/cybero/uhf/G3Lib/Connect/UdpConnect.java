/*
 * Publishes a reader's network settings over IP multicast and applies settings received as text.
 * RdrInfoUpload builds a "^KEY:value...$" string from several Param_Set queries. It stores that
 * string and the connection ID in static fields, then starts SendThread, which multicasts the data
 * every 3 s and rebuilds it from fresh queries each round. The getters split '|'-separated replies
 * and return "Error" when the field count does not match. The two RdrInfoSetting overloads either
 * send one string to a second group or parse a "^KEY:VALUE,...$" command. The parse path applies
 * each setting present through Param_Set.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class UdpConnect {

	/**
	 * Payload shared by RdrInfoUpload and SendThread; SendThread replaces it after every send.
	 */
	private static byte[] RdrData;

	/**
	 * Connection ID that SendThread uses to query the reader again each round.
	 */
	private static String CurrentConnID;

	/**
	 * The port of every RdrInfoSetting(String) send, for both the bind and the destination.
	 */
	private static int Port = 62345;

	/**
	 * SendThread is one Thread object started here, and a Thread can start only once. So a second
	 * call on the same instance throws IllegalThreadStateException.
	 */
	public void RdrInfoUpload(String ConnID) throws InterruptedException {
		CurrentConnID = ConnID;
		// Each getter makes its own query: GetReaderServerOrClient is asked four times and
		// GetReaderInformation twice. Separators, as written, mix ASCII ',' and full-width '，'.
		String ReaderInfo = "^RFID_READER_INFORMATION:" + GetRdrName(ConnID) + ",IP:" + GetRdrIP(ConnID) + "，MAC:"
				+ GetRdrMAC(ConnID) + "，PORT:" + GetPort(ConnID) + "，HOST_SERVER_IP:" + GetHostServerIP(ConnID)
				+ "，HOST_SERVER_PORT:" + GetHostServerPort(ConnID) + "，MODE:" + GetMode(ConnID) + ",NET_STATE:"
				+ GetNetState(ConnID) + "$";
		RdrData = ReaderInfo.getBytes();
		SendThread.start();

	}

	/**
	 * Runs without end. Each round sends the current packet first, then rebuilds the string and
	 * sleeps 3 s. So each packet carries data built in the previous round, and the first packet
	 * uses what RdrInfoUpload built.
	 */
	Thread SendThread = new Thread(new Runnable() {
		@Override
		public void run() {
			int MulticastPort = 9091;
			String MulticastIP = "230.1.1.116";
			MulticastSocket multiSocket = null;
			try {
				// Port 5566 is both the local bind port and the destination port of the packet
				// below.
				multiSocket = new MulticastSocket(5566);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				multiSocket.joinGroup(InetAddress.getByName(MulticastIP));
			} catch (IOException e) {
				e.printStackTrace();
			}
			DatagramPacket packet = null;
			try {
				packet = new DatagramPacket(RdrData, RdrData.length, InetAddress.getByName(MulticastIP), 5566);
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			while (true) {
				try {
					multiSocket.send(packet);
				} catch (IOException e) {
					e.printStackTrace();
				}
				String ReaderInfo = null;
				try {
					ReaderInfo = "^RFID_READER_INFORMATION:" + GetRdrName(CurrentConnID) + ",IP:"
							+ GetRdrIP(CurrentConnID) + "，MAC:" + GetRdrMAC(CurrentConnID) + "，PORT:"
							+ GetPort(CurrentConnID) + "，HOST_SERVER_IP:" + GetHostServerIP(CurrentConnID)
							+ "，HOST_SERVER_PORT:" + GetHostServerPort(CurrentConnID) + "，MODE:"
							+ GetMode(CurrentConnID) + ",NET_STATE:" + GetNetState(CurrentConnID) + "$";
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				RdrData = ReaderInfo.getBytes();
				// setData also resets the packet's offset to 0 and its length to the new array's
				// length, so a longer or shorter string is sent whole.
				packet.setData(RdrData);
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	});

	/**
	 * Needs a three-field reply; the name is the middle field up to its first '_'. For example,
	 * "a|NAME_X|b" gives "NAME".
	 */
	private static String GetRdrName(String ConnID) throws InterruptedException {
		String str = "";
		String vStr = Param_Set.GetReaderInformation(ConnID);
		String[] arrStr = vStr.split("\\|");
		if (arrStr.length == 3) {
			str = arrStr[1].split("_")[0];
		} else {
			str = "Error";
		}

		return str;
	}

	/**
	 * Needs a three-field reply and takes the first field.
	 */
	private static String GetRdrIP(String ConnID) throws InterruptedException {
		String str = "";
		String rtStr = Param_Set.GetReaderNetworkPortParam(ConnID);
		String[] ipParam = rtStr.split("\\|");
		if (ipParam.length == 3) {
			str = ipParam[0];
		} else {
			str = "Error";
		}

		return str;
	}

	private static String GetRdrMAC(String ConnID) throws InterruptedException {
		return Param_Set.GetReaderMacParam(ConnID);
	}

	/**
	 * The four-field reply gives field 1 here, field 2 to GetHostServerIP, field 3 to
	 * GetHostServerPort and field 0 to GetMode.
	 */
	private static String GetPort(String ConnID) throws InterruptedException {
		String str = "";
		String searchResult = Param_Set.GetReaderServerOrClient(ConnID);
		String[] varParam = searchResult.split("\\|");
		if (varParam.length == 4) {
			str = varParam[1];
		}else {
			str = "Error";
		}
		return str;
	}

	private static String GetHostServerIP(String ConnID) throws InterruptedException {
		String str = "";
		String searchResult = Param_Set.GetReaderServerOrClient(ConnID);
		String[] varParam = searchResult.split("\\|");
		if (varParam.length == 4) {
			str = varParam[2];
		}else {
			str = "Error";
		}
		return str;
	}

	private static String GetHostServerPort(String ConnID) throws InterruptedException {
		String str = "";
		String searchResult = Param_Set.GetReaderServerOrClient(ConnID);
		String[] varParam = searchResult.split("\\|");
		if (varParam.length == 4) {
			str = varParam[3];
		}else {
			str = "Error";
		}
		return str;
	}

	private static String GetMode(String ConnID) throws InterruptedException {
		String str = "";
		String searchResult = Param_Set.GetReaderServerOrClient(ConnID);
		String[] varParam = searchResult.split("\\|");
		if (varParam.length == 4) {
			// Only "0" maps to "Server"; any other value, including an empty one, maps to
			// "Client".
			if (varParam[0].equals("0")) {
				str = "Server";
			}else {
				str = "Client";
			}
		}else {
			str = "Error";
		}
		return str;
	}

	/**
	 * The state depends only on whether the information reply splits into three fields, the same
	 * test GetRdrName uses.
	 */
	private static String GetNetState(String ConnID) throws InterruptedException {
		String str = "";
		String vStr = Param_Set.GetReaderInformation(ConnID);
		String[] arrStr = vStr.split("\\|");
		if (arrStr.length == 3) {
			str = "ACTIVE";
		} else {
			str = "INACTIVE";
		}
		
		return str;
	}

	public static void RdrInfoSetting(String ReaderInfo) {
		try {
			int MulticastPort = 9092;
			String MulticastIP = "230.1.1.117";
			MulticastSocket multiSocket = new MulticastSocket(Port);
			try {
				multiSocket.joinGroup(InetAddress.getByName(MulticastIP));
				byte[] buf = ReaderInfo.getBytes();
				DatagramPacket packet = new DatagramPacket(buf, buf.length, InetAddress.getByName(MulticastIP), Port);
				multiSocket.send(packet);
			} finally {
				multiSocket.close();
			}
		} catch (Exception ex) {
			System.err.println("UDP Setting:" + ex.getMessage());
		}
	}

	/**
	 * Takes the first interface that is up, not loopback, not virtual and has a hardware address.
	 * It formats the address as upper-case hex pairs joined by '-', so bytes 0x0A,0x1B give
	 * "0A-1B". Returns "" if none is found or on error.
	 */
	private static String getLocalMac() {

		try {
			Enumeration<NetworkInterface> allNetInterfaces = NetworkInterface.getNetworkInterfaces();
			byte[] mac = null;
			while (allNetInterfaces.hasMoreElements()) {
				NetworkInterface netInterface = (NetworkInterface) allNetInterfaces.nextElement();
				if (!netInterface.isLoopback() && !netInterface.isVirtual() && netInterface.isUp()) {
					mac = netInterface.getHardwareAddress();
					if (mac != null) {
						StringBuilder sb = new StringBuilder();
						for (int i = 0; i < mac.length; i++) {
							sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
						}
						if (sb.length() > 0) {
							return sb.toString();
						}
					} else {
						continue;
					}
				}
			}
		} catch (Exception e) {
			System.err.println("MAC地址获取失败:" + e.getMessage());
		}
		return "";
	}

	private static String GetDHCPState(String ConnID) {
		String str = "";
		String param = Param_Set.GetDHCP(ConnID);
		// Only "0" means OFF; any other reply counts as ON.
		if (param.equals("0")) {
			str = "OFF";
		} else {
			str = "ON";
		}
		return str;
	}

	/**
	 * The local String Port hides the static int Port inside this method. Keys not listed below
	 * are ignored. Settings are applied in this order: DHCP, MAC, mode, then IP.
	 */
	public static void RdrInfoSetting(String ConnID, String param) throws InterruptedException {
		int result = 0;
		String DHCP_SW = "";
		String IP = "";
		String MAC = "";
		String Port = "";
		String Host_Server_IP = "";
		String Host_Server_Port = "";
		String MODE = "";

		String[] str1 = Helper_String.trimEnd(Helper_String.trimStart(param, '^'), '$').split(",");
		for (String str : str1) {
			String[] temp = str.split(":");
			if (temp[0].equals("DHCP_SW")) {
				if (temp[1].equals("ON")) {
					DHCP_SW = "1";
				} else {
					DHCP_SW = "0";
				}
			}
			if (temp[0].equals("IP")) {
				IP = temp[1];
			}
			if (temp[0].equals("MAC")) {
				MAC = temp[1];
			}
			if (temp[0].equals("PORT")) {
				Port = temp[1];
			}
			if (temp[0].equals("HOST_SERVER_IP")) {
				Host_Server_IP = temp[1];
			}
			if (temp[0].equals("HOST_SERVER_PORT")) {
				Host_Server_Port = temp[1];
			}

			if (temp[0].equals("MODE")) {
				if (temp[1].equals("SERVER")) {
					MODE = "0|";
				} else {
					MODE = "1|";
				}
			}
		}

		if (DHCP_SW != "") {
			if (!"0|OK".equals(Param_Set.SetDHCP(ConnID, DHCP_SW))) {
				result++;
			}
		}

		if (MAC != "") {
			if (!"0|OK".equals(Param_Set.SetReaderMacParam(ConnID, MAC))) {
				result++;
			}
		}

		if (MODE != "") {
			if (MODE == "0|") {
				// Server mode sends "0|1,<port>", e.g. "0|1,9090" for PORT:9090. Client mode sends
				// "1|2,<ip>&3,<port>", and the trailing '|' of its reply is trimmed before
				// comparing.
				if (!"0|OK".equals(Param_Set.SetReaderServerOrClient(ConnID, "0|1," + Port))) {
					result++;
				}
			} else {
				if (!"0|OK".equals(Helper_String.trimEnd(
						Param_Set.SetReaderServerOrClient(ConnID,
								"1|2," + Host_Server_IP + "&3," + Host_Server_Port),
						'|'))) {
					result++;
				}
			}
		}

		// Rereads the three-field network parameters and replaces only the first field. If the
		// reply has no three fields, the IP is neither set nor counted as a failure.
		if (IP != "") {
			String temp = "";
			String rtStr = Param_Set.GetReaderNetworkPortParam(ConnID);
			String[] ipParam = rtStr.split("\\|");
			if (ipParam.length == 3) {
				temp = IP + "|" + ipParam[1] + "|" + ipParam[2];
				if (!"0|OK".equals(Param_Set.SetReaderNetworkPortParam(ConnID, temp))) {
					result++;
				}
			}
		}

		// "0|OK" is printed only when every attempted setting returned "0|OK"; otherwise nothing
		// is printed or returned.
		if (result == 0) {
			System.out.println("0|OK");
		}

	}
}
