/*
 * Builds the main reader window: a menu bar and toolbar whose items each get a listener built with
 * this form, an antenna and read-type panel, a tag table, a live-count panel and a hidden debug
 * pane. As the reader library's message sink, the form receives tag reads, GPI changes, port
 * events and debug text. Each tag read becomes one table row keyed by EPC plus TID, with
 * per-antenna counts. refreshControlState enables controls from the connected port and the busy
 * flag and reads the reader's antenna count. buildInventoryParams then uses that count when it
 * packs the antenna and read-mode choices into a parameter string.
 */
package GardaRia;

import GardaRia.Menu.RButton;
import GardaRia.Menu.SubAntRead;

import com.cybero.uhf.G3Lib.CLReader;
import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The same object is the window's controller and the IAsynchronousMessage receiver, so library
 * callbacks and the Swing listeners below act on one set of fields.
 */
public class SingleMainForm implements IAsynchronousMessage
{
	IAsynchronousMessage messageListener = this;

	// #region Private Fields
	JFrame frame;

	JTable table;
	/**
	 * Column order is fixed by the names given in the constructor: 0 Type, 1 EPC, 2 TID, 3
	 * UserData, 4 ReserveData, 5 TotalCount, 6 to 29 ANT1 to ANT24, 30 RSSI, 31 Frequency, 32
	 * Phase, 33 ReadTime. OutPutTags writes cells by these indexes.
	 */
	DefaultTableModel tableModel;

	/**
	 * Written only by WriteDebugMsg; it sits inside panelDebug, which starts hidden.
	 */
	private JTextArea debugArea = new JTextArea(); // 调试信息显示区

	/**
	 * While true, OutPutTags passes every tag report to SubAntRead.addTag and leaves the main
	 * table alone.
	 */
	public static boolean subAntReadMode = false;
	/**
	 * Empty means no connection. PortConnecting sets it, PortClosing clears it, and
	 * refreshControlState and checkConnected decide from it.
	 */
	public static String connectedPort = "";// 连接上的端口
	/**
	 * One flag per table column, in the same order as the column names, 34 entries in all.
	 * adjustColumnWidths indexes the column model with each position, so the length must match the
	 * model's column count. By default Type through ANT4 and RSSI are shown.
	 */
	public static Boolean[] columnVisible =
	{ true, true, true, true, true, true, true, true, true, true, // Type ~ ANT4
			false, false, false, false, false, false, false, false, false, false, // ANT5 ~ ANT14
			false, false, false, false, false, false, false, false, false, false, // ANT15 ~ ANT24
			true, false, false, false }; // RSSI, Frequency, Phase, ReadTime
	public static boolean stopRequested = false;//停止的状态信息

	public Boolean inventoryRunning = false;
	/**
	 * Read by refreshControlState: while a port is connected and this is true, the read and write
	 * buttons and most menus are turned off.
	 */
	Boolean readerBusy = false;

	/**
	 * Only the keys are looked up, and each stored value is the table itself. The map also serves
	 * as the lock around row creation in OutPutTags.
	 */
	HashMap tagMap = new HashMap(); // 已显示的标签，键为 EPC|TID
	/**
	 * Maps the same EPC|TID key to the Integer row number given when the row was added, taken from
	 * tagRowCount.
	 */
	HashMap tagRowIndex = new HashMap(); // 标签对应的行索引
	/**
	 * Next row number to hand out. It matches the model's real row positions only while rows are
	 * appended at the end and this counter and both maps are reset together.
	 */
	int tagRowCount = 0;

	Boolean autoRead = false;
	long lastReadTime = 0; // 自动盘点时，上次标签读取的时间
	Date startTime; // 最近盘点的开始时间
	Boolean continuousMode = false; // 持续运行异步盘点模式
	/**
	 * Incremented once per accepted 6C, GB or 6B read in OutPutTags, whether the read adds a new
	 * row or updates an existing one.
	 */
	int readCount = 0;//总读取标签次数

	// #endregion

	// #region Main Method
	/**
	 * Launch the application.
	 */
	public static void main(String[] args)
	{
		// The launcher is queued onto the Swing event thread, not run on the main thread, because
		// Swing components belong to that thread.
		EventQueue.invokeLater(new MainFormLauncher());
	}

	// #endregion Main Method

	// #region Variables
	boolean debugEnabled = false;//是否调试标志位
	public static boolean readEnabled = false;

	public static String readFilter6C = "";// 6C read parameters from the tag parameter dialog
	public static String readFilter6B = "";// 6B read parameters from the tag parameter dialog
	public static String readFilterGB = "";// GB read parameters from the tag parameter dialog
	public static String readOptions6C = "";// the 6C fields of that dialog, restored when it opens again
	public static String readOptions6B = "";// the 6B fields of that dialog, restored when it opens again
	public static String readOptionsGB = "";// the GB fields of that dialog, restored when it opens again
	public static String lastTagEpc = "";// 批量读取中用来读取最后一次读到的标签的EPC
	public static int lastAntennaIndex = 0;// 批量读取中用来读取最后一次读到的标签的天线ID

	// #endregion

	// #region 国际化
	private Locale locale = Locale.getDefault();
	/**
	 * Field initializers run in textual order, so this bundle must stay declared above every field
	 * whose initializer calls rb.getString. That includes the menus, buttons and checkboxes
	 * declared near the end of the class. The bundle is chosen by the default locale.
	 */
	ResourceBundle rb = ResourceBundle.getBundle("GardaRia.Language", locale);// 国际化配置文件

	JMenuItem openDebug = new JMenuItem(rb.getString("Open_Debug"));// 打开调试信息
	/**
	 * The constructor places it under the table and hides it; openDebug's listener is attached
	 * there as well.
	 */
	final JPanel panelDebug = new JPanel();// 调试信息面板
	// #endregion

	/**
	 * Create the application.
	 */
	public SingleMainForm()
	{
		// #region 全局按键监听
		SingleMainForm form = this;
		// The frame is created first because every later step adds menus or components to it.
		frame = new JFrame();

		// The post-processor is registered on the application-wide focus manager. Key events
		// therefore reach ShortcutKeyProcessor after they are handled, from whichever component
		// has focus.
		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		manager.addKeyEventPostProcessor(new ShortcutKeyProcessor(form));
		// #endregion

		frame.setIconImage(Toolkit.getDefaultToolkit()
				.getImage(SingleMainForm.class.getResource("/Resource/logo.png")));
		frame.setTitle(rb.getString("Hopeland_RFID_Manager"));// 主界面标题

		frame.getContentPane().setForeground(Color.BLUE);
		frame.setBounds(100, 100, 1225, 574);
		// Closing the window ends the whole JVM, not just this frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JMenuBar menuBar = new JMenuBar();
		frame.setJMenuBar(menuBar);

		// #region Button Tips

		JButton btn = readEpcButton;
		// The toolbar buttons are built with empty text, so their tooltips and icons set in this
		// constructor are the only things that identify them.
		btn.setToolTipText(rb.getString("Read_EPC"));// 读EPC标签（基本盘点）
		btn = readTidButton;
		btn.setToolTipText(rb.getString("Read_TID"));// 盘点时同时读取TID存储区数据
		btn = customReadButton;
		btn.setToolTipText(rb.getString("Custom_Read(advance)"));// 自定义读（高级盘点）
		btn = stopButton;
		btn.setToolTipText(rb.getString("Stop"));// 停止读取
		btn = writeEpcButton;
		btn.setToolTipText(rb.getString("Write_EPC"));// 写EPC标签
		btn = writeUserDataButton;
		btn.setToolTipText(rb.getString("Write_UserData"));// 写用户数据区
		btn = customWriteButton;
		btn.setToolTipText(rb.getString("Custom_Write(advance)"));// 自定义写（高级写标签）
		btn = selectColumnButton;
		btn.setToolTipText(rb.getString("Select_Coloum"));// 选择列显示
		btn = clearListButton;
		btn.setToolTipText(rb.getString("Clear_List"));// 清除列表中的标签
		btn = restartReaderButton;
		btn.setToolTipText(rb.getString("Restart_Reader"));// 重启读写器
		btn = closeConnectButton;
		btn.setToolTipText(rb.getString("Close_Connect"));// 断开当前连接
		// #endregion Button Tips

		menuBar.add(connectMenu);

		// rs232连接
		JMenuItem mntmRs = new JMenuItem(rb.getString("RS232"));// RS232
		connectMenu.add(mntmRs);

		// TCP连接
		JMenuItem mntmTcp = new JMenuItem(rb.getString("TCP"));// 以太网RJ45
		connectMenu.add(mntmTcp);

		// RS485连接
		JMenuItem mntm485 = new JMenuItem(rb.getString("RS485"));// RS485
		connectMenu.add(mntm485);

		// 退出程序
		JMenuItem mntmExit = new JMenuItem(rb.getString("Exit"));// 退出
		// The exit item is created here but appended to the connect menu only after Search Device,
		// so it stays last.
		mntmExit.addActionListener(new ExitListener(form));

		// USB连接
		JMenuItem mntmUsb = new JMenuItem(rb.getString("USB"));// USB
		mntmUsb.addActionListener(new OpenUsbConnectListener(form));
		connectMenu.add(mntmUsb);

		// TCPServer
		JMenuItem mntmtcpSever = new JMenuItem(rb.getString("TCP_Server"));// 连接TCPServer
		connectMenu.add(mntmtcpSever);

		// 搜索设备
		JMenuItem mntmSearchDevice = new JMenuItem(rb.getString("Search_Device"));// 搜索设备
		mntmSearchDevice.addActionListener(new SearchDeviceListener(form));
		connectMenu.add(mntmSearchDevice);
		// 退出程序
		connectMenu.add(mntmExit);

		menuBar.add(configMenu);

		// 阅读器配置
		JMenu mnConnectionSetting = new JMenu(rb.getString("Reader"));// 阅读器
		configMenu.add(mnConnectionSetting);

		JMenuItem mentm232 = new JMenuItem(rb.getString("RS232"));// RS232
		// Each settings item gets its own action object holding this form; the menu only fixes the
		// order in which they appear.
		mentm232.addActionListener(new SerialPortSettingAction(form));

		mnConnectionSetting.add(mentm232);

		// TCP设置
		JMenuItem mntmTCPIPV4 = new JMenuItem(rb.getString("RJ45"));// 以太网RJ45
		mntmTCPIPV4.addActionListener(new TcpPortSettingAction(form));

		mnConnectionSetting.add(mntmTCPIPV4);

		// 485设置
		JMenuItem mentm485 = new JMenuItem(rb.getString("RS485"));// RS485
		mentm485.addActionListener(new Port485SettingAction(form));

		mnConnectionSetting.add(mentm485);

		// TCP/Server设置
		JMenuItem mntmTCPServer = new JMenuItem(rb.getString("TCP_Client/Server"));// TCP客户端/服务端
		mntmTCPServer.addActionListener(new TcpServerOrClientSettingAction(form));

		mnConnectionSetting.add(mntmTCPServer);

		// RFID配置
		JMenu mnRfidSetting = new JMenu(rb.getString("RFID"));// RFID配置
		configMenu.add(mnRfidSetting);

		// 标签过滤
		JMenuItem mntmTagFilter = new JMenuItem(rb.getString("Tag_Filter"));// 标签过滤
		mntmTagFilter.addActionListener(new TagFilterSettingAction(form));

		// 跳频设置
		JMenuItem mntmFrequencyHopping = new JMenuItem(rb.getString("Frequency_Hopping"));// 跳频设置
		mntmFrequencyHopping.addActionListener(new RfSettingAction(form));

		mnRfidSetting.add(mntmFrequencyHopping);
		// Frequency hopping is added before tag filtering, so the menu order differs from the
		// order in which the items were created.
		mnRfidSetting.add(mntmTagFilter);

		// 自由通讯
		JMenuItem mntmLet = new JMenuItem(rb.getString("Auto_Free"));// 自由通讯
		mntmLet.addActionListener(new AutoFreeSettingAction(form));

		mnRfidSetting.add(mntmLet);

		// 恢复出厂
		JMenuItem mntmRestoreFactory = new JMenuItem(rb.getString("Restore_Factory"));// 恢复出厂设置
		// Restore factory is created here but added straight to the configuration menu after the
		// GPI/O submenu, not inside the RFID submenu.
		mntmRestoreFactory.addActionListener(new RestoreFactoryAction(form));

		// GPIO
		JMenu mnGPIO = new JMenu(rb.getString("GPI/O"));// GPI/O
		configMenu.add(mnGPIO);

		// GPI State
		JMenuItem mntmGetGpi = new JMenuItem(rb.getString("GPI_State"));// GPI State
		mntmGetGpi.addActionListener(new GetGpiAction(form));

		// GPI Setting
		JMenuItem mntmGpi_1 = new JMenuItem(rb.getString("GPI"));// GPI
		mntmGpi_1.addActionListener(new SetGpiAction(form));

		mnGPIO.add(mntmGpi_1);

		mnGPIO.add(mntmGetGpi);

		// GPO Setting
		JMenuItem mntmGpio = new JMenuItem(rb.getString("GPO"));// GPO
		mntmGpio.addActionListener(new SetGpoAction(form));

		mnGPIO.add(mntmGpio);

		// wiegand Setting
		JMenuItem mntmWiegand = new JMenuItem(rb.getString("Wiegand"));// Wiegand
		mntmWiegand.addActionListener(new OpenSettingSetListener(form));
		mnGPIO.add(mntmWiegand);

		configMenu.add(mntmRestoreFactory);

		// 获取缓存的标签
		JMenuItem mntmGetCacheTag = new JMenuItem(rb.getString("Get_Cache"));// 获取缓存标签
		mntmGetCacheTag.addActionListener(new GetCacheTagListener(form));
		configMenu.add(mntmGetCacheTag);

		// 清除缓存的标签
		JMenuItem mntmClearCacheTag = new JMenuItem(rb.getString("Clear_Cache"));// 清除缓存标签
		mntmClearCacheTag.addActionListener(new ClearBreakPointCacheListener(form));
		configMenu.add(mntmClearCacheTag);

		// 高级配置
		JMenuItem mntmConfigOptionAdvanced = new JMenuItem(rb.getString("Advanced"));// 高级配置
		mntmConfigOptionAdvanced.addActionListener(new OpenReaderOptionListener(form));
		configMenu.add(mntmConfigOptionAdvanced);

		menuBar.add(testMenu);
		// 发送指令
		JMenuItem menuItemRFU = new JMenuItem(rb.getString("Custom_Send"));// 自定义发送
		menuItemRFU.addActionListener(new OpenSendCommandListener(form));
		testMenu.add(menuItemRFU);

		menuBar.add(toolsMenu);

		// 打开panel调试面板
		toolsMenu.add(openDebug);

		JMenu mnUpdate = new JMenu(rb.getString("Software_Update"));// 软件更新
		toolsMenu.add(mnUpdate);
		// APP更新
		JMenuItem appSoftUpdate = new JMenuItem(rb.getString("Application_Update"));// 应用更新
		appSoftUpdate.addActionListener(new OpenAppSoftUpdateListener(form));
		mnUpdate.add(appSoftUpdate);
		// 基带更新
		JMenuItem bbSoftUpdate = new JMenuItem(rb.getString("Baseband_Update"));// 基带更新
		bbSoftUpdate.addActionListener(new OpenBasebandUpdateListener(form));
		mnUpdate.add(bbSoftUpdate);
		// 子天线读取
		JMenuItem mntSubAntRead = new JMenuItem(rb.getString("Hub"));// 子孔读取
		mntSubAntRead.addActionListener(new OpenSubAntReadListener(form));
		toolsMenu.add(mntSubAntRead);

		// 调试面板显示与隐藏
		openDebug.addActionListener(new ToggleDebugListener(form));

		menuBar.add(helpMenu);
		// 阅读器信息
		JMenuItem menuItemRM = new JMenuItem(rb.getString("Reader_Info"));// 阅读器信息
		menuItemRM.addActionListener(new ReaderInfoListener(form));
		helpMenu.add(menuItemRM);

		// 基带信息
		JMenuItem menuItemBBInfo = new JMenuItem(rb.getString("Baseband_Version"));// 基带版本
		menuItemBBInfo.addActionListener(new BasebandInfoListener(form));
		helpMenu.add(menuItemBBInfo);

		// With a null layout every component below is placed only by its setBounds call; a
		// component added without bounds has zero size and stays invisible.
		frame.getContentPane().setLayout(null);

		JPanel panelButtonAre = new JPanel();
		// The toolbar strip spans the same 902-pixel width as the table below it, and the control
		// panels start at x=912.
		panelButtonAre.setBounds(0, 0, 902, 51);
		frame.getContentPane().add(panelButtonAre);

		readEpcButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10010.png")));
		panelButtonAre.add(readEpcButton);

		readTidButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10011.png")));
		panelButtonAre.add(readTidButton);

		customReadButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10012.png")));
		panelButtonAre.add(customReadButton);

		stopButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10013.png")));
		panelButtonAre.add(stopButton);

		writeEpcButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10015.png")));
		panelButtonAre.add(writeEpcButton);

		writeUserDataButton.setIcon(new ImageIcon(SingleMainForm.class
				.getResource("/Resource/10016.png")));
		panelButtonAre.add(writeUserDataButton);

		customWriteButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10014.png")));
		panelButtonAre.add(customWriteButton);

		// 修改表格的列
		selectColumnButton.addActionListener(new OpenTableShowOptionListener(form));
		selectColumnButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10017.png")));
		panelButtonAre.add(selectColumnButton);

		clearListButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10020.png")));
		panelButtonAre.add(clearListButton);

		// 重启读写器
		restartReaderButton.addActionListener(new ResetReaderListener(form));
		restartReaderButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10018.png")));
		panelButtonAre.add(restartReaderButton);

		closeConnectButton.setIcon(new ImageIcon(SingleMainForm.class.getResource("/Resource/10022.png")));
		panelButtonAre.add(closeConnectButton);

		// #region 表格样式

		String[] columnNames =
		{ "Type", "EPC", "TID", "UserData", "ReserveData", "TotalCount", // TotalCount读取的标签次数  默认列，不要改动位置
				"ANT1", "ANT2", "ANT3", "ANT4", "ANT5", "ANT6", "ANT7", "ANT8", "ANT9",
				"ANT10", "ANT11", "ANT12", "ANT13", "ANT14", "ANT15", "ANT16", "ANT17", "ANT18",
				"ANT19", "ANT20", "ANT21", "ANT22", "ANT23", "ANT24", "RSSI", "Frequency", "Phase",
				"ReadTime" };

		Object[][] tableValues =
		{};
		// The model starts with no rows and these 34 columns. The fixed indexes used in OutPutTags
		// (5, 6 to 29, 30, 33) and the positions in columnVisible all follow this order.
		tableModel = new DefaultTableModel(tableValues, columnNames);

		// 标签类型
		final ButtonGroup buttonGroup = new ButtonGroup();

		// 单次读取，还是批量读取
		final ButtonGroup buttonGroupReadType = new ButtonGroup();

		// The table is built around the shared tableModel, so rows added to the model in
		// OutPutTags show up in it.
		table = new NonEditableTable(form, tableModel);
		// adjustColumnWidths takes column i of the column model as model column i. That only holds
		// while the user cannot drag columns into a new order.
		table.getTableHeader().setReorderingAllowed(false); // 禁止拖动列头改变列顺序
		// With auto-resize off, the widths set by adjustColumnWidths are kept as given. The scroll
		// pane then scrolls sideways instead of squeezing all 34 columns into 902 pixels.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setBounds(0, 61, 902, 430);
		frame.getContentPane().add(scrollPane);

		JLabel label = new JLabel(rb.getString("NowConnect"));// 连接状态
		label.setBounds(912, 496, 99, 15);
		frame.getContentPane().add(label);

		antennaPanel.setBounds(912, 0, 289, 335);
		antennaPanel.setBorder(BorderFactory.createTitledBorder(rb.getString("Control")));// 控制
		frame.getContentPane().add(antennaPanel);
		// The antenna panel also uses absolute positions for its checkboxes, its two buttons and
		// the read-type and tag-type sub-panels.
		antennaPanel.setLayout(null);

		// 天线设置
		ant1CheckBox.setSelected(true);
		ant1CheckBox.setBounds(9, 22, 67, 23);
		antennaPanel.add(ant1CheckBox);

		ant2CheckBox.setBounds(78, 22, 67, 23);
		antennaPanel.add(ant2CheckBox);

		ant3CheckBox.setBounds(147, 22, 67, 23);
		antennaPanel.add(ant3CheckBox);

		ant4CheckBox.setBounds(216, 22, 67, 23);
		antennaPanel.add(ant4CheckBox);

		ant5CheckBox.setBounds(9, 50, 67, 23);
		antennaPanel.add(ant5CheckBox);

		ant6CheckBox.setBounds(78, 50, 67, 23);
		antennaPanel.add(ant6CheckBox);

		ant7CheckBox.setBounds(147, 50, 67, 23);
		antennaPanel.add(ant7CheckBox);

		ant8CheckBox.setBounds(216, 50, 67, 23);
		antennaPanel.add(ant8CheckBox);

		JPanel panelReadType = new JPanel();
		panelReadType.setBounds(20, 215, 247, 55);
		panelReadType.setBorder(BorderFactory.createTitledBorder(rb.getString("Read_Type")));// 读取类型
		antennaPanel.add(panelReadType);

		// Batch inventory is the default. The button group below makes it exclusive with
		// singleRadio, and buildInventoryParams turns the choice into read mode 1 or 0.
		inventoryRadio.setSelected(true);
		panelReadType.add(inventoryRadio);

		panelReadType.add(singleRadio);

		buttonGroupReadType.add(singleRadio);

		buttonGroupReadType.add(inventoryRadio);

		JPanel panelTagType = new JPanel();
		panelTagType.setBounds(20, 270, 247, 55);
		panelTagType.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_Type")));// 标签类型
		antennaPanel.add(panelTagType);

		// The three tag-type radios exist only as locals. The read and write listeners built at
		// the end of the constructor receive them directly, which is how they learn the chosen
		// type.
		JRadioButton radio6C = new JRadioButton(rb.getString("6C_Tag"));// 6C标签
		radio6C.setSelected(true);
		panelTagType.add(radio6C);

		JRadioButton radio6B = new JRadioButton(rb.getString("6B_Tag"));// 6B标签
		panelTagType.add(radio6B);

		JRadioButton radioGB = new JRadioButton(rb.getString("GB_Tag"));// 国标
		panelTagType.add(radioGB);

		buttonGroup.add(radio6C);
		buttonGroup.add(radio6B);
		buttonGroup.add(radioGB);

		// 天线9-24
		ant16CheckBox.setBounds(216, 103, 67, 23);
		// Checkboxes sit on a four-column grid at x 9, 78, 147 and 216. ANT9 to ANT12 use row
		// y=75, ANT13 to ANT16 y=103, ANT17 to ANT20 y=128 and ANT21 to ANT24 y=156, under ANT1 to
		// ANT8 on rows 22 and 50.
		antennaPanel.add(ant16CheckBox);

		ant15CheckBox.setBounds(147, 103, 67, 23);
		antennaPanel.add(ant15CheckBox);

		ant14CheckBox.setBounds(78, 103, 67, 23);
		antennaPanel.add(ant14CheckBox);

		ant13CheckBox.setBounds(9, 103, 67, 23);
		antennaPanel.add(ant13CheckBox);

		ant9CheckBox.setBounds(9, 75, 67, 23);
		antennaPanel.add(ant9CheckBox);

		ant10CheckBox.setBounds(78, 75, 67, 23);
		antennaPanel.add(ant10CheckBox);

		ant11CheckBox.setBounds(147, 75, 67, 23);
		antennaPanel.add(ant11CheckBox);

		ant12CheckBox.setBounds(216, 75, 67, 23);
		antennaPanel.add(ant12CheckBox);

		ant24CheckBox.setBounds(216, 156, 67, 23);
		antennaPanel.add(ant24CheckBox);

		ant23CheckBox.setBounds(147, 156, 67, 23);
		antennaPanel.add(ant23CheckBox);

		ant22CheckBox.setBounds(78, 156, 67, 23);
		antennaPanel.add(ant22CheckBox);

		ant21CheckBox.setBounds(9, 156, 67, 23);
		antennaPanel.add(ant21CheckBox);

		ant17CheckBox.setBounds(9, 128, 67, 23);
		antennaPanel.add(ant17CheckBox);

		ant18CheckBox.setBounds(78, 128, 67, 23);
		antennaPanel.add(ant18CheckBox);

		ant19CheckBox.setBounds(147, 128, 67, 23);
		antennaPanel.add(ant19CheckBox);

		ant20CheckBox.setBounds(216, 128, 67, 23);
		antennaPanel.add(ant20CheckBox);

		JButton button = new JButton(rb.getString("Select_All"));// 全选
		// Select All and Unselect All each get a listener built with this form.
		button.addActionListener(new SelectAllCheckBoxesListener(form));
		button.setBounds(40, 185, 110, 23);
		antennaPanel.add(button);

		JButton button_1 = new JButton(rb.getString("Unselect_All"));// 全不选
		button_1.addActionListener(new DeselectAllCheckBoxesListener(form));
		button_1.setBounds(157, 185, 110, 23);
		antennaPanel.add(button_1);

		// The label starts as "---" from its field initializer; refreshControlState treats that
		// same text as no usable port.
		connectedPortLabel.setHorizontalAlignment(SwingConstants.CENTER);
		connectedPortLabel.setBounds(988, 496, 213, 15);
		frame.getContentPane().add(connectedPortLabel);

		JPanel panelRuntime = new JPanel();
		panelRuntime.setBounds(912, 335, 289, 156);
		panelRuntime.setBorder(BorderFactory.createTitledBorder(rb.getString("Real-Time")));// 实时显示
		frame.getContentPane().add(panelRuntime);
		panelRuntime.setLayout(null);

		// The live labels for tag count, speed, run time and read count are locals that are passed
		// into the read and clear listeners below, which are their only holders.
		JLabel tagnumLabel = new JLabel("0");
		tagnumLabel.setBounds(150, 23, 54, 15);
		panelRuntime.add(tagnumLabel);

		JLabel speedLabel = new JLabel("0");
		speedLabel.setBounds(150, 73, 54, 15);
		panelRuntime.add(speedLabel);

		JLabel runTimeLabel = new JLabel("0");
		runTimeLabel.setBounds(150, 98, 54, 15);
		panelRuntime.add(runTimeLabel);

		JLabel label_time = new JLabel(rb.getString("Time(S)"));// 运行时间:
		label_time.setBounds(47, 98, 69, 15);
		panelRuntime.add(label_time);

		JLabel label_Speed = new JLabel(rb.getString("Speed(T/S)"));// 标签速度:
		label_Speed.setBounds(47, 73, 84, 15);
		panelRuntime.add(label_Speed);

		JLabel label_Tag = new JLabel(rb.getString("TagCount"));// 标签数量:
		label_Tag.setBounds(48, 23, 68, 15);
		panelRuntime.add(label_Tag);

		JLabel ReadCountName = new JLabel(rb.getString("ReadCount"));// 读取次数:
		ReadCountName.setBounds(47, 48, 85, 15);
		panelRuntime.add(ReadCountName);

		JLabel ReadCount = new JLabel("0");
		ReadCount.setBounds(150, 48, 54, 15);
		panelRuntime.add(ReadCount);

		JLabel lblGpiState = new JLabel("GPI");
		lblGpiState.setBounds(47, 123, 54, 15);
		panelRuntime.add(lblGpiState);

		// GPI1状态灯
		gpi1Light.addActionListener(new NoOpListener(form));

		// All four GPI lights start blue; GPIControlMsg later repaints them gray or red as GPI
		// reports arrive.
		gpi1Light.setBackground(Color.BLUE);
		gpi1Light.setBounds(88, 119, 23, 23);
		panelRuntime.add(gpi1Light);

		// GPI2状态灯

		gpi2Light.setBackground(Color.BLUE);
		gpi2Light.setBounds(124, 119, 23, 23);
		panelRuntime.add(gpi2Light);

		// GPI3状态灯

		gpi3Light.setBackground(Color.BLUE);
		gpi3Light.setBounds(160, 119, 23, 23);
		panelRuntime.add(gpi3Light);

		// GPI4状态灯
		gpi4Light.setBackground(Color.BLUE);
		gpi4Light.setBounds(193, 119, 23, 23);
		panelRuntime.add(gpi4Light);

		// The debug panel starts at y=492, just below the table, which ends at 61 + 430 = 491. It
		// starts hidden.
		panelDebug.setBounds(0, 492, 902, 156);
		frame.getContentPane().add(panelDebug);
		panelDebug.setLayout(new BorderLayout(0, 0));
		panelDebug.setVisible(false);

		JScrollPane scrollPaneDebug = new JScrollPane();
		panelDebug.add(scrollPaneDebug);

		scrollPaneDebug.setViewportView(debugArea);

		// 清除列表
		clearListButton.addActionListener(new ClearStatsListener(form, speedLabel, tagnumLabel, runTimeLabel));

		// #endregion
		
		// #region  关闭连接
		closeConnectButton.addActionListener(new DisconnectListener(form));
		// #endregion
		
		// #region  写用户区
		writeUserDataButton.addActionListener(new WriteUserdataListener(form));
		// #endregion
		
		// #region  读TID
		readTidButton.addActionListener(new StartInventoryWithFilterListener(form, radio6C, radio6B, radioGB, tagnumLabel, runTimeLabel, speedLabel, ReadCount));
		// #endregion
		
		// #region  批量盘点
		readEpcButton.addActionListener(new StartInventoryListener(form, radio6C, radio6B, radioGB, tagnumLabel, runTimeLabel, speedLabel, ReadCount));
		// #endregion
		
		// #region 高级写
		customWriteButton.addActionListener(new OpenTagOptionListener(form, radio6C, radio6B, radioGB));
		// #endregion
		
		// #region  写EPC
		writeEpcButton.addActionListener(new WriteEpcListener(form));
		// #endregion
		
		// #region  RS232
		mntmRs.addActionListener(new SerialConnectListener(form));
		// #endregion
		
		// #region  触发RJ45
		mntmTcp.addActionListener(new TcpConnectAction(form));
		// #endregion
		
		// #region  485

		mntm485.addActionListener(new Connect485Action(form));

		// #endregion
		
		// #region 窗口焦点监听

		frame.addWindowFocusListener(new WindowFocusHandler(form));

		// #endregion

		// #region 停止读卡
		stopButton.addActionListener(new StopReadAction(form));
		// #endregion
		
		// #region 自定义读
		customReadButton.addActionListener(new InventoryAction(form, speedLabel, tagnumLabel, runTimeLabel, radio6C, radio6B, radioGB, ReadCount));
		// #endregion
		
		frame.addWindowListener(new MainWindowHandler(form));
		// 焦点刷新
		frame.addFocusListener(new FocusRefreshAdapter(form));
		// 启动tcp服务器连接
		mntmtcpSever.addActionListener(new TcpServerAction(form));
	}

	/**
	 * GpiIndex 1 to 4 selects a light. GpiState 0 paints it gray and 1 paints it red; any other
	 * index or state changes nothing. For example, index 3 with state 1 turns gpi3Light red.
	 */
	@Override
	public void GPIControlMsg(GPI_Model gpiModel)
	{
		if (gpiModel.GpiIndex == 1)
		{
			if (gpiModel.GpiState == 0)
			{
				gpi1Light.setBackground(Color.GRAY);
			}
			if (gpiModel.GpiState == 1)
			{
				gpi1Light.setBackground(Color.RED);
			}
		}
		if (gpiModel.GpiIndex == 2)
		{
			if (gpiModel.GpiState == 0)
			{
				gpi2Light.setBackground(Color.GRAY);
			}
			if (gpiModel.GpiState == 1)
			{
				gpi2Light.setBackground(Color.RED);
			}
		}
		if (gpiModel.GpiIndex == 3)
		{
			if (gpiModel.GpiState == 0)
			{
				gpi3Light.setBackground(Color.GRAY);
			}
			if (gpiModel.GpiState == 1)
			{
				gpi3Light.setBackground(Color.RED);
			}
		}
		if (gpiModel.GpiIndex == 4)
		{
			if (gpiModel.GpiState == 0)
			{
				gpi4Light.setBackground(Color.GRAY);
			}
			if (gpiModel.GpiState == 1)
			{
				gpi4Light.setBackground(Color.RED);
			}
		}

	}

	/**
	 * Handles one tag report: it either goes to SubAntRead or is merged into the table, adding a
	 * row for a new EPC|TID key or updating counts on the existing row.
	 */
	@Override
	public void OutPutTags(Tag_Model model)
	{
		// Tag callbacks arrive on the reader library's threads; the tables are changed on the
		// event thread only.
		if (!EventQueue.isDispatchThread())
		{
			// Re-enters this method on the event thread with the same model, and the calling
			// thread returns at once without touching the table.
			EventQueue.invokeLater(() -> OutPutTags(model));
			return;
		}
		if (subAntReadMode == false)
		{
			if (model.equals(null))
			{
				return;
			}

			// Reports whose _Result is not 0 are dropped: no row, no count.
			if (model._Result == 0)
			{
				// The row is filled in column order, so array index equals table column index,
				// from _TagType at 0 to _ReadTime at 33.
				Object row[] =
				{ model._TagType, model._EPC, model._TID, model._UserData, model._TagetData,
						model._TotalCount, model._ANT1_COUNT, model._ANT2_COUNT, model._ANT3_COUNT,
						model._ANT4_COUNT, model._ANT5_COUNT, model._ANT6_COUNT, model._ANT7_COUNT,
						model._ANT8_COUNT, model._ANT9_COUNT, model._ANT10_COUNT,
						model._ANT11_COUNT, model._ANT12_COUNT, model._ANT13_COUNT,
						model._ANT14_COUNT, model._ANT15_COUNT, model._ANT16_COUNT,
						model._ANT17_COUNT, model._ANT18_COUNT, model._ANT19_COUNT,
						model._ANT20_COUNT, model._ANT21_COUNT, model._ANT22_COUNT,
						model._ANT23_COUNT, model._ANT24_COUNT,
						model._RSSI, model._Frequency, model._Phase, model._ReadTime };

				// The lock keeps the map lookup, the row append and the row counter together, so
				// two reads of one tag cannot both add a row.
				synchronized (tagMap)
				{
					// The key joins EPC and TID with '|'. For example, EPC "A1" and TID "B2" give
					// "A1|B2", so the same EPC with two different TIDs makes two rows.
					if (!tagMap.containsKey(model._EPC + "|" + model._TID))
					{
						// For a new row, the total and the reporting antenna's column both start
						// at 1. Antenna 3, for example, sets row[8] (ANT3) and row[5] to 1. Above
						// 24 the row keeps the counts carried in the model as they came.
						if (model._ANT_NUM <= 24)// 天线号大于24时不设置
						{
							row[5 + model._ANT_NUM] = 1;
							row[5] = 1;
						}
						tableModel.addRow(row);

						// Both maps are written under the same key. The row number stored is
						// tagRowCount before the increment, so the third new tag gets row 2.
						tagMap.put(model._EPC + "|" + model._TID, this.table);
						tagRowIndex.put(model._EPC + "|" + model._TID, this.tagRowCount);
						this.tagRowCount++;
						readCount++;
					}
					else
					{
						// Unboxes the Integer stored when the row was created; it is used as a
						// model row index below.
						int rowindex = (int) this.tagRowIndex.get(model._EPC + "|" + model._TID);
						// 6C and GB tags take the same steps in continuous and non-continuous
						// mode: add 1 to TotalCount (column 5) and to the antenna column, then
						// overwrite RSSI (30) and ReadTime (33). Frequency (31) and Phase (32)
						// keep the first read's values.
						if (model._TagType.equals("6C") || model._TagType.equals("GB"))
						{
							if (continuousMode)
							{
								// Counts are read back as text and parsed, so these cells must
								// hold integers. For example, a row with TotalCount 4 and ANT2 2
								// that gets a read on antenna 2 becomes 5 and 3.
								tableModel.setValueAt(
										Integer.parseInt(tableModel.getValueAt(rowindex, 5)
												.toString()) + 1, rowindex, 5);
								if (model._ANT_NUM <= 24)// 天线号大于24时不设置
								{
									tableModel.setValueAt(Integer.parseInt(tableModel.getValueAt(
											rowindex, 5 + model._ANT_NUM).toString()) + 1,
											rowindex, 5 + model._ANT_NUM);
								}

								tableModel.setValueAt(model._RSSI, rowindex, 30);
								tableModel.setValueAt(model._ReadTime, rowindex, 33);
								readCount++;
							}
							else
							{
								tableModel.setValueAt(
										Integer.parseInt(tableModel.getValueAt(rowindex, 5)
												.toString()) + 1, rowindex, 5);
								if (model._ANT_NUM <= 24)
								{
									tableModel.setValueAt(Integer.parseInt(tableModel.getValueAt(
											rowindex, 5 + model._ANT_NUM).toString()) + 1,
											rowindex, 5 + model._ANT_NUM);
								}
								tableModel.setValueAt(model._RSSI, rowindex, 30);
								tableModel.setValueAt(model._ReadTime, rowindex, 33);
								readCount++;
							}
						}
						// 6B tags get the same update. A tag type other than 6C, GB or 6B leaves
						// an existing row and readCount unchanged.
						if (model._TagType.equals("6B"))
						{
							tableModel.setValueAt(
									Integer.parseInt(tableModel.getValueAt(rowindex, 5).toString()) + 1,
									rowindex, 5);
							if (model._ANT_NUM <= 24)
							{
								tableModel.setValueAt(Integer.parseInt(tableModel.getValueAt(rowindex,
										5 + model._ANT_NUM).toString()) + 1, rowindex, 5
										+ model._ANT_NUM);
							}
							tableModel.setValueAt(model._RSSI, rowindex, 30);
							tableModel.setValueAt(model._ReadTime, rowindex, 33);
							readCount++;
						}
					}
				}
			}
		}
		else
		{
			// In sub-antenna mode every report goes here, including ones with a nonzero _Result.
			SubAntRead.addTag(model);
		}

	}

	@Override
	public void OutPutTagsOver()
	{
	}

	/**
	 * 断开连接的回调：关闭对应连接并清空当前端口
	 */
	@Override
	public void PortClosing(String strPort)
	{
		// Only the port currently held is closed and cleared; a closing event for any other port
		// is ignored.
		if (connectedPort.equals(strPort))
		{
			CLReader.CloseConn(strPort);
			connectedPort = "";
		}
	}

	@Override
	public void PortConnecting(String strPort)
	{
		System.out.println(strPort);
		// When GetServerStartUp reports true, the port is adopted as the current connection, the
		// label shows it and the controls are refreshed. Otherwise a ReconnectTask for that port
		// runs on a new thread of its own, so this callback returns without waiting.
		if (CLReader.GetServerStartUp())
		{
			connectedPort = strPort;
			connectedPortLabel.setText(connectedPort);
			refreshControlState();
		}
		else
		{
			new Thread(new ReconnectTask(this, strPort)).start();
		}
	}

	@Override
	public void WriteDebugMsg(String msg)
	{
		// Messages arriving while debugEnabled is false are discarded, not buffered.
		if (debugEnabled == true)
		{
			Date date = new Date();
			// The timestamp goes down to milliseconds; a new formatter is built on each call.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");

			// Putting the caret at the end before appending lets the text area keep following the
			// newest line.
			debugArea.setCaretPosition(debugArea.getDocument().getLength());
			debugArea.append("Reader: " + connectedPort + " --- " + "Time: " + sdf.format(date)
					+ " --- " + msg + "\n");

		}
	}

	@Override
	public void WriteLog(String msg)
	{

	}

	// #endregion

	// #region Methods
	public final void refreshControlState()
	{
		// 所有菜单可点击
		connectMenu.setEnabled(true);
		// Every menu and button is enabled first and then switched off by state, so each call
		// starts from the same point whatever earlier calls left behind.
		configMenu.setEnabled(true);
		testMenu.setEnabled(true);
		toolsMenu.setEnabled(true);
		helpMenu.setEnabled(true);

		// 所有按钮可用
		readEpcButton.setEnabled(true);
		readTidButton.setEnabled(true);
		customReadButton.setEnabled(true);
		stopButton.setEnabled(true);
		writeEpcButton.setEnabled(true);
		writeUserDataButton.setEnabled(true);
		customWriteButton.setEnabled(true);
		selectColumnButton.setEnabled(true);
		clearListButton.setEnabled(true);
		restartReaderButton.setEnabled(true);
		closeConnectButton.setEnabled(true);

		// No port: every menu and button is off except the connect menu.
		if (Helper_String.isNullOrEmpty(connectedPort))
		{
			// 菜单
			connectMenu.setEnabled(false);
			configMenu.setEnabled(false);
			testMenu.setEnabled(false);
			toolsMenu.setEnabled(false);
			helpMenu.setEnabled(false);
			// Turned back on after the blanket disable so the user can still open a connection.
			connectMenu.setEnabled(true);

			// 按钮
			readEpcButton.setEnabled(false);
			readTidButton.setEnabled(false);
			customReadButton.setEnabled(false);
			stopButton.setEnabled(false);
			writeEpcButton.setEnabled(false);
			writeUserDataButton.setEnabled(false);
			customWriteButton.setEnabled(false);
			selectColumnButton.setEnabled(false);
			clearListButton.setEnabled(false);
			restartReaderButton.setEnabled(false);
			closeConnectButton.setEnabled(false);
		}
		else if (readerBusy)
		{
			// 菜单
			connectMenu.setEnabled(false);
			// Busy reader with a port: only the connect and help menus stay on. Stop, select
			// column, clear list, restart and close stay enabled from the first pass, while read
			// and write are off.
			configMenu.setEnabled(false);
			testMenu.setEnabled(false);
			toolsMenu.setEnabled(false);
			helpMenu.setEnabled(false);
			connectMenu.setEnabled(true);
			helpMenu.setEnabled(true);

			// 按钮
			readEpcButton.setEnabled(false);
			readTidButton.setEnabled(false);
			customReadButton.setEnabled(false);
			writeEpcButton.setEnabled(false);
			writeUserDataButton.setEnabled(false);
			customWriteButton.setEnabled(false);
		}

		// 超出读写器最大天线数的天线选择框不可用
		if (maxAntennaCount.equals("0") == false)
		{
			// Skipped while maxAntennaCount is still "0". Each checkbox's number is parsed from
			// its text, after three characters when the text contains "ANT" and after two
			// otherwise. For example, with maxAntennaCount "8", a box whose number parses to 12 is
			// disabled and one at 4 is enabled.
			Component[] components = antennaPanel.getComponents();
			for (int i = 0; i < components.length; i++)
			{
				if (components[i] instanceof JCheckBox)
				{
					JCheckBox checkBox = (JCheckBox) components[i];
					try
					{
						if (checkBox.getText().contains("ANT"))
						{
							if (Integer.valueOf(checkBox.getText().substring(3)) > Integer.valueOf(maxAntennaCount))
							{
								checkBox.setEnabled(false);
							}
							else
							{
								checkBox.setEnabled(true);
							}
						}
						else
						{
							if (Integer.valueOf(checkBox.getText().substring(2)) > Integer.valueOf(maxAntennaCount))
							{
								checkBox.setEnabled(false);
							}
							else
							{
								checkBox.setEnabled(true);
							}
						}
					}
					catch (Exception e)
					{
						// Text whose suffix is not a number throws here; the message is printed
						// and that box keeps its previous enabled state.
						System.out.println(e.getMessage());
					}

				}
			}
		}

		// 连接后获取读写器最大天线数
		if (!connectedPort.equals("") && !connectedPort.equals("---"))
		{
			try
			{
				// This runs after the checkbox pass, so a count read here reaches the boxes only
				// on the next call. "---" is the port label's placeholder text. The reply must
				// split on '|' into exactly five fields, or nothing is taken from it.
				String info = RFID_Option.GetReaderProperty(connectedPort);

				String[] infoArray = info.split("\\|");

				if (infoArray.length == 5)
				{
					// Field 2 is kept as text; the checkbox pass and buildInventoryParams both
					// parse it with Integer.valueOf. Fields 3 and 4 are comma-separated lists.
					maxAntennaCount = infoArray[2];
					String[] strAntennaItems = infoArray[3].split(",");
					String[] strFrequencyItems = infoArray[4].split(",");

					for (int i = 0; i < strAntennaItems.length; i++)
					{
						// Items are appended to the lists as they stand, one entry per
						// comma-separated value.
						antennaList.add(strAntennaItems[i]);
					}

					for (int i = 0; i < strFrequencyItems.length; i++)
					{
						frequencyList.add(strFrequencyItems[i]);
					}
				}
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}

	}

	/**
	 * These menus are built by field initializers, which run before the constructor body, so they
	 * already exist when the constructor adds them to the menu bar.
	 */
	final JMenu connectMenu = new JMenu(rb.getString("Connect_Device"));// 连接设备
	final JMenu configMenu = new JMenu(rb.getString("Configuration"));// 配置
	final JMenu testMenu = new JMenu(rb.getString("Test"));// 测试
	final JMenu toolsMenu = new JMenu(rb.getString("Tools"));// 工具
	final JMenu helpMenu = new JMenu(rb.getString("Help"));// 帮助
	/**
	 * The buttons have no text; the constructor gives each an icon from the classpath and a
	 * tooltip from the bundle.
	 */
	final JButton readEpcButton = new JButton(""); // 读EPC
	final JButton readTidButton = new JButton(""); // 读TID
	final JButton customReadButton = new JButton(""); // 自定义读
	final JButton stopButton = new JButton(""); // 停止读取
	final JButton writeEpcButton = new JButton(""); // 写EPC
	final JButton writeUserDataButton = new JButton(""); // 写用户区
	final JButton customWriteButton = new JButton(""); // 自定义写
	final JButton selectColumnButton = new JButton(""); // 选择列
	final JButton clearListButton = new JButton(""); // 清除列表
	final JButton restartReaderButton = new JButton(""); // 重启读写器
	final JButton closeConnectButton = new JButton(""); // 断开连接
	// 天线选择框
	final JCheckBox ant1CheckBox = new JCheckBox(rb.getString("Ant1"));// 天线1
	final JCheckBox ant2CheckBox = new JCheckBox(rb.getString("Ant2"));// 天线2
	final JCheckBox ant3CheckBox = new JCheckBox(rb.getString("Ant3"));// 天线3
	final JCheckBox ant4CheckBox = new JCheckBox(rb.getString("Ant4"));// 天线4
	final JCheckBox ant5CheckBox = new JCheckBox(rb.getString("Ant5"));// 天线5
	final JCheckBox ant6CheckBox = new JCheckBox(rb.getString("Ant6"));// 天线6
	final JCheckBox ant7CheckBox = new JCheckBox(rb.getString("Ant7"));// 天线7
	final JCheckBox ant8CheckBox = new JCheckBox(rb.getString("Ant8"));// 天线8

	/**
	 * ANT9 to ANT24 are private; buildInventoryParams reads them through its form reference into
	 * the second antenna mask.
	 */
	private JCheckBox ant9CheckBox = new JCheckBox(rb.getString("Ant9"));// 天线9
	private JCheckBox ant10CheckBox = new JCheckBox(rb.getString("Ant10"));// 天线10
	private JCheckBox ant11CheckBox = new JCheckBox(rb.getString("Ant11"));// 天线11
	private JCheckBox ant12CheckBox = new JCheckBox(rb.getString("Ant12"));// 天线12
	private JCheckBox ant13CheckBox = new JCheckBox(rb.getString("Ant13"));// 天线13
	private JCheckBox ant14CheckBox = new JCheckBox(rb.getString("Ant14"));// 天线14
	private JCheckBox ant15CheckBox = new JCheckBox(rb.getString("Ant15"));// 天线15
	private JCheckBox ant16CheckBox = new JCheckBox(rb.getString("Ant16"));// 天线16

	private JCheckBox ant17CheckBox = new JCheckBox(rb.getString("Ant17"));// 天线17
	private JCheckBox ant18CheckBox = new JCheckBox(rb.getString("Ant18"));// 天线18
	private JCheckBox ant19CheckBox = new JCheckBox(rb.getString("Ant19"));// 天线19
	private JCheckBox ant20CheckBox = new JCheckBox(rb.getString("Ant20"));// 天线20
	private JCheckBox ant21CheckBox = new JCheckBox(rb.getString("Ant21"));// 天线21
	private JCheckBox ant22CheckBox = new JCheckBox(rb.getString("Ant22"));// 天线22
	private JCheckBox ant23CheckBox = new JCheckBox(rb.getString("Ant23"));// 天线23
	private JCheckBox ant24CheckBox = new JCheckBox(rb.getString("Ant24"));// 天线24
	// 批量读取单选框
	final JRadioButton inventoryRadio = new JRadioButton(rb.getString("Inventory"));// 批量
	// 单次读取单选框
	private JRadioButton singleRadio = new JRadioButton(rb.getString("Single"));// 单次

	// 天线选择面板
	JPanel antennaPanel = new JPanel();
	// 连接端口标签
	final JLabel connectedPortLabel = new JLabel("---");
	/**
	 * The four lights are RButton instances, repainted only by GPIControlMsg.
	 */
	private JButton gpi1Light = new RButton("");
	private JButton gpi2Light = new RButton("");
	private JButton gpi3Light = new RButton("");
	private JButton gpi4Light = new RButton("");
	// #endregion

	/** 读写器支持的最大天线数 */
	String maxAntennaCount = "0";
	/**
	 * Filled from fields 3 and 4 of the reader property reply in refreshControlState.
	 */
	private ArrayList antennaList = new ArrayList();
	private ArrayList frequencyList = new ArrayList();

	/**
	 * Shows or hides each column from columnVisible. A visible column gets min and preferred width
	 * 80 and max 380. A hidden one is pinned to 0 on all three, so it cannot be dragged open. The
	 * same limits are set through the header's column model. An index past the model's column
	 * count makes getColumn throw.
	 */
	public final void adjustColumnWidths()
	{
		// Counts visible columns and is used only in the final size call.
		int columnCount = 0;
		for (int i = 0; i < columnVisible.length; i++)
		{
			if (columnVisible[i])
			{
				columnCount++;
				TableColumn column = table.getColumnModel().getColumn(i);
				column.setMaxWidth(380);
				column.setPreferredWidth(80);
				column.setMinWidth(80);

				TableColumn headerColumn = table.getTableHeader().getColumnModel()
						.getColumn(i);
				headerColumn.setMaxWidth(380);
				headerColumn.setPreferredWidth(80);
				headerColumn.setMinWidth(80);

			}
			else
			{
				TableColumn column = table.getColumnModel().getColumn(i);
				column.setMaxWidth(0);
				column.setPreferredWidth(0);
				column.setMinWidth(0);

				TableColumn headerColumn = table.getTableHeader().getColumnModel()
						.getColumn(i);
				headerColumn.setMaxWidth(0);
				headerColumn.setPreferredWidth(0);
				headerColumn.setMinWidth(0);

			}
		}

		table.setSize(table.getHeight(), columnCount * 100);
	}

	/**
	 * 构建盘点用的参数：天线1-8选择(byte)|读取模式|附加参数；
	 * 读写器天线数大于8时追加天线9-24的选择参数
	 * 
	 * @param param
	 *            附加参数，可为空
	 * @return
	 *         去掉末尾'|'后的参数字符串
	 */
	public final String buildInventoryParams(String param)
	{
		String strReturn = "";
		// ANT1 to ANT8 add bits 0x01 to 0x80. Since each bit is distinct, the sum equals the
		// bitwise OR; for example, ANT1 plus ANT3 gives 0x05.
		int AntSelect = 0;
		// Stays -1 only if neither read-type radio is selected.
		int ReadMode = -1;
		// 天线1-8
		if (ant1CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X01;
		}

		if (ant2CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X02;
		}

		if (ant3CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X04;
		}

		if (ant4CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X08;
		}

		if (ant5CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X10;
		}

		if (ant6CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X20;
		}

		if (ant7CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X40;
		}

		if (ant8CheckBox.isSelected())
		{
			AntSelect = AntSelect + 0X80;
		}

		// 读取模式：批量为1，单次为0
		if (inventoryRadio.isSelected())
			ReadMode = 1;
		if (singleRadio.isSelected())
			ReadMode = 0;

		// The byte cast makes values from 128 up negative: ANT8 alone prints -128 and all eight
		// print -1. For example, ANT1 and ANT2 with batch reading give "3|1|".
		strReturn += (byte)AntSelect + "|" + ReadMode + "|";

		// 天线9-24
		SingleMainForm form = this;
		// Summed from the GetNum values of the eAntennaNo constants for ANT9 to ANT24; only the
		// part above the low 8 bits is used below.
		int antennaMap = 0; // 天线9-24的选择掩码
		if (form.ant9CheckBox.isSelected()) {
		antennaMap += eAntennaNo._9.GetNum();
		}
		if (form.ant10CheckBox.isSelected()) {
		antennaMap += eAntennaNo._10.GetNum();
		}
		if (form.ant11CheckBox.isSelected()) {
		antennaMap += eAntennaNo._11.GetNum();
		}
		if (form.ant12CheckBox.isSelected()) {
		antennaMap += eAntennaNo._12.GetNum();
		}
		if (form.ant13CheckBox.isSelected()) {
		antennaMap += eAntennaNo._13.GetNum();
		}
		if (form.ant14CheckBox.isSelected()) {
		antennaMap += eAntennaNo._14.GetNum();
		}
		if (form.ant15CheckBox.isSelected()) {
		antennaMap += eAntennaNo._15.GetNum();
		}
		if (form.ant16CheckBox.isSelected()) {
		antennaMap += eAntennaNo._16.GetNum();
		}
		if (form.ant17CheckBox.isSelected()) {
		antennaMap += eAntennaNo._17.GetNum();
		}
		if (form.ant18CheckBox.isSelected()) {
		antennaMap += eAntennaNo._18.GetNum();
		}
		if (form.ant19CheckBox.isSelected()) {
		antennaMap += eAntennaNo._19.GetNum();
		}
		if (form.ant20CheckBox.isSelected()) {
		antennaMap += eAntennaNo._20.GetNum();
		}
		if (form.ant21CheckBox.isSelected()) {
		antennaMap += eAntennaNo._21.GetNum();
		}
		if (form.ant22CheckBox.isSelected()) {
		antennaMap += eAntennaNo._22.GetNum();
		}
		if (form.ant23CheckBox.isSelected()) {
		antennaMap += eAntennaNo._23.GetNum();
		}
		if (form.ant24CheckBox.isSelected()) {
		antennaMap += eAntennaNo._24.GetNum();
		}

		// 去掉低8位后转为4位十六进制
		int mid = antennaMap / 256;
		String highSelectMap = "";

		// A zero mask becomes "0000". Otherwise toHexString gives lowercase hex, such as "12" for
		// 0x12, which PadLeft fills toward four places with '0'.
		if (mid == 0) {
		highSelectMap = "0000";
		} else {
		highSelectMap = Helper_String.PadLeft(Integer.toHexString(mid), 4, '0');
		}

		// With a param, the ANT9 to ANT24 part is joined to it by '&'; without one, it follows the
		// read mode directly. Either way it is added only when the reader reports more than 8
		// antennas. For example, ANT1 alone, batch mode, no param and a count of 16 give
		// "1|1|10,0000".
		if (Helper_String.isNullOrEmpty(param) == false) {
		strReturn += param;
		if (Integer.valueOf(maxAntennaCount) > 8) {
		strReturn += "&10," + highSelectMap;
		}
		} else {
		if (Integer.valueOf(maxAntennaCount) > 8) {
		strReturn += "10," + highSelectMap;
		}
		}

		// Removes the trailing '|' left when nothing follows the read mode, so "3|1|" becomes
		// "3|1".
		strReturn = Helper_String.trimEnd(strReturn, new Character[] { '|' });

		return strReturn;
	}

	/**
	 * 检查是否已连接读写器，未连接时提示错误
	 */
	Boolean checkConnected()
	{
		// When isNullOrEmpty reports the port unset, a modal error with no parent window is shown
		// and false is returned, so the caller can stop before using the port.
		if (Helper_String.isNullOrEmpty(connectedPort))
		{
			JOptionPane.showMessageDialog(null, rb.getString("Please_connect_reader_first") + "\uff01",
					rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

}
