/*
 * Loads the reader's antenna selection into 24 checkboxes when its action fires. The handler
 * clears every box, asks the reader on SingleMainForm.connectedPort for its antenna setting, and
 * splits the reply at '|'. The first field is a decimal mask that ticks antennas 8 down to 1. An
 * optional second field holds '&'-separated 'key,value' pairs, and only the pair keyed 25 is read:
 * its hex value ticks antennas 24 down to 9 by comparison with the eAntennaNo numbers. A box is
 * ticked only if it is enabled, and a bad first field is reported in a dialog without stopping the
 * pass over the second field.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Enumeration.eAntennaNo;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

final class AntennaReadListener implements ActionListener {

	/**
	 * Used only for its messages bundle, which gives the error dialog its title.
	 */
	private SettingReader_Option option;
	private final JCheckBox antenna1Box;
	private final JCheckBox antenna2Box;
	private final JCheckBox antenna3Box;
	private final JCheckBox antenna4Box;
	private final JCheckBox antenna5Box;
	private final JCheckBox antenna6Box;
	private final JCheckBox antenna7Box;
	private final JCheckBox antenna8Box;
	private final JCheckBox antenna9Box;
	private final JCheckBox antenna10Box;
	private final JCheckBox antenna11Box;
	private final JCheckBox antenna12Box;
	private final JCheckBox antenna13Box;
	private final JCheckBox antenna14Box;
	private final JCheckBox antenna15Box;
	private final JCheckBox antenna16Box;
	private final JCheckBox antenna17Box;
	private final JCheckBox antenna18Box;
	private final JCheckBox antenna19Box;
	private final JCheckBox antenna20Box;
	private final JCheckBox antenna21Box;
	private final JCheckBox antenna22Box;
	private final JCheckBox antenna23Box;
	private final JCheckBox antenna24Box;

	/**
	 * Create the listener
	 */
	AntennaReadListener(SettingReader_Option se, JCheckBox box, JCheckBox box1,
			JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5,
			JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9,
			JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13,
			JCheckBox box14, JCheckBox box15, JCheckBox box16, JCheckBox box17,
			JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21,
			JCheckBox box22, JCheckBox box23) {
		super();
		option = se;

		// Arguments map in order: box is antenna 1, box1 is antenna 2, and so on up to box23 as
		// antenna 24, so callers must pass the boxes in antenna order.
		antenna1Box = box;
		antenna2Box = box1;
		antenna3Box = box2;
		antenna4Box = box3;
		antenna5Box = box4;
		antenna6Box = box5;
		antenna7Box = box6;
		antenna8Box = box7;
		antenna9Box = box8;
		antenna10Box = box9;
		antenna11Box = box10;
		antenna12Box = box11;
		antenna13Box = box12;
		antenna14Box = box13;
		antenna15Box = box14;
		antenna16Box = box15;
		antenna17Box = box16;
		antenna18Box = box17;
		antenna19Box = box18;
		antenna20Box = box19;
		antenna21Box = box20;
		antenna22Box = box21;
		antenna23Box = box22;
		antenna24Box = box23;
	}

	// 事件
	@Override
	public final void actionPerformed(final ActionEvent e) {
		try {
			// Every box is cleared first, so an antenna the reply does not report ends unchecked
			// instead of keeping a tick from an earlier read.
			antenna1Box.setSelected(false);
			antenna2Box.setSelected(false);
			antenna3Box.setSelected(false);
			antenna4Box.setSelected(false);
			antenna5Box.setSelected(false);
			antenna6Box.setSelected(false);
			antenna7Box.setSelected(false);
			antenna8Box.setSelected(false);
			antenna9Box.setSelected(false);
			antenna10Box.setSelected(false);
			antenna11Box.setSelected(false);
			antenna12Box.setSelected(false);
			antenna13Box.setSelected(false);
			antenna14Box.setSelected(false);
			antenna15Box.setSelected(false);
			antenna16Box.setSelected(false);
			antenna17Box.setSelected(false);
			antenna18Box.setSelected(false);
			antenna19Box.setSelected(false);
			antenna20Box.setSelected(false);
			antenna21Box.setSelected(false);
			antenna22Box.setSelected(false);
			antenna23Box.setSelected(false);
			antenna24Box.setSelected(false);

			// The first part of the reply is the mask for antennas 1 to 8, and any second part
			// carries the pairs read below.
			String paramValue = RFID_Option.GetReaderANT(SingleMainForm.connectedPort);
			String[] array = paramValue.split("\\|");
			// 前8个天线的位掩码
			try {
				// Integer.valueOf throws NumberFormatException when the field is not a decimal
				// number; the catch below turns that into a dialog, and the second field is still
				// processed.
				int antennaNum = Integer.valueOf(array[0]);

				// Each step tests the largest remaining power of two and subtracts it, so the
				// steps must run from 128 down. For a mask of 133, 128 ticks antenna 8 and leaves
				// 5, then 4 ticks antenna 3 and leaves 1, and the last step ticks antenna 1.
				if (antennaNum >= 128) {
					// A disabled box stays unticked, yet its value is still subtracted so that the
					// lower antennas decode correctly.
					if (antenna8Box.isEnabled())
						antenna8Box.setSelected(true);
					antennaNum -= 128;
				}
				if (antennaNum >= 64 & antennaNum < 128) {
					if (antenna7Box.isEnabled())
						antenna7Box.setSelected(true);
					antennaNum -= 64;
				}
				if (antennaNum >= 32 & antennaNum < 64) {
					if (antenna6Box.isEnabled())
						antenna6Box.setSelected(true);
					antennaNum -= 32;
				}
				if (antennaNum >= 16 & antennaNum < 32) {
					if (antenna5Box.isEnabled())
						antenna5Box.setSelected(true);
					antennaNum -= 16;
				}
				if (antennaNum >= 8 & antennaNum < 16) {
					if (antenna4Box.isEnabled())
						antenna4Box.setSelected(true);
					antennaNum -= 8;
				}
				if (antennaNum >= 4 & antennaNum < 8) {
					if (antenna3Box.isEnabled())
						antenna3Box.setSelected(true);
					antennaNum -= 4;
				}
				if (antennaNum >= 2 & antennaNum < 4) {
					if (antenna2Box.isEnabled())
						antenna2Box.setSelected(true);
					antennaNum -= 2;
				}
				// For a mask below 256, only 0 or 1 can remain at this point, so this step tests
				// the lowest bit.
				if (antennaNum > 0 & antennaNum < 2) {
					if (antenna1Box.isEnabled())
						antenna1Box.setSelected(true);

				}
			} catch (Exception x) {
				JOptionPane.showMessageDialog(null,
						x.getMessage(), // 消息对象
						this.option.messages.getString("Error"), // 窗口标题
						JOptionPane.PLAIN_MESSAGE); // 消息类型
			}
			// A reply with no '|' has no second part, and antennas 9 to 24 then stay cleared.
			if (array.length > 1) {

				// 获取数组
				String[] array2 = null;
				array2 = array[1].split("&");
				for (String kv : array2) {
					String[] entry = kv.split(",");

					// 第9至24个天线，十六进制的高位字节
					if ((entry)[0].equals("25")) {
						// The value is parsed as hexadecimal and multiplied by 256; for "1F" that
						// is 31 * 256 = 7936, which is then tested against the eAntennaNo numbers.
						int value = Integer.valueOf(entry[1], 16) * 256;
						// As with the mask above, each antenna number is compared and subtracted
						// from largest to smallest, so these checks must stay in order from 24
						// down to 9.
						if (value >= eAntennaNo._24.GetNum()) {
							if (antenna24Box.isEnabled())
								antenna24Box.setSelected(true);
							value -= eAntennaNo._24.GetNum();
						}
						if (value >= eAntennaNo._23.GetNum()) {
							if (antenna23Box.isEnabled())
								antenna23Box.setSelected(true);
							value -= eAntennaNo._23.GetNum();
						}
						if (value >= eAntennaNo._22.GetNum()) {
							if (antenna22Box.isEnabled())
								antenna22Box.setSelected(true);
							value -= eAntennaNo._22.GetNum();
						}
						if (value >= eAntennaNo._21.GetNum()) {
							if (antenna21Box.isEnabled())
								antenna21Box.setSelected(true);
							value -= eAntennaNo._21.GetNum();
						}
						if (value >= eAntennaNo._20.GetNum()) {
							if (antenna20Box.isEnabled())
								antenna20Box.setSelected(true);
							value -= eAntennaNo._20.GetNum();
						}
						if (value >= eAntennaNo._19.GetNum()) {
							if (antenna19Box.isEnabled())
								antenna19Box.setSelected(true);
							value -= eAntennaNo._19.GetNum();
						}
						if (value >= eAntennaNo._18.GetNum()) {
							if (antenna18Box.isEnabled())
								antenna18Box.setSelected(true);
							value -= eAntennaNo._18.GetNum();
						}
						if (value >= eAntennaNo._17.GetNum()) {
							if (antenna17Box.isEnabled())
								antenna17Box.setSelected(true);
							value -= eAntennaNo._17.GetNum();
						}
						if (value >= eAntennaNo._16.GetNum()) {
							if (antenna16Box.isEnabled())
								antenna16Box.setSelected(true);
							value -= eAntennaNo._16.GetNum();
						}
						if (value >= eAntennaNo._15.GetNum()) {
							if (antenna15Box.isEnabled())
								antenna15Box.setSelected(true);
							value -= eAntennaNo._15.GetNum();
						}
						if (value >= eAntennaNo._14.GetNum()) {
							if (antenna14Box.isEnabled())
								antenna14Box.setSelected(true);
							value -= eAntennaNo._14.GetNum();
						}
						if (value >= eAntennaNo._13.GetNum()) {
							if (antenna13Box.isEnabled())
								antenna13Box.setSelected(true);
							value -= eAntennaNo._13.GetNum();
						}
						if (value >= eAntennaNo._12.GetNum()) {
							if (antenna12Box.isEnabled())
								antenna12Box.setSelected(true);
							value -= eAntennaNo._12.GetNum();
						}
						if (value >= eAntennaNo._11.GetNum()) {
							if (antenna11Box.isEnabled())
								antenna11Box.setSelected(true);
							value -= eAntennaNo._11.GetNum();
						}
						if (value >= eAntennaNo._10.GetNum()) {
							if (antenna10Box.isEnabled())
								antenna10Box.setSelected(true);
							value -= eAntennaNo._10.GetNum();
						}
						if (value >= eAntennaNo._9.GetNum()) {
							if (antenna9Box.isEnabled())
								antenna9Box.setSelected(true);
							value -= eAntennaNo._9.GetNum();
						}

					}
				}
			}
		} catch (InterruptedException e1) {
			// The clearing ran before the reader call, so if that call is interrupted every box is
			// left unchecked and only a stack trace is printed.
			e1.printStackTrace();
		}
	}
}
