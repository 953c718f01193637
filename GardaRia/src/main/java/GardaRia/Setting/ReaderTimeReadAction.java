/*
 * Reads the reader's clock and shows it in the panel's time field as local time in the form
 * yyyy-MM-dd HH:mm:ss.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class ReaderTimeReadAction implements ActionListener {
	private SettingReader_Option optionPanel;

	ReaderTimeReadAction(SettingReader_Option option) {
		this.optionPanel = option;
	}

	public final void actionPerformed(ActionEvent e) {
		String time = null;
		try {
			time = Param_Set.GetReaderUTC(SingleMainForm.connectedPort);
		} catch (InterruptedException readerException) {
			readerException.printStackTrace();
		}
		// The reply is taken as seconds since the Unix epoch. The cast to long drops any fraction
		// before scaling to milliseconds, so "1500000000.7" becomes 1500000000000 ms.
		double oldTime = Double.valueOf(time).doubleValue();
		Date netTime = new Date((long) oldTime * 1000L);
		// Formatting uses the JVM's default time zone, so the same reader clock is shown
		// differently on machines set to different zones.
		TimeZone zone = TimeZone.getDefault();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		sdf.setTimeZone(zone);
		String nowTime = sdf.format(netTime);

		this.optionPanel.readerTimeField.setText(nowTime);
	}
}
