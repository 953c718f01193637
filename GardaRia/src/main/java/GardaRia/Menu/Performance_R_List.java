/*
 * A dialog for list-reading UHF tags that builds three tabs: read controls with a tag table, a
 * device list, and a debug log. Each button and window event goes to its own listener object,
 * which is given this dialog. Reader callbacks arrive through IAsynchronousMessage. OutPutTags
 * removes duplicate tags by an EPC|TID key and queues rows for new tags onto the Swing event
 * thread. OutPutTagsOver wakes a waiter on the ListRead lock step in mode 0, and WriteDebugMsg
 * appends to the debug tab while refreshing the distinct-tag total.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.ListRead;
import com.cybero.uhf.G3Lib.Models.GPI_Model;
import com.cybero.uhf.G3Lib.Models.Tag_Model;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class Performance_R_List extends JDialog implements
		IAsynchronousMessage {

	private final JPanel mainPanel = new JPanel();

	JTextField intervalField;

	private JTable tagTable;
	DefaultTableModel tableModel;
	// 输出调试消息
	private JTextArea debugArea = new JTextArea();
	private JLabel totalCountLabel = new JLabel("9999");

IAsynchronousMessage callback = this;
	ListRead reader = new ListRead();
	/**
	 * Static, so every instance of this dialog and every class in the package share one running
	 * flag and one set of connection strings.
	 */
	public static Boolean running = false;
	public static int connType = 0;
	public static String connStr = "";
	public static String antennaMask = "";
	public String readerName="";
	public String selectedDevice;

	/**
	 * OutPutTagsOver notifies the ListRead lock-step waiter only while this is 0.
	 */
	public int readMode = 0;

	private Boolean debugEnabled = true;//输出调试信息

	/**
	 * Counts messages appended to debugArea; WriteDebugMsg empties the area and restarts the count
	 * once it reaches 1000.
	 */
	private int debugLineCount = 0;//调试控制条数
	/**
	 * Keys are EPC|TID strings and only key presence matters; the stored value is just the table.
	 * Synchronizing on this map in OutPutTags guards both this map and tagList.
	 */
	HashMap seenTags = new HashMap();
	/**
	 * Distinct EPC|TID keys in arrival order; its size is the number shown in the Total Count
	 * label.
	 */
	ArrayList tagList = new ArrayList();
	private int tagTotal = 0;
	/**
	 * Shows the dialog on its own; a failure during construction is printed rather than thrown.
	 */
	public static void main(String[] args) {
		try {
			Performance_R_List window = new Performance_R_List();
			window.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			window.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the application
	 */
	@SuppressWarnings("static-access")
	public Performance_R_List() {
		super();
		getContentPane().setLayout(new BorderLayout());

		setBounds(100, 100, 886, 490);

		mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		// Null layout: every child is placed by its absolute setBounds values, so resizing the
		// dialog does not move or stretch them.
		mainPanel.setLayout(null);

		final JTabbedPane tabbedPane_ListRead = new JTabbedPane(JTabbedPane.TOP);//选项卡
		tabbedPane_ListRead.setBounds(0, 0, 870, 452);
		mainPanel.add(tabbedPane_ListRead);

		final JPanel panel_ReadInfo = new JPanel();
		tabbedPane_ListRead.addTab("Read", null, panel_ReadInfo, null);//读取信息 选项卡子界面
		panel_ReadInfo.setLayout(null);

		final JPanel panel = new JPanel();//读取控制界面
		panel.setBounds(0, 0, 865, 83);
		panel_ReadInfo.add(panel);
		panel.setBorder(BorderFactory.createTitledBorder("Control:"));
		panel.setLayout(null);

		final JButton Stop_button = new JButton("Stop");//停止按钮
		Stop_button.setBounds(123, 21, 93, 36);
		panel.add(Stop_button);

		final JButton Start_button = new JButton("Start");//开始按钮
		Start_button.setBounds(20, 21, 93, 36);
		panel.add(Start_button);

		final JButton Clear_button = new JButton("Clear");//清除按钮
		Clear_button.setBounds(226, 21, 93, 36);
		panel.add(Clear_button);

		final JComboBox modeCombo = new JComboBox();//模式
		modeCombo.setBounds(329, 29, 80, 21);
	    modeCombo.addItem("Single");
	    modeCombo.addItem("While");
		panel.add(modeCombo);

		intervalField = new JTextField();//轮询间隔：
		intervalField.setText("300");
		intervalField.setBounds(419, 29, 66, 21);
		panel.add(intervalField);
		intervalField.setColumns(10);

		final JCheckBox TIDCheckBox = new JCheckBox("TID");//TID
		TIDCheckBox.setBounds(504, 28, 66, 23);
		panel.add(TIDCheckBox);

		JLabel lblNewLabel = new JLabel("Total Count:");//总数
		lblNewLabel.setBounds(576, 32, 97, 15);
		panel.add(lblNewLabel);

		totalCountLabel.setFont(new Font("宋体", Font.PLAIN, 48));
		totalCountLabel.setBounds(669, 10, 140, 63);
		panel.add(totalCountLabel);

		final JPanel panel_1 = new JPanel();
		panel_1.setBounds(0, 83, 865, 340);
		panel_ReadInfo.add(panel_1);
		panel_1.setBorder(BorderFactory.createTitledBorder("State:"));
		panel_1.setLayout(null);
		 //单标签表格
        String columnNames[]={"Type", "EPC", "TID", "UserData", "ReserveData", "TotalCount","ANT1","ANT2","ANT3","ANT4","R2_ANT1","R2_ANT2","R2_ANT3","R2_ANT4","RSSI"};  
		//单标签表格模式
        tableModel=new DefaultTableModel(null,columnNames);
		// Each row holds 15 values in columnNames order; OutPutTags fills either ANT1-ANT4 or
		// R2_ANT1-R2_ANT4 and puts 0 in the other four.
		tagTable = new JTable(tableModel);//单标签表格界面
        tagTable.setBounds(10, 20, 845, 310);
		panel_1.add(tagTable);

		final JPanel panel_DeviceState = new JPanel();
		tabbedPane_ListRead.addTab("Device List", null, panel_DeviceState,
				null);//设备列表 选项卡子界面
		panel_DeviceState.setLayout(null);

		final JList deviceList = new JList(new DefaultListModel());//设备列表设备框
		deviceList.setBounds(50, 46, 197, 244);
		panel_DeviceState.add(deviceList);

		final JButton new_device_button = new JButton("Add");//加入设备列表 按钮
		new_device_button.setBounds(324, 72, 93, 23);
		panel_DeviceState.add(new_device_button);

		final JButton remove_device_button = new JButton("Remove");//删除设备列表 按钮
		remove_device_button.setBounds(324, 143, 93, 23);
		panel_DeviceState.add(remove_device_button);

		final JButton clear_button = new JButton("Clear");//清除 设备列表 按钮
		clear_button.setBounds(324, 217, 93, 23);
		panel_DeviceState.add(clear_button);

		final JPanel panel_DeviceResultState = new JPanel();
		tabbedPane_ListRead.addTab("Debug", null, panel_DeviceResultState, null);//输出调试信息 选项卡子界面
		panel_DeviceResultState.setLayout(null);

		debugArea.setBounds(0, 0, 865, 423);
		panel_DeviceResultState.add(debugArea);

		

		// Each listener gets this dialog plus only the components it needs to read or toggle.
		Stop_button.addActionListener(new StopReadListener(this,Start_button,Stop_button));
		
		Clear_button.addActionListener(new ClearListListener(this));
		
		Start_button.addActionListener(new StartReadListener(this,Start_button,Stop_button,TIDCheckBox));
		
		modeCombo.addItemListener(new ReaderIndexListener(this,modeCombo));
		
		clear_button.addActionListener(new ReleaseReadersListener(this,deviceList));
		
		remove_device_button.addActionListener(new RemoveReaderListener(this,deviceList));
		
		new_device_button.addActionListener(new AddReaderListener(this));
		
		addWindowListener(new ReaderWindowListener(this));
		
		addWindowFocusListener(new AddReaderFocusListener(this,deviceList));
		
	}

	@Override
	public void GPIControlMsg(GPI_Model gpi) {
		
	}


	@Override
	public void OutPutTags(Tag_Model p) {//将解析的标签显示到表格中
		// Locking seenTags makes the check-then-add on both collections a single step when
		// callbacks arrive from more than one thread; the table rows themselves are added later on
		// the event thread.
		synchronized (seenTags) {
		// A null tag or a nonzero _Result is dropped before either collection is touched.
		if ((p == null)||(p._Result != 0)) return;
		
	
		// tagList records each distinct key whatever reader reported it, so the total counts tags
		// from all readers.
		if(!tagList.contains(p._EPC+"|"+p._TID))
		{	
			tagList.add(p._EPC+"|"+p._TID);
		}
		// Only the first sighting of a key adds a row; later reports of the same tag never update
		// its counts or RSSI in the table.
		if (!seenTags.containsKey(p._EPC+"|"+p._TID)) {//未出现过
			// 新标签则添加列表
			if(p._ReaderName.equals(readerName))
			{
            // Tag from the reader named readerName: its antenna counts go in ANT1-ANT4 and the R2
            // columns are 0.
            Object[] row_1={p._TagType, p._EPC, p._TID, p._UserData, p._TagetData, p._TotalCount, p._ANT1_COUNT,p._ANT2_COUNT,p._ANT3_COUNT,p._ANT4_COUNT,0,0,0,0,p._RSSI};//本台图案信息
			// The row array is built here and added on the Swing event thread, because
			// DefaultTableModel is not thread-safe.
			EventQueue.invokeLater(() -> tableModel.addRow(row_1));
			}					
			else
			{
				// Tag from any other reader: the counts shift to the R2_ANT columns and ANT1-ANT4
				// are 0.
				Object[] row_2={p._TagType, p._EPC, p._TID, p._UserData, p._TagetData, p._TotalCount,0,0,0, 0,p._ANT1_COUNT,p._ANT2_COUNT,p._ANT3_COUNT,p._ANT4_COUNT,p._RSSI};			
				EventQueue.invokeLater(() -> tableModel.addRow(row_2));	
			}
			// The key is stored under the same lock as the check, so a second report of this tag
			// cannot queue a duplicate row.
			seenTags.put(p._EPC+"|"+p._TID, tagTable);
		}
	}
	}

	@Override
	public void OutPutTagsOver() {
		// notify must run while holding _LockStep's monitor, or it throws
		// IllegalMonitorStateException; it wakes at most one thread waiting on that object.
		synchronized(reader._LockStep)
		{
		  // In any mode other than 0, no waiter is woken and only the debug line below is written.
		  if (readMode == 0) 
		  {
			  reader._LockStep.notify();
		  }
		}
		WriteDebugMsg("-------------标签读取结束--------------");
	
		
	}

	@Override
	public void PortClosing(String address) {
		
		
	}

	@Override
	public void PortConnecting(String address) {
		
		
	}

	@Override
	public void WriteDebugMsg(String msg) {
		// With debugEnabled false, the Total Count label is not refreshed either, because that
		// update happens further down.
		if (!this.debugEnabled) {
			return;
		}
		if(debugLineCount>=1000)
		{
			debugLineCount = 0;
			debugArea.setText("");
		}
		// The total is refreshed only here, on each debug message, not in OutPutTags.
		totalCountLabel.setText(String.valueOf(tagList.size()));
		debugArea.append(msg+"\r\n");
		debugLineCount++;
		
		
	}

	@Override
	public void WriteLog(String p) {
		
	}
}
