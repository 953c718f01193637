/*
 * Shows a hub reading dialog with a toolbar of read and write actions, antenna and tag-type
 * choices, live counters and a 26-column tag table. Reads reach the table through the reader
 * callback OutPutTags or through the static addTag. Both fold them into one row per EPC|TID key: a
 * new key appends a row and records its position in rowIndexByTag, and a repeat bumps TotalCount
 * and one antenna column and refreshes RSSI and ReadTime. The table, its model, the tag maps and
 * the counters are static, so they are shared across instances, and each new dialog replaces the
 * table and model. updateColumnWidths applies columnVisible to the table, and checkConnect tests
 * connectedPort before an action.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Implements IAsynchronousMessage so the reader library can push tag reads and port or GPI events
 * into this dialog; of those callbacks only OutPutTags does any work here.
 */
public class SubAntRead extends JDialog implements IAsynchronousMessage {
	/**
	 * Static and assigned in the constructor; updateColumnWidths reads its column model, and both
	 * tag handlers store it as the value for each key in seenTags, though only the keys are ever
	 * looked up.
	 */
	static JTable table;
	IAsynchronousMessage listener = this;
	/**
	 * Opens the dialog with a null port, so connectedPort starts as null.
	 */
	public static void main(String[] args) { // 主函数，入口
		try {
			SubAntRead dialog = new SubAntRead((String) null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Static, so the port passed to the most recent constructor is the one checkConnect tests for
	 * every instance.
	 */
	public static String connectedPort = "";
	/**
	 * Rows are only appended, never removed, by the two tag handlers here, and the row positions
	 * kept in rowIndexByTag depend on that append order.
	 */
	static DefaultTableModel tableModel;


	// 初始化各列是否显示，Frequency、Phase、ReadTime三列默认隐藏，其余显示
	public static Boolean[] columnVisible = { true,//0
											true,//1
											true,//2
											true,//3
											true,//4
											true,//5
											true,//6
											true,//7
											true,//8
											true,//9
											true,//10
											true,//11
											true,//12
											true,//13
											true,//14
											true,//15
											true,//16
											true,//17
											true,//18
											true,//19
											true,//20
											true,//21
											true,//22
											false,//23
											false,//24
											false };//25

	Boolean paused = false;

	// 保存曾经标签的哈希表
	static HashMap seenTags = new HashMap();
	/**
	 * Maps each EPC|TID key to the model row it was appended at, taken from rowCount; a lookup
	 * stays correct only while rows are not removed or reordered without rebuilding this map and
	 * rowCount together.
	 */
	static HashMap rowIndexByTag = new HashMap();
	/**
	 * Number of rows appended so far, which is also the index the next new tag receives; it must
	 * stay equal to tableModel's row count.
	 */
	static int rowCount = 0;
	Boolean inventoryActive = false;
	long lastTime = 0;
	Date startDate;// 开始时间
	
	public static boolean readEnabled = false;
	static Boolean countReads = false;
	/**
	 * Raised once for every read the two handlers accept, whether new tag or repeat; repeats of a
	 * tag type other than 6C, GB and 6B are not counted.
	 */
	static int totalReads = 0;// 叠加起来的数目
	public static String readFilter6C = "";
	public static String readFilter6B = "";
	public static String readFilterGB = "";
	
	public static String readOptions6C, readOptions6B, readOptionsGB;

	private Locale locale = Locale.getDefault();
	/**
	 * Loaded during field initialisation, before the constructor body runs, so every
	 * bundle.getString call below can use it; a key missing from the bundle makes getString throw
	 * MissingResourceException.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", locale);

	public SubAntRead(String port) {
		// Written to the static field, so opening another dialog changes the port that all
		// instances see.
		connectedPort = port;
		// getResource returns null if an image file is missing from the /Resource folder on the
		// classpath.
		setIconImage(Toolkit.getDefaultToolkit().getImage(SubAntRead.class.getResource("/Resource/logo.png")));
		setTitle(bundle.getString("Hub"));
		getContentPane().setForeground(Color.BLUE);
		setBounds(100, 100, 1225, 553);
		// With a null layout every component is placed only by its setBounds rectangle, so the
		// coordinates below must be kept consistent by hand when anything is resized.
		getContentPane().setLayout(null);

		JPanel panel = new JPanel();
		panel.setBounds(0, 0, 902, 51);
		getContentPane().add(panel);

		JButton readEpcButton = new JButton("");
		readEpcButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10010.png")));
		panel.add(readEpcButton);

		JButton readTidButton = new JButton("");
		readTidButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10011.png")));
		panel.add(readTidButton);

		// Created here but added after customReadButton, so the toolbar order is read EPC, read
		// TID, custom read, stop, then the three write buttons, the column selector and clear
		// list.
		JButton stopButton = new JButton("");

		JButton customReadButton = new JButton("");
		customReadButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10012.png")));
		panel.add(customReadButton);
		stopButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10013.png")));
		panel.add(stopButton);

		JButton writeEpcButton = new JButton("");
		writeEpcButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10015.png")));
		panel.add(writeEpcButton);

		JButton writeUserDataButton = new JButton("");
		writeUserDataButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10016.png")));
		panel.add(writeUserDataButton);

		JButton customWriteButton = new JButton("");
		customWriteButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10014.png")));
		panel.add(customWriteButton);

		JButton selectColumnButton = new JButton("");
		selectColumnButton.addActionListener(new OptionDialogAction(this));
		selectColumnButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10017.png")));
		panel.add(selectColumnButton);

		JButton clearListButton = new JButton("");
		clearListButton.setIcon(new ImageIcon(SubAntRead.class.getResource("/Resource/10020.png")));
		panel.add(clearListButton);

		// Twenty-six names whose order fixes the indices the tag handlers write: TotalCount 5,
		// ANT1 to ANT16 at 6 to 21, RSSI 22 and ReadTime 25; columnVisible needs one entry per
		// column.
		String[] columnNames = { "Type", "EPC", "TID", "UserData", "ReserveData", "TotalCount", "ANT1", "ANT2",
				"ANT3", "ANT4", "ANT5", "ANT6", "ANT7", "ANT8", "ANT9", "ANT10", "ANT11",
				"ANT12", "ANT13", "ANT14", "ANT15", "ANT16", "RSSI", "Frequency", "Phase",
				"ReadTime" };
		tableModel = new DefaultTableModel(null, columnNames);// table和tableModel里的列要对应
		// Each group makes its radio buttons mutually exclusive: btGroup8 holds inventory versus
		// single read, btGroup7 the three tag types.
		ButtonGroup btGroup8 = new ButtonGroup();
		ButtonGroup btGroup7 = new ButtonGroup();

		JLabel nowConncet = new JLabel(bundle.getString("NowConnect"));
		nowConncet.setBounds(912, 496, 99, 15);
		getContentPane().add(nowConncet);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBounds(912, 10, 289, 246);
		panel_1.setBorder(BorderFactory.createTitledBorder(bundle.getString("Control")));
		getContentPane().add(panel_1);
		panel_1.setLayout(null);
		
		JCheckBox antCheckBox1 = new JCheckBox(bundle.getString("Ant1"));
		// Antenna 1 starts checked, and antennas 2 to 8 start unchecked.
		antCheckBox1.setSelected(true);
		antCheckBox1.setBounds(9, 22, 67, 23);
		panel_1.add(antCheckBox1);
		
		JCheckBox antCheckBox2 = new JCheckBox(bundle.getString("Ant2"));
		antCheckBox2.setBounds(78, 22, 67, 23);
		panel_1.add(antCheckBox2);
		
		JCheckBox antCheckBox3 = new JCheckBox(bundle.getString("Ant3"));
		antCheckBox3.setBounds(147, 22, 67, 23);
		panel_1.add(antCheckBox3);
		
		JCheckBox antCheckBox4 = new JCheckBox(bundle.getString("Ant4"));
		antCheckBox4.setBounds(216, 22, 67, 23);
		panel_1.add(antCheckBox4);

		JCheckBox antCheckBox5 = new JCheckBox(bundle.getString("Ant5"));
		antCheckBox5.setBounds(9, 50, 67, 23);
		panel_1.add(antCheckBox5);
		
		JCheckBox antCheckBox6 = new JCheckBox(bundle.getString("Ant6"));
		antCheckBox6.setBounds(78, 50, 67, 23);
		panel_1.add(antCheckBox6);
		
		JCheckBox antCheckBox7 = new JCheckBox(bundle.getString("Ant7"));
		antCheckBox7.setBounds(147, 50, 67, 23);
		panel_1.add(antCheckBox7);
		
		JCheckBox antCheckBox8 = new JCheckBox(bundle.getString("Ant8"));
		antCheckBox8.setBounds(216, 50, 67, 23);
		panel_1.add(antCheckBox8);

		JPanel panel_4 = new JPanel();
		panel_4.setBounds(19, 95, 247, 60);
		panel_4.setBorder(BorderFactory.createTitledBorder(bundle.getString("Read_Type")));
		panel_1.add(panel_4);
		
		JRadioButton continueRadioButtion = new JRadioButton(bundle.getString("Inventory"));
		continueRadioButtion.setSelected(true);
		panel_4.add(continueRadioButtion);

		JRadioButton singleRadioButtion = new JRadioButton(bundle.getString("Single"));
		panel_4.add(singleRadioButtion);
		btGroup8.add(singleRadioButtion);
		btGroup8.add(continueRadioButtion);
		
		JPanel panel_5 = new JPanel();
		panel_5.setBounds(19, 165, 247, 60);
		panel_5.setBorder(BorderFactory.createTitledBorder(bundle.getString("Tag_Type")));
		panel_1.add(panel_5);
		
		JRadioButton sixRadioButtion = new JRadioButton(bundle.getString("6C_Tag"));
		// 6C is the tag type selected when the dialog opens.
		sixRadioButtion.setSelected(true);
		panel_5.add(sixRadioButtion);
		
		JRadioButton sixBRadioButtion = new JRadioButton(bundle.getString("6B_Tag"));
		panel_5.add(sixBRadioButtion);
		
		JRadioButton hRadioButtion = new JRadioButton(bundle.getString("GB_Tag"));
		panel_5.add(hRadioButtion);
		btGroup7.add(sixRadioButtion);
		btGroup7.add(sixBRadioButtion);
		btGroup7.add(hRadioButtion);
		
		JLabel statusInfo = new JLabel("---");
		statusInfo.setHorizontalAlignment(SwingConstants.CENTER);
		statusInfo.setBounds(988, 496, 213, 15);
		getContentPane().add(statusInfo);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBounds(912, 266, 289, 220);
		panel_2.setBorder(BorderFactory.createTitledBorder(bundle.getString("Real-Time")));
		getContentPane().add(panel_2);
		panel_2.setLayout(null);

		// The live counter labels all start at 0 and are passed as components to the read, reset
		// and custom read listeners below.
		JLabel tagCountLabel = new JLabel("0");		
		tagCountLabel.setBounds(152, 41, 54, 15);
		panel_2.add(tagCountLabel);

		JLabel rateLabel = new JLabel("0");
		rateLabel.setBounds(152, 91, 54, 15);
		panel_2.add(rateLabel);
		
		JLabel elapsedLabel = new JLabel("0");
		elapsedLabel.setBounds(152, 116, 54, 15);
		panel_2.add(elapsedLabel);
		
		JLabel label_1 = new JLabel(bundle.getString("Time(S)"));
		label_1.setBounds(49, 116, 69, 15);
		panel_2.add(label_1);
		
		JLabel label_3_1 = new JLabel(bundle.getString("Speed(T/S)"));
		label_3_1.setBounds(49, 91, 84, 15);
		panel_2.add(label_3_1);
		
		JLabel label_2_1 = new JLabel(bundle.getString("TagCount"));
		label_2_1.setBounds(50, 41, 68, 15);
		panel_2.add(label_2_1);
		
		JLabel label_2_2 = new JLabel(bundle.getString("ReadCount"));
		label_2_2.setBounds(49, 66, 85, 15);
		panel_2.add(label_2_2);
		
		JLabel totalReadsLabel = new JLabel("0");
		totalReadsLabel.setBounds(152, 66, 54, 15);
		panel_2.add(totalReadsLabel);
		
		JLabel label_4_1 = new JLabel("GPI:");
		label_4_1.setBounds(49, 141, 54, 15);
		panel_2.add(label_4_1);
		
		JButton GPI1Btn = new RButton("");
		GPI1Btn.addActionListener(new EmptyActionListener(this));
				
		GPI1Btn.setBackground(Color.BLUE);
		GPI1Btn.setBounds(90, 137, 23, 23);
		panel_2.add(GPI1Btn);
		
		
		JButton GPI2Btn = new RButton("");
		GPI2Btn.setBackground(Color.BLUE);
		GPI2Btn.setBounds(126, 137, 23, 23);
		panel_2.add(GPI2Btn);
		
		JButton GPI3Btn = new RButton("");
		GPI3Btn.setBackground(Color.BLUE);
		GPI3Btn.setBounds(162, 137, 23, 23);
		panel_2.add(GPI3Btn);
		
		JButton GPI4Btn = new RButton("");
		GPI4Btn.setBackground(Color.BLUE);
		GPI4Btn.setBounds(195, 137, 23, 23);
		panel_2.add(GPI4Btn);

		// 清空列表
		clearListButton.addActionListener(new ResetActionListener(this, rateLabel, tagCountLabel, elapsedLabel));

		writeUserDataButton.addActionListener(new WriteTagListener(this, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8));

		// Read TID and read EPC are given different listener classes, but both receive the same
		// components: every toolbar button, the counter labels, the eight antenna boxes and all
		// five radio buttons.
		readTidButton.addActionListener(new ReadStartListener(this, sixRadioButtion, sixBRadioButtion, hRadioButtion, continueRadioButtion, readEpcButton, readTidButton, customReadButton, stopButton, writeEpcButton, writeUserDataButton, customWriteButton, selectColumnButton, clearListButton, tagCountLabel, elapsedLabel, rateLabel, totalReadsLabel, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8, singleRadioButtion));
		readEpcButton.addActionListener(new ReadAction(this, sixRadioButtion, sixBRadioButtion, hRadioButtion, continueRadioButtion, readEpcButton, readTidButton, customReadButton, stopButton, writeEpcButton, writeUserDataButton, customWriteButton, selectColumnButton, clearListButton, tagCountLabel, elapsedLabel, rateLabel, totalReadsLabel, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8, singleRadioButtion));
		customWriteButton.addActionListener(new WriteAction(this, sixRadioButtion,sixBRadioButtion,hRadioButtion, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8));

		writeEpcButton.addActionListener(new WriteEpcActionListener(this, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8));
		// The focus and window listeners receive this dialog and all nine toolbar buttons.
		addWindowFocusListener(new SubAntReadFocusListener(this, statusInfo,readEpcButton,readTidButton,customReadButton,stopButton,writeEpcButton,writeUserDataButton,customWriteButton,selectColumnButton,clearListButton));
		stopButton.addActionListener(new StopReadAction(this, readEpcButton, readTidButton, customReadButton, stopButton, writeEpcButton, writeUserDataButton, customWriteButton, selectColumnButton, clearListButton));;

		// 自定义读标签事件
		customReadButton.addActionListener(new StartReadAction(this, rateLabel, tagCountLabel, elapsedLabel, sixRadioButtion, sixBRadioButtion, hRadioButtion, readEpcButton, readTidButton, customReadButton, stopButton, writeEpcButton, writeUserDataButton, customWriteButton, selectColumnButton, clearListButton, continueRadioButtion, totalReadsLabel, antCheckBox1, antCheckBox2, antCheckBox3, antCheckBox4, antCheckBox5, antCheckBox6, antCheckBox7, antCheckBox8, singleRadioButtion));

		addWindowListener(new StopOnCloseListener(this,readEpcButton,readTidButton,customReadButton,stopButton,writeEpcButton,writeUserDataButton,customWriteButton,selectColumnButton,clearListButton));

		// 切出切入监听
		addFocusListener(new ButtonFocusListener(this, readEpcButton,readTidButton,customReadButton,stopButton,writeEpcButton,writeUserDataButton,customWriteButton,selectColumnButton,clearListButton));

		readEpcButton.setToolTipText(bundle.getString("Read_EPC"));
		readTidButton.setToolTipText(bundle.getString("Read_TID"));
		customReadButton.setToolTipText(bundle.getString("Custom_Read(advance)"));
		stopButton.setToolTipText(bundle.getString("Stop"));
		writeEpcButton.setToolTipText(bundle.getString("Write_EPC"));
		writeUserDataButton.setToolTipText(bundle.getString("Write_UserData"));
		customWriteButton.setToolTipText(bundle.getString("Custom_Write(advance)"));
		selectColumnButton.setToolTipText(bundle.getString("Select_Coloum"));
		clearListButton.setToolTipText(bundle.getString("Clear_List"));

		// Built only after tableModel exists; this model's columns are the ones updateColumnWidths
		// indexes by columnVisible position.
		table = new JTable(tableModel);
		table.getTableHeader().setReorderingAllowed(false);// 禁止拖动列位置
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// 关闭自动调整列宽
		// With auto-resize off, the widths set by updateColumnWidths are kept, and the scroll pane
		// scrolls horizontally once the visible columns exceed its 902-pixel width.
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setBounds(0, 61, 902, 425);
		getContentPane().add(scrollPane);

	}

	/**
	 * The debug and log callbacks do nothing here.
	 */
	public void WriteDebugMsg(String msg) {
	}

	public void WriteLog(String param1) {

	}

	@Override
	public void OutPutTags(Tag_Model msg) {

		// A read whose _Result is non-zero is dropped before the table or counters are touched.
		if (msg.equals(null) || msg._Result != 0)
			return;
		// Locking seenTags serialises this method with addTag, so the check for a key and the row
		// it adds cannot interleave with another read of the same key.
		synchronized (seenTags) {

			if (!seenTags.containsKey(msg._EPC + "|" + msg._TID)) {// 我们使用的标签为EPC+TID
				// This row has 26 values: six leading fields, ANT1-ANT16 at indices 6-21, then
				// RSSI, Frequency, Phase and ReadTime at 22-25. The later updates write RSSI to 22
				// and ReadTime to 25 to match this layout.
				Object[] NewData = { msg._TagType, msg._EPC, msg._TID, msg._UserData, msg._TagetData, msg._TotalCount, msg._ANT1_COUNT,
						msg._ANT2_COUNT, msg._ANT3_COUNT, msg._ANT4_COUNT, msg._ANT5_COUNT, msg._ANT6_COUNT, msg._ANT7_COUNT, msg._ANT8_COUNT, 
						msg._ANT9_COUNT, msg._ANT10_COUNT, msg._ANT11_COUNT, msg._ANT12_COUNT,
						msg._ANT13_COUNT, msg._ANT14_COUNT, msg._ANT15_COUNT, msg._ANT16_COUNT,
						msg._RSSI, msg._Frequency, msg._Phase, msg._ReadTime };
				// 前提是按天线排列
				if (msg._ANT_NUM <= 8) {
					// Only antennas up to 8 are marked on a new row: for _ANT_NUM 2, column 7
					// (ANT2) and TotalCount become 1; above 8 both keep the values copied from
					// msg.
					NewData[5 + msg._ANT_NUM] = 1;// 所在天线列置为1
					NewData[5] = 1;// 总数默认为1
				}
				// The row index is recorded as rowCount before the increment, so the first tag
				// maps to row 0, the second to row 1, and so on.
				tableModel.addRow(NewData);
				seenTags.put(msg._EPC + "|" + msg._TID, table);
				rowIndexByTag.put(msg._EPC + "|" + msg._TID, rowCount);
				rowCount++;

				totalReads++;
				// 检查是否选中追加计数
			} else {
				// The key is known to exist here because seenTags and rowIndexByTag are always
				// filled together in the same locked block.
				int index = (int) rowIndexByTag.get(msg._EPC + "|" + msg._TID);

				// Only 6C, GB and 6B repeats update the row; a repeat of any other type leaves the
				// row and totalReads unchanged.
				if (msg._TagType.equals("6C") || msg._TagType.equals("GB")) {
					// Whether countReads is set or not, the same updates follow, so its value does
					// not change this method's result.
					if (countReads) {
						Object o = tableModel.getValueAt(index, 5);
						// TotalCount is parsed from the cell's text, so the cell must hold an
						// integer; for example 4 becomes 5, and a read on antenna 3 also raises
						// column 8 from 2 to 3.
						int num = Integer.parseInt(o.toString());
						tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
						if (msg._ANT_NUM <= 8) {// 在有天线数的范围内
							Object o2 = tableModel.getValueAt(index, 5 + msg._ANT_NUM);
							num = Integer.parseInt(o2.toString());
							tableModel.setValueAt(num + 1, index, 5 + msg._ANT_NUM);// 某天线标签数+1
						}
						// RSSI and ReadTime always show the latest read, not a running value.
						tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
						tableModel.setValueAt(msg._ReadTime, index, 25);
						totalReads++;
					}
					else {
						Object o = tableModel.getValueAt(index, 5);
						int num = Integer.parseInt(o.toString());
						tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
						if (msg._ANT_NUM <= 8) {// 在有天线数的范围内
							Object o2 = tableModel.getValueAt(index, 5 + msg._ANT_NUM);
							num = Integer.parseInt(o2.toString());
							tableModel.setValueAt(num + 1, index, 5 + msg._ANT_NUM);// 某天线标签数+1
						}
						tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
						tableModel.setValueAt(msg._ReadTime, index, 25);
						totalReads++;
					}
				}
				// 6B repeats get the same updates without any countReads check.
				if (msg._TagType.equals("6B")) {
					Object o = tableModel.getValueAt(index, 5);
					int num = Integer.parseInt(o.toString());
					tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
					if (msg._ANT_NUM <= 8) {// 在有天线数的范围内
						Object o2 = tableModel.getValueAt(index, 5 + msg._ANT_NUM);
						num = Integer.parseInt(o2.toString());
						tableModel.setValueAt(num + 1, index, 5 + msg._ANT_NUM);// 某天线标签数+1
					}
					tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
					tableModel.setValueAt(msg._ReadTime, index, 25);
					totalReads++;
				}

			}

		}
	}

	/**
	 * The end-of-read, port and GPI callbacks are empty, so those events leave this dialog
	 * unchanged.
	 */
	@Override
	public void OutPutTagsOver() {

	}

	@Override
	public void PortConnecting(String comName) {

	}

	@Override
	public void PortClosing(String comName) {

	}

	@Override
	public void GPIControlMsg(GPI_Model gpi) {

	}

	/**
	 * 根据勾选更改列宽
	 */
	public final void updateColumnWidths() {
		// Walks every entry of columnVisible and sets widths by position, so columnVisible must
		// not be longer than the table's column count, or getColumn throws.
		for (int i = 0; i < columnVisible.length; i++) {
			if (columnVisible[i]) {
				TableColumn col = table.getColumnModel().getColumn(i);
				// A visible column opens at 80 pixels and can be widened up to 380.
				col.setMaxWidth(380);
				col.setPreferredWidth(80);
				col.setMinWidth(80);
				TableColumn col1 = table.getTableHeader().getColumnModel().getColumn(i);
				col1.setMaxWidth(380);
				col1.setPreferredWidth(80);
				col1.setMinWidth(0);
				// 上述宽度三个有区别：maxWidth为最大，preferredWidth为列默认，minWidth为人手也无法缩小

			} else {
				// A hidden column gets zero for all three widths, which collapses it on screen but
				// keeps it in the model, so the column indices the handlers write stay valid.
				TableColumn col = table.getColumnModel().getColumn(i);
				col.setMaxWidth(0);
				col.setPreferredWidth(0);
				col.setMinWidth(0);
				TableColumn col1 = table.getTableHeader().getColumnModel().getColumn(i);
				col1.setMaxWidth(0);
				col1.setPreferredWidth(0);
				col1.setMinWidth(0);
			}

		}
	}
	/**
	 * Static counterpart of OutPutTags for hub reads: the antenna number comes from msg._Bag
	 * instead of _ANT_NUM, and all sixteen antenna columns can be marked.
	 */
	public static void addTag(Tag_Model msg) {
		if (msg.equals(null) || msg._Result != 0)
			return;
		synchronized (seenTags) {
			if (!seenTags.containsKey(msg._EPC + "|" + msg._TID)) {
				Object[] NewData = { msg._TagType, msg._EPC, msg._TID, msg._UserData, msg._TagetData, msg._TotalCount,
						msg._ANT1_COUNT, msg._ANT2_COUNT, msg._ANT3_COUNT, msg._ANT4_COUNT, msg._ANT5_COUNT, msg._ANT6_COUNT, msg._ANT7_COUNT, msg._ANT8_COUNT,
						msg._ANT9_COUNT, msg._ANT10_COUNT, msg._ANT11_COUNT, msg._ANT12_COUNT,
						msg._ANT13_COUNT, msg._ANT14_COUNT, msg._ANT15_COUNT, msg._ANT16_COUNT, msg._RSSI, msg._Frequency, msg._Phase,
						msg._ReadTime };

				int index=Integer.valueOf(msg._Bag);

				// The library counts the read under its main antenna; a hub row counts it only
				// under its sub-antenna. An antenna number of at most 16 maps to column
				// 5 + index. For example, _Bag "3" sets column 8 (ANT3) and TotalCount to 1.
				java.util.Arrays.fill(NewData, 6, 22, 0);
				// Above 16 no antenna column is marked, and TotalCount keeps msg._TotalCount.
				if (index <= 16) {
					NewData[5 + index] = 1;
					NewData[5] = 1;// totalCount初始化为1
				}
				tableModel.addRow(NewData);
				seenTags.put(msg._EPC + "|" + msg._TID, table);
				// As in OutPutTags, the new row's index is the value of rowCount before the
				// increment.
				rowIndexByTag.put(msg._EPC + "|" + msg._TID, rowCount);
				rowCount++;
				totalReads++;
				// 检查是否选中追加计数
			} else {
				int index = (int) rowIndexByTag.get(msg._EPC + "|" + msg._TID);
				// Repeats also take the antenna from _Bag, so a tag seen on sub-antennas 3 and 5
				// accumulates its counts in columns 8 and 10.
				int ant = Integer.valueOf(msg._Bag);// 获取到该标签的天线号
				// Same per-type rules as OutPutTags: 6C and GB update whatever countReads holds,
				// 6B updates without checking it, and other types are ignored.
				if (msg._TagType.equals("6C") || msg._TagType.equals("GB")) {
					if (countReads) {
						Object o = tableModel.getValueAt(index, 5);
						int num = Integer.parseInt(o.toString());
						tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
						if (ant <= 16) {// 在有天线数的范围内
							Object o2 = tableModel.getValueAt(index, 5 + ant);
							num = Integer.parseInt(o2.toString());
							tableModel.setValueAt(num + 1, index, 5 + ant);// 某天线标签数+1
						}
						tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
						tableModel.setValueAt(msg._ReadTime, index, 25);
						totalReads++;
					} else {
						Object o = tableModel.getValueAt(index, 5);
						int num = Integer.parseInt(o.toString());
						tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
						if (ant <= 16) {// 在有天线数的范围内
							Object o2 = tableModel.getValueAt(index, 5 + ant);
							num = Integer.parseInt(o2.toString());
							tableModel.setValueAt(num + 1, index, 5 + ant);// 某天线标签数+1
						}
						tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
						tableModel.setValueAt(msg._ReadTime, index, 25);
						totalReads++;
					}
				}

				if (msg._TagType.equals("6B")) {
					Object o = tableModel.getValueAt(index, 5);
					int num = Integer.parseInt(o.toString());
					tableModel.setValueAt(num + 1, index, 5);// 总读标签次数+1
					if (ant <= 16) {// 在有天线数的范围内
						Object o2 = tableModel.getValueAt(index, 5 + ant);
						num = Integer.parseInt(o2.toString());
						tableModel.setValueAt(num + 1, index, 5 + ant);// 某天线标签数+1
					}
					tableModel.setValueAt(msg._RSSI, index, 22);// 记录新当前的RSSI
					tableModel.setValueAt(msg._ReadTime, index, 25);
					totalReads++;
				}

			}

		}
	}

	// 未连接读写器时弹出错误提示
	Boolean checkConnect() {
		// Shows a localized error dialog and returns false when no port is recorded; otherwise
		// returns true without showing anything.
		if (Helper_String.isNullOrEmpty(connectedPort)) {
			JOptionPane.showMessageDialog(null, bundle.getString("Please_connect_reader_first") + "\uff01",
					bundle.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
