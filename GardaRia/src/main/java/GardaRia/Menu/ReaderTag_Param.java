/*
 * Builds the custom-read dialog: a tabbed pane with one tab each for 6C, 6B and GB tags, laid out
 * by absolute coordinates and labelled from the GardaRia.Language bundle. Text fields are
 * package-private fields, while check boxes and combo boxes stay constructor locals and are passed
 * straight to the listeners. Those listeners are ReaderTagParamListener on the 6C match type, a
 * save listener behind each tab's Confirm button, and ReaderTagOptionsRestorer on the window. The
 * constructor argument only chooses which tab opens first. Two helpers format a byte or a short
 * through the G3Lib string helpers.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_Protocol;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class ReaderTag_Param extends JDialog {

	private final JPanel panel = new JPanel();
	/**
	 * These fields are package-private, so any GardaRia.Menu class holding this dialog can read
	 * them; the suffix 6C, 6B or GB names the tab that contains the field.
	 */
	JTextField modelStart6C;
	JTextField content6C;
	JTextField modelLength6C;
	JTextField userDataStart6C;
	JTextField userDataLength6C;
	JTextField tidStart6C;
	JTextField tidLength6C;
	JTextField userDataStart6B;
	JTextField userDataLength6B;
	JTextField matchingTid6B;
	JTextField modelStartGB;
	JTextField contentGB;
	JTextField modelLengthGB;
	JTextField matchLengthGB;
	JTextField lengthGB;
	JTextField subAreaGB;
	JTextField passwordGB;

	private Locale locale = Locale.getDefault();
	/**
	 * Field initializers run before the constructor body, so the bundle is already loaded when
	 * setTitle needs it. A missing bundle or key makes getBundle or getString throw
	 * MissingResourceException.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language", this.locale);

	/**
	 * Opens the dialog on its own with a null tag type, which matches none of the checks at the
	 * end of the constructor, so the first-added 6C tab stays selected.
	 */
	public static void main(String[] args) {
		try {
			ReaderTag_Param dialog = new ReaderTag_Param(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public ReaderTag_Param(String tagType) {
		setTitle(bundle.getString("Custom_Read"));
		setBounds(100, 100, 606, 392);
		getContentPane().setLayout(new BorderLayout());
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, BorderLayout.CENTER);
		// With a null layout, each component is placed only by its setBounds call and nothing
		// reflows on resize, so any new widget needs explicit coordinates.
		panel.setLayout(null);

		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(0, 0, 590, 354);
		panel.add(tabbedPane);

		// ======Begin 6C PANEL======
		JPanel c6 = new JPanel();
		tabbedPane.addTab(bundle.getString("6C_Tag"), null, c6, null);
		c6.setLayout(null);

		// The check boxes relate to the fields on their rows (y about 20, 89, 156 and 225) only
		// through matching coordinates; no code links them.
		JCheckBox c6Matching = new JCheckBox(bundle.getString("Matching"));
		c6Matching.setBounds(20, 20, 103, 23);
		c6.add(c6Matching);
		
	    JCheckBox c6TID = new JCheckBox("TID");
		c6TID.setBounds(20, 89, 103, 23);
		c6.add(c6TID);

		JCheckBox c6UserData = new JCheckBox(bundle.getString("UserData"));
		c6UserData.setBounds(20, 156, 103, 23);
		c6.add(c6UserData);

		JCheckBox c6Reserved = new JCheckBox(bundle.getString("Reserved"));
		c6Reserved.setBounds(20, 225, 103, 23);
		c6.add(c6Reserved);


		JLabel l1_1 = new JLabel(bundle.getString("Model") + ":");
		l1_1.setBounds(180, 24, 73, 15);
		c6.add(l1_1);

		JLabel l1_2 = new JLabel(bundle.getString("Content") + "(Hex):");
		l1_2.setBounds(199, 49, 95, 15);
		c6.add(l1_2);

		JLabel l1_3 = new JLabel(bundle.getString("Start") + ":");
		l1_3.setBounds(373, 24, 73, 15);
		c6.add(l1_3);

		JComboBox c6MatchingTpye = new JComboBox();
		// The listener is attached before any item is added. Adding the first item into an empty
		// model selects it, so the listener gets a selection event during construction, before the
		// text fields below are assigned.
		c6MatchingTpye.addItemListener(new ReaderTagParamListener(this,c6MatchingTpye));
		c6MatchingTpye.setBounds(260, 21, 93, 21);
		// The order of addItem calls fixes the indices: 0 No_Match, 1 EPC, 2 TID, 3 UserData. The
		// GB list puts TID before EPC, so index 1 names a different area on each tab.
		c6MatchingTpye.addItem(bundle.getString("No_Match"));
		c6MatchingTpye.addItem("EPC");
		c6MatchingTpye.addItem("TID");
		c6MatchingTpye.addItem(bundle.getString("UserData"));
		c6.add(c6MatchingTpye);

		modelStart6C = new JTextField();
		modelStart6C.setText("0");
		modelStart6C.setBounds(446, 21, 66, 21);
		c6.add(modelStart6C);
		modelStart6C.setColumns(10);

		content6C = new JTextField();
		content6C.setBounds(304, 46, 208, 21);
		c6.add(content6C);
		content6C.setColumns(10);

		JLabel l1_2_1 = new JLabel(bundle.getString("Model") + ":");
		l1_2_1.setBounds(168, 93, 73, 15);
		c6.add(l1_2_1);

		JComboBox c6MatchingModel = new JComboBox();
		c6MatchingModel.setBounds(243, 90, 110, 21);
		c6MatchingModel.addItem(bundle.getString("Autoadaptation"));
		c6MatchingModel.addItem(bundle.getString("Fixed_length"));
		c6.add(c6MatchingModel);

		JLabel l1_3_2 = new JLabel(bundle.getString("Length") + ":");
		l1_3_2.setBounds(363, 93, 73, 15);
		c6.add(l1_3_2);

		// modelLength6C sits on the TID row (y 90), beside the Autoadaptation/Fixed_length choice,
		// and defaults to 6.
		modelLength6C = new JTextField();
		modelLength6C.setText("6");
		modelLength6C.setBounds(446, 90, 66, 21);
		c6.add(modelLength6C);
		modelLength6C.setColumns(10);
 
		JLabel l1_3_1 = new JLabel(bundle.getString("Start") + ":");
		l1_3_1.setBounds(199, 160, 73, 15);
		c6.add(l1_3_1);

		userDataStart6C = new JTextField();
		userDataStart6C.setText("0");
		userDataStart6C.setBounds(282, 157, 66, 21);
		c6.add(userDataStart6C);
		userDataStart6C.setColumns(10);

		JLabel l1_3_3 = new JLabel(bundle.getString("Length") + ":");
		l1_3_3.setBounds(363, 160, 73, 15);
		c6.add(l1_3_3);

		userDataLength6C = new JTextField();
		userDataLength6C.setText("6");
		userDataLength6C.setBounds(446, 157, 66, 21);
		c6.add(userDataLength6C);
		userDataLength6C.setColumns(10);

		JLabel l1_3_1_1 = new JLabel(bundle.getString("Start") + ":");
		l1_3_1_1.setBounds(199, 229, 73, 15);
		c6.add(l1_3_1_1);

		// tidStart6C and tidLength6C are placed on the Reserved check box's row (y 226 against
		// 225) and default to start 0 and length 4.
		tidStart6C = new JTextField();
		tidStart6C.setText("0");
		tidStart6C.setBounds(282, 226, 66, 21);
		c6.add(tidStart6C);
		tidStart6C.setColumns(10);

		JLabel l1_3_3_1 = new JLabel(bundle.getString("Length") + ":");
		l1_3_3_1.setBounds(363, 229, 73, 15);
		c6.add(l1_3_3_1);

		tidLength6C = new JTextField();
		tidLength6C.setText("4");
		tidLength6C.setBounds(446, 226, 66, 21);
		c6.add(tidLength6C);
		tidLength6C.setColumns(10);

		JButton c6ok = new JButton(bundle.getString("Confirm"));
		// The 6C check boxes and combos are locals, so they are passed in directly; the text
		// fields can be reached through the dialog reference.
		c6ok.addActionListener(new ReadParamSaveListener(this,c6Matching, c6MatchingTpye, c6TID,c6MatchingModel, c6UserData, c6Reserved));
		c6ok.setBounds(431, 274, 93, 23);
		c6.add(c6ok);

		// =====End 6C PANEL=========

		// =====Begin 6B PANEL=========
		JPanel b6 = new JPanel();
		tabbedPane.addTab(bundle.getString("6B_Tag"), null, b6, null);
		b6.setLayout(null);

		JLabel l2_1 = new JLabel(bundle.getString("Model") + ":");
		l2_1.setBounds(63, 36, 72, 15);
		b6.add(l2_1);

		// The 6B tab has no check boxes, so its mode comes only from this combo, at indices 0 to 2
		// in the order added.
		JComboBox b6MatchingModel = new JComboBox();
		b6MatchingModel.setBounds(155, 33, 145, 21);
		b6MatchingModel.addItem(bundle.getString("Only_Read_6B_TID"));
		b6MatchingModel.addItem(bundle.getString("Read_6B_TID+UserData"));
		b6MatchingModel.addItem(bundle.getString("Only_Read_UserData"));
		b6.add(b6MatchingModel);

		JLabel l2_1_1 = new JLabel(bundle.getString("UserData_Start")+":");
		l2_1_1.setBounds(63, 88, 146, 15);
		b6.add(l2_1_1);

		// All three 6B text fields start empty, while the 6C and GB fields carry default values.
		userDataStart6B = new JTextField();
		userDataStart6B.setBounds(234, 85, 66, 21);
		b6.add(userDataStart6B);
		userDataStart6B.setColumns(10);

		JLabel l2_1_2 = new JLabel(bundle.getString("UserData_Length")+ ":");
		l2_1_2.setBounds(64, 143, 145, 15);
		b6.add(l2_1_2);

		userDataLength6B = new JTextField();
		userDataLength6B.setBounds(234, 140, 66, 21);
		b6.add(userDataLength6B);
		userDataLength6B.setColumns(10);

		JLabel l2_1_2_1 = new JLabel(bundle.getString("Matching_TID") + ":");
		l2_1_2_1.setBounds(63, 206, 103, 15);
		b6.add(l2_1_2_1);

		matchingTid6B = new JTextField();
		matchingTid6B.setBounds(176, 203, 124, 21);
		b6.add(matchingTid6B);
		matchingTid6B.setColumns(10);

		JButton btnOk6B = new JButton(bundle.getString("Confirm"));
		btnOk6B.addActionListener(new ExtraParamSaveListener(this,b6MatchingModel));
		btnOk6B.setBounds(380, 266, 93, 23);
		b6.add(btnOk6B);

		// =====End 6B PANEL=========

		// =====Begin GB PANEL=========
		JPanel gb = new JPanel();
		tabbedPane.addTab(bundle.getString("GB_Tag"), null, gb, null);
		gb.setLayout(null);

		JCheckBox gbMatching = new JCheckBox(bundle.getString("Matching"));
		gbMatching.setBounds(21, 19, 103, 23);
		gb.add(gbMatching);

		JCheckBox gbTID = new JCheckBox("TID");
		gbTID.setBounds(21, 88, 103, 23);
		gb.add(gbTID);

		JCheckBox gbUserData = new JCheckBox(bundle.getString("UserData"));
		gbUserData.setBounds(21, 155, 103, 23);
		gb.add(gbUserData);

		JLabel l3_6 = new JLabel(bundle.getString("Start") + ":");
		l3_6.setBounds(200, 202, 73, 15);
		gb.add(l3_6);

		JLabel l3_3_1 = new JLabel(bundle.getString("Model") + ":");
		l3_3_1.setBounds(153, 92, 73, 15);
		gb.add(l3_3_1);

		JLabel l3_2 = new JLabel(bundle.getString("Content") + "(Hex):");
		l3_2.setBounds(153, 48, 95, 15);
		gb.add(l3_2);

		JLabel l3_1 = new JLabel(bundle.getString("Model") + ":");
		l3_1.setBounds(153, 23, 73, 15);
		gb.add(l3_1);

		// This combo has 20 entries: No_Match 0, TID 1, EPC 2, UserData 3, then Area0 to Area15 at
		// indices 4 to 19, so Area n sits at index n + 4 (Area7 at 11).
		JComboBox gbMatchingTpye = new JComboBox();
		gbMatchingTpye.setBounds(236, 20, 118, 21);
		gbMatchingTpye.addItem(bundle.getString("No_Match"));
		gbMatchingTpye.addItem("TID");
		gbMatchingTpye.addItem("EPC");
		gbMatchingTpye.addItem("UserData");
		gbMatchingTpye.addItem("Area0");
		gbMatchingTpye.addItem("Area1");
		gbMatchingTpye.addItem("Area2");
		gbMatchingTpye.addItem("Area3");
		gbMatchingTpye.addItem("Area4");
		gbMatchingTpye.addItem("Area5");
		gbMatchingTpye.addItem("Area6");
		gbMatchingTpye.addItem("Area7");
		gbMatchingTpye.addItem("Area8");
		gbMatchingTpye.addItem("Area9");
		gbMatchingTpye.addItem("Area10");
		gbMatchingTpye.addItem("Area11");
		gbMatchingTpye.addItem("Area12");
		gbMatchingTpye.addItem("Area13");
		gbMatchingTpye.addItem("Area14");
		gbMatchingTpye.addItem("Area15");
		gb.add(gbMatchingTpye);

		JLabel l3_3 = new JLabel(bundle.getString("Start") + ":");
		l3_3.setBounds(364, 23, 73, 15);
		gb.add(l3_3);

		modelStartGB = new JTextField();
		modelStartGB.setText("0");
		modelStartGB.setColumns(10);
		modelStartGB.setBounds(447, 20, 66, 21);
		gb.add(modelStartGB);

		contentGB = new JTextField();
		contentGB.setColumns(10);
		contentGB.setBounds(305, 45, 208, 21);
		gb.add(contentGB);

		JComboBox gbMatchingModel = new JComboBox();
		gbMatchingModel.setBounds(224, 89, 130, 21);
		gbMatchingModel.addItem(bundle.getString("Autoadaptation"));
		gbMatchingModel.addItem(bundle.getString("Fixed_length"));
		gb.add(gbMatchingModel);

		modelLengthGB = new JTextField();
		modelLengthGB.setText("6");
		modelLengthGB.setColumns(10);
		modelLengthGB.setBounds(447, 89, 66, 21);
		gb.add(modelLengthGB);

		JLabel l3_3_1_1 = new JLabel(bundle.getString("Length") + ":");
		l3_3_1_1.setBounds(364, 92, 73, 15);
		gb.add(l3_3_1_1);

		// matchLengthGB sits under the Start label of the y 199 row (x 283), and lengthGB sits
		// under that row's Length label; their defaults are 4 and 6.
		matchLengthGB = new JTextField();
		matchLengthGB.setText("4");
		matchLengthGB.setColumns(10);
		matchLengthGB.setBounds(283, 199, 66, 21);
		gb.add(matchLengthGB);

		JLabel l3_6_1 = new JLabel(bundle.getString("Length") + ":");
		l3_6_1.setBounds(364, 202, 73, 15);
		gb.add(l3_6_1);

		lengthGB = new JTextField();
		lengthGB.setText("6");
		lengthGB.setColumns(10);
		lengthGB.setBounds(447, 199, 66, 21);
		gb.add(lengthGB);

		JLabel l3_5 = new JLabel(bundle.getString("Sub-area") + ":");
		l3_5.setBounds(200, 159, 73, 15);
		gb.add(l3_5);

		// subAreaGB, defaulting to 0, lies on the UserData check box's row (y 156 against 155).
		subAreaGB = new JTextField();
		subAreaGB.setText("0");
		subAreaGB.setBounds(283, 156, 66, 21);
		gb.add(subAreaGB);
		subAreaGB.setColumns(10);

		JLabel l3_4 = new JLabel(bundle.getString("Password") + ":");
		l3_4.setBounds(200, 247, 73, 15);
		gb.add(l3_4);

		passwordGB = new JTextField();
		passwordGB.setBounds(283, 244, 230, 21);
		gb.add(passwordGB);
		passwordGB.setColumns(10);

		JButton gbOk = new JButton(bundle.getString("Confirm"));
		// The GB tab has no Reserved box, so this listener gets one check box fewer than the 6C
		// save listener.
		gbOk.addActionListener(new WriteParamSaveListener(this,gbMatching, gbMatchingTpye, gbTID,gbMatchingModel, gbUserData));

		// This single window listener receives every check box and combo box from all three tabs,
		// since those exist only as locals and the window is the one place they are all handed
		// together.
		addWindowListener(new ReaderTagOptionsRestorer(this,c6Matching, c6MatchingTpye, c6TID, c6MatchingModel, c6UserData, c6Reserved,b6MatchingModel, gbMatching, gbMatchingTpye, gbTID, gbMatchingModel, gbUserData));
		gbOk.setBounds(433, 285, 93, 23);
		gb.add(gbOk);
		
		

		// =====End GB PANEL=========
		
		if("6C".equals(tagType))
		{
			// The tab is chosen only after all three tabs exist. "6C", "6B" and "GB" select
			// indices 0, 1 and 2; any other value, including null, leaves index 0, the first tab
			// added.
			tabbedPane.setSelectedIndex(0);
		}
		if("6B".equals(tagType))
		{
			tabbedPane.setSelectedIndex(1);
		}
		if("GB".equals(tagType))
		{
			tabbedPane.setSelectedIndex(2);
		}
		
		
       
	}
	/**
	 * A static passthrough that leaves byte formatting entirely to Helper_String.ByteToString.
	 */
	protected static String byteToString(byte b) {
       return Helper_String.ByteToString(b);
    }

	/**
	 * The short is widened to int, IntToBytes makes a byte array, Reverse flips its order and
	 * ByteToString formats it. Widening sign-extends, so -1 enters IntToBytes as int -1, not
	 * 65535.
	 */
	protected final String shortToString(short s) {
        return Helper_String.ByteToString(Helper_Protocol.Reverse(Helper_String.IntToBytes(s)));
    }
}
