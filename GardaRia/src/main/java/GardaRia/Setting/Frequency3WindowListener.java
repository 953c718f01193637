/*
 * Ticks a grid of fifty frequency checkboxes to match the reader's current setting as soon as the
 * settings window first opens. The constructor stores the frame and the boxes. windowOpened asks
 * RFID_Option for the work frequency on the port held in SingleMainForm.connectedPort and splits
 * the reply on '|'. For each comma-separated token N in the second part, it ticks box N. A reply
 * with no second part is shown to the user in a dialog instead. Boxes are only ever ticked here,
 * never cleared, so the result is layered onto whatever state the boxes already had.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

/**
 * Extends WindowAdapter so only windowOpened needs overriding; every other window event keeps the
 * adapter's empty handling.
 */
final class Frequency3WindowListener extends WindowAdapter {
	/**
	 * Used only for its bundle, which supplies the localised title of the message dialog.
	 */
	private SettingWorkingFrequency3 settingFrame;
    /**
     * Box N is ticked when the reply contains the token N, for N from 0 to 49. The mapping lives
     * only in the comparisons in windowOpened, so adding a box means adding a field, a constructor
     * parameter and a comparison.
     */
    private final JCheckBox frequencyBox0;
	private final JCheckBox frequencyBox1;
	private final JCheckBox frequencyBox2;
	private final JCheckBox frequencyBox3;
	private final JCheckBox frequencyBox4;
	private final JCheckBox frequencyBox5;
	private final JCheckBox frequencyBox6;
	private final JCheckBox frequencyBox7;
	private final JCheckBox frequencyBox8;
	private final JCheckBox frequencyBox9;
	private final JCheckBox frequencyBox10;
	private final JCheckBox frequencyBox11;
	private final JCheckBox frequencyBox12;
	private final JCheckBox frequencyBox13;
	private final JCheckBox frequencyBox14;
	private final JCheckBox frequencyBox15;
	private final JCheckBox frequencyBox16;
	private final JCheckBox frequencyBox17;
	private final JCheckBox frequencyBox18;
	private final JCheckBox frequencyBox19;
	private final JCheckBox frequencyBox20;
	private final JCheckBox frequencyBox21;
	private final JCheckBox frequencyBox22;
	private final JCheckBox frequencyBox23;
	private final JCheckBox frequencyBox24;
	private final JCheckBox frequencyBox25;
	private final JCheckBox frequencyBox26;
	private final JCheckBox frequencyBox27;
	private final JCheckBox frequencyBox28;
	private final JCheckBox frequencyBox29;
	private final JCheckBox frequencyBox30;
	private final JCheckBox frequencyBox31;
	private final JCheckBox frequencyBox32;
	private final JCheckBox frequencyBox33;
	private final JCheckBox frequencyBox34;
	private final JCheckBox frequencyBox35;
	private final JCheckBox frequencyBox36;
	private final JCheckBox frequencyBox37;
	private final JCheckBox frequencyBox38;
	private final JCheckBox frequencyBox39;
	private final JCheckBox frequencyBox40;
	private final JCheckBox frequencyBox41;
	private final JCheckBox frequencyBox42;
	private final JCheckBox frequencyBox43;
	private final JCheckBox frequencyBox44;
	private final JCheckBox frequencyBox45;
	private final JCheckBox frequencyBox46;
	private final JCheckBox frequencyBox47;
	private final JCheckBox frequencyBox48;
	private final JCheckBox frequencyBox49;
	
	/**
	 * Arguments are positional: box0 to box49 must be passed in the order their index tokens are
	 * meant to select, since a swap here would tick the wrong box without any error.
	 */
	Frequency3WindowListener(SettingWorkingFrequency3 frame, JCheckBox box0, JCheckBox box1, JCheckBox box2, JCheckBox box3, JCheckBox box4, JCheckBox box5, JCheckBox box6, JCheckBox box7, JCheckBox box8, JCheckBox box9, JCheckBox box10, JCheckBox box11, JCheckBox box12, JCheckBox box13, JCheckBox box14, JCheckBox box15, JCheckBox box16, JCheckBox box17, JCheckBox box18, JCheckBox box19, JCheckBox box20, JCheckBox box21, JCheckBox box22, JCheckBox box23, JCheckBox box24, JCheckBox box25, JCheckBox box26, JCheckBox box27, JCheckBox box28, JCheckBox box29, JCheckBox box30, JCheckBox box31, JCheckBox box32, JCheckBox box33, JCheckBox box34, JCheckBox box35, JCheckBox box36, JCheckBox box37, JCheckBox box38, JCheckBox box39, JCheckBox box40, JCheckBox box41, JCheckBox box42, JCheckBox box43, JCheckBox box44, JCheckBox box45, JCheckBox box46, JCheckBox box47, JCheckBox box48, JCheckBox box49) {
		super();
		this.settingFrame = frame;
		this.frequencyBox0 = box0;
		this.frequencyBox1 = box1;
		this.frequencyBox2 = box2;
		this.frequencyBox3 = box3;
		this.frequencyBox4 = box4;
		this.frequencyBox5 = box5;
		this.frequencyBox6 = box6;
		this.frequencyBox7 = box7;
		this.frequencyBox8 = box8;
		this.frequencyBox9 = box9;
		this.frequencyBox10 = box10;
		this.frequencyBox11 = box11;
		this.frequencyBox12 = box12;
		this.frequencyBox13 = box13;
		this.frequencyBox14 = box14;
		this.frequencyBox15 = box15;
		this.frequencyBox16 = box16;
		this.frequencyBox17 = box17;
		this.frequencyBox18 = box18;
		this.frequencyBox19 = box19;
		this.frequencyBox20 = box20;
		this.frequencyBox21 = box21;
		this.frequencyBox22 = box22;
		this.frequencyBox23 = box23;
		this.frequencyBox24 = box24;
		this.frequencyBox25 = box25;
		this.frequencyBox26 = box26;
		this.frequencyBox27 = box27;
		this.frequencyBox28 = box28;
		this.frequencyBox29 = box29;
		this.frequencyBox30 = box30;
		this.frequencyBox31 = box31;
		this.frequencyBox32 = box32;
		this.frequencyBox33 = box33;
		this.frequencyBox34 = box34;
		this.frequencyBox35 = box35;
		this.frequencyBox36 = box36;
		this.frequencyBox37 = box37;
		this.frequencyBox38 = box38;
		this.frequencyBox39 = box39;
		this.frequencyBox40 = box40;
		this.frequencyBox41 = box41;
		this.frequencyBox42 = box42;
		this.frequencyBox43 = box43;
		this.frequencyBox44 = box44;
		this.frequencyBox45 = box45;
		this.frequencyBox46 = box46;
		this.frequencyBox47 = box47;
		this.frequencyBox48 = box48;
		this.frequencyBox49 = box49;
	}
	
	/**
	 * Runs on the event dispatch thread when the window is first shown. AWT delivers WINDOW_OPENED
	 * once, so showing the same window again after hiding it does not reread the reader.
	 */
	@Override
	public final void windowOpened(WindowEvent e) {
		// Starts as null so the variable is definitely assigned after the try block; it keeps that
		// value only if the call is interrupted.
		String workFrequency = null;
		try {
			// The port is read from the static field at this moment, so the reader queried is
			// whichever one the main form holds as connected when the window opens.
			workFrequency = RFID_Option.GetReaderWorkFrequency(SingleMainForm.connectedPort);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		String[] workFrequencyString;
		// The pipe must be escaped, since a bare pipe is regex alternation and would split between
		// every character. A reply such as 0|3,7 gives two parts and reaches the parsing branch. A
		// reply with no pipe, or with nothing after it, is shown as-is: split drops trailing empty
		// strings, so 0| yields a single part.
		if((workFrequencyString = workFrequency.split("\\|")).length < 2) {
			// Shows the raw reply under the localised "Result" title.
			JOptionPane.showMessageDialog(null, workFrequency, this.settingFrame.bundle.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		} else {
			String[] frequencies;
			// Only the part after the first pipe is parsed; any further pipe-separated parts are
			// ignored. For 0|3,7 this yields the tokens 3 and 7.
			int length = (frequencies = workFrequencyString[1].split(",")).length;
			for(int i = 0; i < length; i++) {
				String string;
				// Every token is tested against all fifty labels with exact string equality, so
				// surrounding spaces, leading zeros or values above 49 match nothing and tick no
				// box. A repeated token just ticks the same box again.
				if((string = frequencies[i]).equals("0")) {
					this.frequencyBox0.setSelected(true);
				}

				if(string.equals("1")) {
					this.frequencyBox1.setSelected(true);
				}

				if(string.equals("2")) {
					this.frequencyBox2.setSelected(true);
				}

				if(string.equals("3")) {
					this.frequencyBox3.setSelected(true);
				}

				if(string.equals("4")) {
					this.frequencyBox4.setSelected(true);
				}

				if(string.equals("5")) {
					this.frequencyBox5.setSelected(true);
				}

				if(string.equals("6")) {
					this.frequencyBox6.setSelected(true);
				}

				if(string.equals("7")) {
					this.frequencyBox7.setSelected(true);
				}

				if(string.equals("8")) {
					this.frequencyBox8.setSelected(true);
				}

				if(string.equals("9")) {
					this.frequencyBox9.setSelected(true);
				}

				// Two-digit tokens are matched as whole strings, so 10 does not also tick box 1 or
				// box 0.
				if(string.equals("10")) {
					this.frequencyBox10.setSelected(true);
				}

				if(string.equals("11")) {
					this.frequencyBox11.setSelected(true);
				}

				if(string.equals("12")) {
					this.frequencyBox12.setSelected(true);
				}

				if(string.equals("13")) {
					this.frequencyBox13.setSelected(true);
				}

				if(string.equals("14")) {
					this.frequencyBox14.setSelected(true);
				}

				if(string.equals("15")) {
					this.frequencyBox15.setSelected(true);
				}

				if(string.equals("16")) {
					this.frequencyBox16.setSelected(true);
				}

				if(string.equals("17")) {
					this.frequencyBox17.setSelected(true);
				}

				if(string.equals("18")) {
					this.frequencyBox18.setSelected(true);
				}

				if(string.equals("19")) {
					this.frequencyBox19.setSelected(true);
				}

				if(string.equals("20")) {
					this.frequencyBox20.setSelected(true);
				}

				if(string.equals("21")) {
					this.frequencyBox21.setSelected(true);
				}

				if(string.equals("22")) {
					this.frequencyBox22.setSelected(true);
				}

				if(string.equals("23")) {
					this.frequencyBox23.setSelected(true);
				}

				if(string.equals("24")) {
					this.frequencyBox24.setSelected(true);
				}

				if(string.equals("25")) {
					this.frequencyBox25.setSelected(true);
				}

				if(string.equals("26")) {
					this.frequencyBox26.setSelected(true);
				}

				if(string.equals("27")) {
					this.frequencyBox27.setSelected(true);
				}

				if(string.equals("28")) {
					this.frequencyBox28.setSelected(true);
				}

				if(string.equals("29")) {
					this.frequencyBox29.setSelected(true);
				}

				if(string.equals("30")) {
					this.frequencyBox30.setSelected(true);
				}

				if(string.equals("31")) {
					this.frequencyBox31.setSelected(true);
				}

				if(string.equals("32")) {
					this.frequencyBox32.setSelected(true);
				}

				if(string.equals("33")) {
					this.frequencyBox33.setSelected(true);
				}

				if(string.equals("34")) {
					this.frequencyBox34.setSelected(true);
				}

				if(string.equals("35")) {
					this.frequencyBox35.setSelected(true);
				}

				if(string.equals("36")) {
					this.frequencyBox36.setSelected(true);
				}

				if(string.equals("37")) {
					this.frequencyBox37.setSelected(true);
				}

				if(string.equals("38")) {
					this.frequencyBox38.setSelected(true);
				}

				if(string.equals("39")) {
					this.frequencyBox39.setSelected(true);
				}

				if(string.equals("40")) {
					this.frequencyBox40.setSelected(true);
				}

				if(string.equals("41")) {
					this.frequencyBox41.setSelected(true);
				}

				if(string.equals("42")) {
					this.frequencyBox42.setSelected(true);
				}

				if(string.equals("43")) {
					this.frequencyBox43.setSelected(true);
				}

				if(string.equals("44")) {
					this.frequencyBox44.setSelected(true);
				}

				if(string.equals("45")) {
					this.frequencyBox45.setSelected(true);
				}

				if(string.equals("46")) {
					this.frequencyBox46.setSelected(true);
				}

				if(string.equals("47")) {
					this.frequencyBox47.setSelected(true);
				}

				if(string.equals("48")) {
					this.frequencyBox48.setSelected(true);
				}

				// This is the last comparison; a token of 50 or more falls through all fifty tests
				// without effect.
				if(string.equals("49")) {
					this.frequencyBox49.setSelected(true);
				}
			}
		}
	}

}
