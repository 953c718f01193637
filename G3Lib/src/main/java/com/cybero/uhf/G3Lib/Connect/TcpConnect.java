/*
 * Connects to a reader over TCP and moves bytes between the socket and the receive buffer
 * inherited from BaseConnect. Init dials the socket. OpenConnect then starts the receive thread
 * and the processing step. The receive thread appends what it reads to receiveBufferManager under
 * _LockReceiveBuffer and wakes a waiting thread. Frames are written directly under sendLock.
 * CloseConnect clears _IsStartReceive before closing, so the receive loop can tell its own
 * shutdown from a dropped link. StartReConnect redials the "ip:port" kept in _ConnectName.
 */
package com.cybero.uhf.G3Lib.Connect;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.BaseFrame;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TcpConnect extends BaseConnect {

	/**
	 * A non-null value is the only sign of a connection that IsConnected checks; Init and
	 * CloseConnect set it back to null.
	 */
	public Socket sConn = null;
	public String serverIp = "192.168.1.116";
	public int serverPort = 9090;

	public InputStream inStream;
	public OutputStream outStream;

	public int RCV_BUFF_LEN = 1;

	public TcpConnect() {
	}

	public TcpConnect(String IP, int Port) {
		serverIp = IP;
		serverPort = Port;
	}

	public boolean Init() {
		boolean rt = false;
		try {
			if (sConn != null) {
				CloseConnect();
			}
			sConn = new Socket();
			sConn.connect(new InetSocketAddress(serverIp, serverPort));
			sConn.setKeepAlive(true);
			// The receive loop blocks in read at most this long before it checks its flag again.
			sConn.setSoTimeout(100);
			inStream = sConn.getInputStream();
			outStream = sConn.getOutputStream();
			_ConnectName = serverIp + ":" + serverPort;
			rt = true;
		} catch (Exception e) {
			sConn = null;
			System.out.println("TCP异常：" + e.getMessage() + " || " + e.getClass());
			e.printStackTrace();
			rt = false;
		}
		return rt;
	}

	@Override
	public Boolean IsConnected() {
		Boolean rt = false;
		if (sConn != null) {
			rt = true;
		}
		return rt;
	}

	@Override
	public Boolean OpenConnect() {
		try {
			Init();
			if (sConn != null) {
				_IsStartReceive = true;
				StartReceive();
				StartProcess();
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {

			return false;
		}

	}

	@Override
	public void CloseConnect() {
		try {
			_IsStartReceive = false;
			if (inStream != null) {
				inStream.close();
			}
			if (sConn != null) {
				sConn.close();
				sConn = null;
			}
			synchronized (_LockReceiveBuffer) {
				_LockReceiveBuffer.notifyAll();
				receiveBufferManager.Clear();
			}
		} catch (Exception e) {
			System.err.println("关闭TCP连接异常：" + e.getMessage());
		}
	}

	/**
	 * Serializes writes so bytes of frames sent from different threads do not interleave.
	 */
	public Object sendLock = new Object();

	@Override
	public boolean SendSingleFrame(BaseFrame frame) {

		try {
			if (sConn == null) {
				return false;
			}
			// The frame is encoded outside the lock, so only the socket write is serialized.
			byte[] sendData = frame.GetByteData(false);

			synchronized (sendLock) {
				try {
					// A write failure is logged and reported to the caller as a failed send.
					lastProcessFrame = null;
					outStream.write(sendData);
				} catch (Exception ex) {
					myLog.WriteDebugMsg("￥￥￥￥￥￥" + ex.getMessage());
					return false;
				}
			}

			myLog.WriteDebugMsg("Send：" + Helper_String.PrintHexString(sendData));
			return true;

		} catch (Exception ex) {
			myLog.WriteDebugMsg("发送消息失败" + ex.getMessage());
			return false;
		}

	}

	@Override
	public void StartReceive() {
		// A Thread can start only once, so a new one is created when the previous one was used.
		if (rcvThread.getState() != Thread.State.NEW) {
			rcvThread = new Thread(rcvRunnable);
		}
		rcvThread.start();
	}

	private final Runnable rcvRunnable = new Runnable() {
		@Override
		public void run() {
			int len;
			while (_IsStartReceive) {
				try {
					// A blocking read with the socket's 100 ms timeout; -1 means the reader closed
					// the connection, which goes to the error branch below.
					len = inStream.read(receiveBuffer, 0, receiveBuffer.length);
					if (len < 0) {
						throw new IOException("Connection closed by the reader");
					}
					if (len > 0) {
						synchronized (_LockReceiveBuffer) {
							// wait while the receive buffer would exceed 1 MB
							while (len + receiveBufferManager.getDataCount() > 1048576) {
								_LockReceiveBuffer.wait(10000);
							}
							receiveBufferManager.WriteBuffer(receiveBuffer, 0, len);
							// Wakes one thread waiting on the lock so it sees the newly appended
							// bytes.
							_LockReceiveBuffer.notify();
						}
					}
				} catch (SocketTimeoutException e) {

				} catch (Exception ex) {
					// CloseConnect of our own also ends the read: the loop just stops.
					if (!_IsStartReceive) {
						break;
					}
					if (!myLog.equals(null)) {
						myLog.PortClosing(serverIp + ":" + serverPort);
					}
					// CloseConnect clears _IsStartReceive, so in both branches the loop ends. The
					// else branch also asks CLReader to close the entry under _ConnectName.
					if (_IsReConnect) {
						WriteDebugMsg("..." + ex.getMessage());
						myLog.PortClosing(_ConnectName);

						CloseConnect();
					} else {
						CloseConnect();
						CLReader.CloseConn(_ConnectName);
						if (myLog != null) {
							myLog.PortClosing(_ConnectName);
						}
						break;
					}
				}
			}
		}
	};

	Thread rcvThread = new Thread(rcvRunnable);

	/**
	 * Waits 2 s, then every 3 s tries a connect with a 5 s timeout. This repeats while both
	 * _IsReConnect and _IsStartReceive are true, and stops at the first success.
	 */
	public void StartReConnect(Object obj) throws IOException, InterruptedException {
		Thread.sleep(2000);
		int reConnCount = 1;
		while (_IsReConnect && _IsStartReceive) {
			WriteDebugMsg("Reconnected..." + "");
			Thread.sleep(3000);
			if (sConn != null) {
				sConn.close();
			}
			sConn = new Socket();
			String[] connectID = _ConnectName.split(":");
			try {
				sConn.connect(new InetSocketAddress(connectID[0], Integer.valueOf(connectID[1])), 5000);
				sConn.setSoTimeout(100);
				inStream = sConn.getInputStream();
				outStream = sConn.getOutputStream();
				WriteDebugMsg("connect success!!");
				myLog.WriteLog("Reconnect:" + _ConnectName);
				myLog.PortConnecting(_ConnectName);
				// Returns on the first success; an unparsable port or an I/O failure is counted
				// and retried.
				return;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			WriteDebugMsg(reConnCount + "connect failure！");
			reConnCount++;
		}
	}

}
