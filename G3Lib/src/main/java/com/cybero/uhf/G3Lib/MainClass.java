/*
 * Console test driver for the reader library. It opens a TCP connection to a reader and stops any
 * running operation. It then loops on stdin commands, passing each to CLReader or Param_Set. As
 * the callback sink, it prints tags, GPI events, device info and log text. It shares the static
 * connID with PortConnecting.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import com.cybero.uhf.G3Lib.Models.Device_Model;
import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.util.Scanner;

public class MainClass implements IAsynchronousMessage, ISearchDevice{
	/**
	 * Set in main and overwritten by PortConnecting, so commands go to the most recently reported
	 * connection.
	 */
	static String connID;
	public static void main(String[] args)
	{
		try {		
			Scanner sc = new Scanner(System.in);
			String readerIP="192.168.1.116";
			int readerPort = 9090;
			String serverIP = "192.168.1.123";
			String serverPort = "9090";
			// Arguments: [readerIP:port] [serverIP:port] (the server of option 4); the values
			// above are the defaults.
			if (args.length > 0) {
				// A missing ":port" throws ArrayIndexOutOfBoundsException and a non-numeric port
				// throws NumberFormatException; both end the program at the outer catch.
				readerIP = args[0].split(":")[0];
				readerPort = Integer.parseInt(args[0].split(":")[1]);
			}
			if (args.length > 1) {
				serverIP = args[1].split(":")[0];
				serverPort = args[1].split(":")[1];
			}
			connID = readerIP +":"+ readerPort;
			MainClass mc = new MainClass();
			if (CLReader.CreateTcpConn(readerIP + ":" + readerPort, mc))
			{
				System.out.println("Connect Success...");
				// Puts the reader in an idle state before the menu starts.
				CLReader.Stop(connID);
			}
			else
			{
				System.out.println("Connect Failed...");
			}
			while (true)
			{
				System.out.println("1、Read Tag,2、Stop,3 Write EPC \"1234\",9、Disconnect,6、Test");
				String readKey = sc.next();
				// Matching uses indexOf in this order, so any input containing the digit matches;
				// "19" runs option 1, not 9.
				if(readKey.indexOf("1")>=0)
				{
					CLReader.Stop(connID);
					// Tags arrive asynchronously through OutPutTags; only the call's return code
					// is printed here.
					int result = CLReader._Tag6C.GetEPC_TID(connID, 1, eReadType.Inventory);
					System.out.println("开始读取EPC..."+result);
				}
				else if(readKey.indexOf("2")>=0)
				{
					CLReader.Stop(connID);
				}
				else if(readKey.indexOf("3")>=0)
				{
					CLReader._Tag6C.WriteEPC(connID, 1, "1234");
				}	
				else if(readKey.indexOf("4")>=0)
				{
					CLReader.OpenTcpServer(serverIP, serverPort, mc);
				}	
				else if(readKey.indexOf("5")>=0)
				{
					CLReader.CloseTcpServer();
				}	
				else if(readKey.indexOf("6")>=0)
				{
					// Sends the GPI parameter string "0|2||1" and prints the result to stderr.
					System.err.println(Param_Set.SetReaderGPIParam(connID,"0|2||1"));
				}	
				else if(readKey.indexOf("7")>=0)
				{
					// option 7 does nothing
				}
				else if(readKey.indexOf("8")>=0)
				{
					System.err.println(CLReader.GetBaseBand(connID));
				}
				else if(readKey.indexOf("9")>=0)
				{
					CLReader.Stop(connID);
					CLReader.CloseConn(connID);
					// This is the only normal way out of the loop.
					break;
				}
			}
		} catch (Exception e) {
			// Any exception thrown in setup or in the loop ends main after printing the message.
			System.err.println("发生异常："+e.getMessage());			
		}
	}
	@Override
	public void OutPutTags(Tag_Model model) {
		System.out.println("EPC："+model._EPC+"TID："+model._TID +" ANTNUM："+ model._ANT_NUM+" ReaderTime："+model._ReadTime);
	}
	@Override
	public void PortConnecting(String ConnID) {
		// Lets server-mode connections (option 4) become the target of later commands.
		connID = ConnID;
		System.out.println(ConnID);
	}
	@Override
	public void WriteDebugMsg(String msg) {
		System.out.println("Debug：     "+msg);
   }
	@Override
	public void PortClosing(String connID) {
   }
	@Override
	public void OutPutTagsOver() {
   }
	@Override
	public void WriteLog(String msg) {
		System.out.println("日志信息：     "+msg);
   }
	@Override
	public void GPIControlMsg(GPI_Model gpi_model) {
		System.out.println(System.currentTimeMillis()+" 接收红外信号"+gpi_model.GpiIndex+" "+gpi_model.GpiState+" "+gpi_model.StartOrStop);
   }
	@Override
	public void DeviceInfo(Device_Model model) {
		System.out.println(model._IP+"|"+model._MAC);
	}
	@Override
	public void DebugMsg(String msg) {
		System.out.println(msg);
	}
}
