/*
 * Builds an antenna string from the reader-option checkboxes and sends it to the connected reader
 * when the action fires. Boxes 1 to 8 are summed as bit weights 1 through 128 into a decimal low
 * part. Boxes 9 to 24 add their eAntennaNo numbers into a separate value, and the part of that
 * value from 256 up is appended as a hex group after "|25,". The finished string goes to
 * RFID_Option.SetReaderANT on SingleMainForm.connectedPort, and whatever that call returns is
 * shown in a dialog.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class AntennaOptionListener implements ActionListener {

	/**
	 * Only its messages bundle is read here, for the dialog texts.
	 */
	private SettingReader_Option readerOption;
	
	/**
	 * Box n adds 2 to the power n-1 to the sum, so these eight boxes together cover 0 to 255.
	 */
	private final JCheckBox flagBox1;
	private final JCheckBox flagBox2;
	private final JCheckBox flagBox3;
	private final JCheckBox flagBox4;
	private final JCheckBox flagBox5;
	private final JCheckBox flagBox6;
	private final JCheckBox flagBox7;
	private final JCheckBox flagBox8;
	
	/**
	 * Each selected box adds its eAntennaNo number to value, but only the share of the total from
	 * 256 up reaches the reader string.
	 */
	private final JCheckBox antennaBox9;
	private final JCheckBox antennaBox10;
	private final JCheckBox antennaBox11;
	private final JCheckBox antennaBox12;
	private final JCheckBox antennaBox13;
	private final JCheckBox antennaBox14;
	private final JCheckBox antennaBox15;
	private final JCheckBox antennaBox16;
	private final JCheckBox antennaBox17;
	private final JCheckBox antennaBox18;
	private final JCheckBox antennaBox19;
	private final JCheckBox antennaBox20;
	private final JCheckBox antennaBox21;
	private final JCheckBox antennaBox22;
	private final JCheckBox antennaBox23;
	private final JCheckBox antennaBox24;
	
	
	/**
	 * The boxes are kept by reference, so each click reads their selection at that moment rather
	 * than at construction.
	 */
	AntennaOptionListener(SettingReader_Option readerOption, JCheckBox flagBox1,JCheckBox flagBox2,JCheckBox flagBox3,JCheckBox flagBox4,
			JCheckBox flagBox5,JCheckBox flagBox6,JCheckBox flagBox7,JCheckBox flagBox8,
			JCheckBox antennaBox9,JCheckBox antennaBox10,JCheckBox antennaBox11,JCheckBox antennaBox12,
			JCheckBox antennaBox13,JCheckBox antennaBox14,JCheckBox antennaBox15,JCheckBox antennaBox16,
			JCheckBox antennaBox17,JCheckBox antennaBox18,JCheckBox antennaBox19,JCheckBox antennaBox20,
			JCheckBox antennaBox21,JCheckBox antennaBox22,JCheckBox antennaBox23,JCheckBox antennaBox24) {
		this.readerOption=readerOption;
		
		this.flagBox1=flagBox1;
		this.flagBox2=flagBox2;
		this.flagBox3=flagBox3;
		this.flagBox4=flagBox4;
		this.flagBox5=flagBox5;
		this.flagBox6=flagBox6;
		this.flagBox7=flagBox7;
		this.flagBox8=flagBox8;
		
		this.antennaBox9=antennaBox9;
		this.antennaBox10=antennaBox10;
		this.antennaBox11=antennaBox11;
		this.antennaBox12=antennaBox12;
		this.antennaBox13=antennaBox13;
		this.antennaBox14=antennaBox14;
		this.antennaBox15=antennaBox15;
		this.antennaBox16=antennaBox16;
		this.antennaBox17=antennaBox17;
		this.antennaBox18=antennaBox18;
		this.antennaBox19=antennaBox19;
		this.antennaBox20=antennaBox20;
		this.antennaBox21=antennaBox21;
		this.antennaBox22=antennaBox22;
		this.antennaBox23=antennaBox23;
		this.antennaBox24=antennaBox24;
	}
		
	@Override
	public final void actionPerformed(ActionEvent e) {
		
		// strAntNo receives the decimal sum first and then the optional high group, in that order.
		String strAntNo = "";
		int value = 0;
		int sum = 0;
		// Example: with boxes 1 and 3 selected, sum is 1 + 4 = 5 and strAntNo becomes "5".
		if (flagBox1.isSelected()) {
			sum++;
		}
		if (flagBox2.isSelected()) {
			sum += 2;
		}
		if (flagBox3.isSelected()) {
			sum += 4;
		}
		if (flagBox4.isSelected()) {
			sum += 8;

		}
		if (flagBox5.isSelected()) {
			sum += 16;

		}
		if (flagBox6.isSelected()) {
			sum += 32;

		}
		if (flagBox7.isSelected()) {
			sum += 64;

		}
		if (flagBox8.isSelected()) {
			sum += 128;
		}
		strAntNo+=String.valueOf(sum);
		value = 0;
		
		// The first high box assigns rather than adds; value was just reset to 0, so the effect is
		// the same as an addition.
		if (antennaBox9.isSelected())
		{
			value = eAntennaNo._9.GetNum();
		}
		 if (antennaBox10.isSelected())
		{
			value += eAntennaNo._10.GetNum();
		}
		 if (antennaBox11.isSelected())
		{
			value += eAntennaNo._11.GetNum();
		}
		 if (antennaBox12.isSelected())
		{
			value += eAntennaNo._12.GetNum();
		}
		 if (antennaBox13.isSelected())
		{
			value += eAntennaNo._13.GetNum();
		}
		 if (antennaBox14.isSelected())
		{
			value += eAntennaNo._14.GetNum();
		}
		 if (antennaBox15.isSelected())
		{
			value += eAntennaNo._15.GetNum();
		}
		 if (antennaBox16.isSelected())
		{
			value += eAntennaNo._16.GetNum();
		}
		 if (antennaBox17.isSelected())
		{
			value += eAntennaNo._17.GetNum();
		}
		 if (antennaBox18.isSelected())
		{
			value += eAntennaNo._18.GetNum();
		}
		 if (antennaBox19.isSelected())
		{
			value += eAntennaNo._19.GetNum();
		}
		 if (antennaBox20.isSelected())
		{
			value += eAntennaNo._20.GetNum();
		}
		 if (antennaBox21.isSelected())
		{
			value += eAntennaNo._21.GetNum();
		}
		 if (antennaBox22.isSelected())
		{
			value += eAntennaNo._22.GetNum();
		}
		 if (antennaBox23.isSelected())
		{
			value += eAntennaNo._23.GetNum();
		}
		 if (antennaBox24.isSelected())
		{
			value += eAntennaNo._24.GetNum();
		}

		
		// antennas 9-24 are sent as a 4-digit hex mask of the value above the low byte
		int high = value / 256;
		// Integer division by 256 drops any part of value below 256, so a total under 256 gives
		// high 0 and no high group is added. Example: value 768 gives high 3, hex "3", padded with
		// '0' on the left to four characters, and strAntNo "5|25,0003".
		String setAntInfothree= high == 0 ? "" : Helper_String.PadLeft(Integer.toHexString(high), 4, '0');
		if (!setAntInfothree.equals("")) {
			strAntNo += "|25," + setAntInfothree ;
		}
		
		// When neither part has anything set, the user sees a localized tip and the method returns
		// before the reader is called.
		if (sum == 0 && setAntInfothree.equals("")) {
			JOptionPane.showMessageDialog(null,readerOption.messages.getString("Please_select_checkbox_at_least_one"), readerOption.messages.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		try {
			
			// The result dialog appears only if SetReaderANT returns normally; the
			// InterruptedException it can throw is caught below.
			JOptionPane.showMessageDialog(null,RFID_Option.SetReaderANT(SingleMainForm.connectedPort, strAntNo), readerOption.messages.getString("Result"), JOptionPane.PLAIN_MESSAGE);

			
		} catch (InterruptedException e1) {
			// On interruption the stack trace is printed and the user gets no dialog.
			e1.printStackTrace();
		}		
	}

}
