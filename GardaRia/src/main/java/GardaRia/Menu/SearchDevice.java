/*
 * Builds a search dialog with a Search tab, where found devices appear as table rows, and a Debug
 * tab holding a text log. DeviceInfo adds a row only for a MAC and IP pair not seen before,
 * keeping the seen keys in deviceMap. DebugMsg appends lines and wipes the log once it holds 10000
 * of them. The static startSearch and stopSearch wrap the library device search for any
 * ISearchDevice, such as this dialog. Table clicks, window events, the popup trigger and the Clear
 * button are each handled by a separate listener class that receives this dialog.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ClouInterface.ISearchDevice;
import com.cybero.uhf.G3Lib.DeviceSearch;
import com.cybero.uhf.G3Lib.Models.Device_Model;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class SearchDevice extends JDialog implements ISearchDevice {

	private final JPanel contentPanel = new JPanel();
	JTable table;
	DefaultTableModel tableModel;
	JPopupMenu popupMenu = new JPopupMenu();
	private JTextArea debugArea = new JTextArea();
	private Locale locale = Locale.getDefault();
	/**
	 * Package-visible so helpers in this package, such as createPopupMenu, can read localized text
	 * through the dialog.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
			locale);
	SearchDevice owner = this;
	/**
	 * Set from the constructor argument; main passes null here.
	 */
	IAsynchronousMessage messageListener = null;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SearchDevice dialog = new SearchDevice(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SearchDevice(IAsynchronousMessage messageListener) {
		addWindowListener(new SearchWindowListener(this));
		this.messageListener = messageListener;
		setTitle(bundle.getString("Search_Device"));
		setBounds(100, 100, 1091, 490);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout every child sits at its fixed setBounds rectangle, and nothing
		// reflows when the dialog is resized.
		contentPanel.setLayout(null);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 0, 1075, 452);
		contentPanel.add(tabbedPane);
		
		JPanel panel = new JPanel();
		tabbedPane.addTab(bundle.getString("Search"), null, panel, null);
		panel.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBounds(0, 0, 1060, 102);
		panel.add(panel_1);
		panel_1.setBorder(BorderFactory.createTitledBorder(bundle
				.getString("Searching") + ":"));
		panel_1.setLayout(null);
		
		final JButton button = new JButton(bundle.getString("Clear"));
		button.setBounds(435, 33, 93, 36);
		panel_1.add(button);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBounds(614, 22, 356, 59);
		panel_1.add(panel_2);
		panel_2.setBorder(BorderFactory.createTitledBorder(bundle
				.getString("Tip") + ":"));
		panel_2.setLayout(null);
		
		JLabel label = new JLabel(
				bundle.getString("Double_click_to_connect_devices."));
		label.setBounds(37, 21, 367, 15);
		panel_2.add(label);
		
		final JLabel label_1 = new JLabel("");
		label_1.setIcon(new ImageIcon(SearchDevice.class
				.getResource("/Resource/_loading.gif")));
		label_1.setBounds(10, 22, 380, 59);
		panel_1.add(label_1);
		
		JPanel panel_3 = new JPanel();
		panel_3.setBounds(0, 101, 1060, 322);
		panel.add(panel_3);
		panel_3.setBorder(BorderFactory.createTitledBorder(bundle
				.getString("Device_List") + ":"));
		panel_3.setLayout(null);

		// 对Table定义表头
		String[] str_TableTitle = new String[] { "MAC", "DHCP", "IP", "Mask",
				"Gateway", "ServerPort", "RemoteIP", "RemotePort",
				"WorkingMode", "ConnectState", "DeviceType"};
		// DeviceInfo builds rows of 11 values in this same column order, so adding or moving a
		// title needs the matching change there.
		tableModel = new DefaultTableModel(null, str_TableTitle);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 22, 1040, 290);
		panel_3.add(scrollPane);
		// SearchResultTable is built on the same tableModel that DeviceInfo appends rows to.
		table = new SearchResultTable(this, tableModel);
		scrollPane.setViewportView(table);
		table.addMouseListener(new SearchTableMouseListener(this));
		
		JPanel panel_4 = new JPanel();
		tabbedPane.addTab(bundle.getString("Debug"), null, panel_4, null);
		panel_4.setLayout(null);
		
		debugArea.setBounds(0, 0, 1070, 423);
		panel_4.add(debugArea);
		
	    // The listener receives the menu object held at this moment; createPopupMenu later assigns
	    // a new object to the field instead of filling this one.
	    JPopupMenu jm = popupMenu;
	    this.addMouseListener(new PopupTriggerListener(jm));
	    
	    button.addActionListener(new ClearTableListener(this));
	}

	// 增加调试信息
	private int debugLineCount = 0;
	/**
	 * Each line ends with CR LF. Trace: once the counter reaches 10000, the next call empties the
	 * area and resets the counter before appending, leaving one line and a count of 1.
	 */
	public void DebugMsg(String str) {
		// 达到一定的行数清空
		if (debugLineCount >= 10000) {
			debugLineCount = 0;
			debugArea.setText("");
		}
		debugArea.append(str + "\r\n");
		debugLineCount++;
	}
	
	/**
	 * Only key presence is ever checked; the value stored is the table itself, not the row data.
	 */
	HashMap deviceMap = new HashMap();
	int deviceCount = 0;
	public void DeviceInfo(Device_Model dm) {
		// 通过MAC + IP判定是否存在
		String mac_ip = dm._MAC + "|" + dm._IP;
		if(!deviceMap.containsKey(mac_ip))
		{
			Object[] Rows = new Object[11];
			Rows[0] = dm._MAC;
			Rows[1] = dm._DHCP;
			Rows[2] = dm._IP;
			Rows[3] = dm._Mask;
			Rows[4] = dm._Gateway;
			Rows[5] = dm._ServerPort;
			Rows[6] = dm._RemoteIP;
			Rows[7] = dm._RemotePort;
			Rows[8] = dm._WorkingMode;
			// The ConnectState column is filled from _ConnectMode.
			Rows[9] = dm._ConnectMode;
			Rows[10] = dm._DeviceType;
			
			tableModel.addRow(Rows);
			deviceMap.put(mac_ip, table);
		}
	}
	
	/**
	 * Returns true once a DeviceSearch for isd is stored in the shared static
	 * CLReader._DeviceSearch and started. Any exception is swallowed and yields false. If Start
	 * throws, the field still holds the new search; if the constructor throws, the field is left
	 * unchanged.
	 */
	public static Boolean startSearch(ISearchDevice isd)
	{
		Boolean ret = false;
		try
		{
			CLReader._DeviceSearch = new DeviceSearch(isd);
			CLReader._DeviceSearch.Start();
			ret = true;
		}
		catch(Exception ex)
		{	
		}
		
		return ret;
	}
	
	public static void stopSearch()
	{
		// Delegates to CLReader, the same class whose static _DeviceSearch field startSearch sets.
		CLReader.StopSearchDevice();
	}

	// Rebuilds the context menu with the reader parameter entry
	static void createPopupMenu(SearchDevice dialog)
	{
		// Each call discards the previous menu, so repeated calls do not pile up items.
		dialog.popupMenu = new JPopupMenu();
		JMenuItem item = new JMenuItem();
		item.setText(dialog.bundle.getString("Setting_Reader_Parameter"));
		item.addActionListener(new OpenPasswordListener(dialog));
		dialog.popupMenu.add(item);
	}
}
