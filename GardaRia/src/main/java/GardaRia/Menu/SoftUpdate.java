/*
 * Lets the user pick an update file and sends it to the reader on SingleMainForm.connectedPort in
 * 256-byte packets, with progress shown in a bar and a percent label. The flag chooses the title
 * and goes with the Confirm button to SoftUpdateAction. updateApplication and updateBaseband run
 * the same sequence and differ only in calling Param_Set.UpdateApplication or
 * Param_Set.UpdateBaseBand. Each sequence sends a start call (index 0, empty payload), one call
 * per packet with its index, and an end call (Long.MAX_VALUE, empty payload). The end call's reply
 * decides between success, which offers a reader reset, and a CRC error message.
 */
package GardaRia.Menu;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class SoftUpdate extends JDialog {

	private final JPanel contentPanel = new JPanel();
	JTextField filePathField;
	JProgressBar progressBar = new JProgressBar();
	JLabel percentLabel = new JLabel("0%");
	private Locale locale = Locale.getDefault();
	ResourceBundle bundle = ResourceBundle.getBundle("GardaRia.Language",
			locale);
	/**
	 * Field initializers run in declaration order, so bundle must stay above this line or
	 * getString would be called on null.
	 */
	final JButton confirmButton = new JButton(bundle.getString("Confirm"));
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SoftUpdate dialog = new SoftUpdate("Application");
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SoftUpdate(String flag) {
		// Only "Application" and "Baseband" set a title; any other flag leaves it unset, and a
		// null flag throws here.
		if (flag.equals("Application")) {
			setTitle(bundle.getString("Application_Update"));
		}
		if (flag.equals("Baseband")) {
			setTitle(bundle.getString("Baseband_Update"));
		}
		setBounds(100, 100, 459, 207);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JLabel label = new JLabel(bundle.getString("Update_File") + ":");
		label.setBounds(27, 55, 87, 15);
		contentPanel.add(label);
		
		filePathField = new JTextField();
		filePathField.setBounds(109, 52, 169, 21);
		contentPanel.add(filePathField);
		filePathField.setColumns(10);
		
		JButton button = new JButton("...");
		button.addActionListener(new BrowseUpdateFileListener(this));
		button.setBounds(288, 51, 26, 23);
		contentPanel.add(button);
		
		confirmButton.addActionListener(new SoftUpdateAction(this, flag));
		confirmButton.setBounds(324, 51, 93, 23);
		contentPanel.add(confirmButton);
		
		progressBar.setBounds(27, 94, 390, 14);
		contentPanel.add(progressBar);
		
		percentLabel.setBounds(197, 118, 48, 15);
		contentPanel.add(percentLabel);
	}

	// 应用程序升级，按256字节分包发送
	static void updateApplication(SoftUpdate dialog) {
		FileInputStream in = null;
		try {
			// A blank or whitespace-only path shows a prompt and returns before any file is
			// opened, so the finally block finds in still null.
			if (Helper_String.isNullOrEmpty(dialog.filePathField.getText().trim())) {
				JOptionPane.showMessageDialog(null, "Please_Select_Update_File!", dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			File file = new File(dialog.filePathField.getText().trim());
			in = new FileInputStream(file);
			int fileLength = (int) file.length();
			byte[] fileData = new byte[fileLength];
			in.read(fileData, 0, fileLength);
			// 104857600 is 100 × 1024 × 1024 bytes; this check runs after the whole file is
			// already in fileData.
			if (fileLength >= 104857600) {
				throw new Exception(dialog.bundle.getString("Update_File_Must_Be_Less_Then_100M") + "!");
			}
			byte[] packet = new byte[256];
			// Rounds up: a 600-byte file gives 600/256 = 2 remainder 88, so 3 packets of 256, 256
			// and 88 bytes; a 512-byte file gives exactly 2.
			int packetCount = fileLength % 256 == 0 ? fileLength / 256 : fileLength / 256 + 1;
			dialog.progressBar.setMaximum(packetCount);
			int offset = 0;
			// 开始升级
			if (!Param_Set.UpdateApplication(SingleMainForm.connectedPort, 0L, new byte[0]).endsWith("0")) {
				throw new Exception(dialog.bundle.getString("Update_File_Error_Or_Timeout") + "!");
			}
			for (int index = 0; index < packetCount; index++) {
				if (offset + 256 <= fileLength) {
					// Full packets reuse one 256-byte buffer that is overwritten on each pass, so
					// its content holds only for this iteration's call.
					System.arraycopy(fileData, offset, packet, 0, 256);
				} else {
					// Only the final packet can be shorter; it gets an array of exactly the
					// remaining bytes, 88 in the 600-byte example.
					byte[] lastPacket = new byte[fileLength - offset];
					System.arraycopy(fileData, offset, lastPacket, 0, fileLength - offset);
					packet = lastPacket;
				}
				String response = Param_Set.UpdateApplication(SingleMainForm.connectedPort, index, packet);
				// A null or empty reply counts as a timeout and a reply ending in "1" as a
				// failure; either one jumps to the catch block, leaving later packets unsent.
				if (Helper_String.isNullOrEmpty(response)) {
					throw new Exception(dialog.bundle.getString("Timeout"));
				}
				if (response.endsWith("1")) {
					throw new Exception(dialog.bundle.getString("Update_Failure"));
				}
				offset += 256;
				dialog.progressBar.setValue(index);
				// The percentage uses the index before this packet is counted: 3 packets show 0%,
				// 33% and 66%, and only the end call's success sets 100%.
				dialog.percentLabel.setText(String.valueOf((int) ((double) index / packetCount * 100.0)) + "%");
			}
			// 结束升级并校验
			if (Param_Set.UpdateApplication(SingleMainForm.connectedPort, Long.MAX_VALUE, new byte[0]).endsWith("0")) {
				dialog.percentLabel.setText("100%");
				// Confirm is enabled again only on this success path.
				dialog.confirmButton.setEnabled(true);
				// UIManager.put changes these button texts for every later option pane in the
				// application, not only this one.
				UIManager.put("OptionPane.yesButtonText", dialog.bundle.getString("Yes"));
				UIManager.put("OptionPane.noButtonText", dialog.bundle.getString("No"));
				// Option type 0 is YES_NO_OPTION and a return of 0 is YES_OPTION, so the reader is
				// reset only when the user picks Yes.
				if (JOptionPane.showConfirmDialog(null,
						dialog.bundle.getString("Upgrade_Success") + "!" + dialog.bundle.getString("Restart_Reader_Now") + "?",
						dialog.bundle.getString("Software_Update"), 0) == 0) {
					Param_Set.ReSetReader(SingleMainForm.connectedPort);
				}
			} else {
				JOptionPane.showMessageDialog(null, "CRC_Error!", dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			// Any failure, including the size check and a missing file, ends the update and shows
			// its message.
			JOptionPane.showMessageDialog(null, e.getMessage(), dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
		} finally {
			// Closes the stream on every path that opened it, including exceptions and the
			// CRC-error branch.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 基带升级，按256字节分包发送
	static void updateBaseband(SoftUpdate dialog) {
		// Follows updateApplication step for step, so its packet counts, reply rules and worked
		// numbers apply here too.
		FileInputStream in = null;
		try {
			if (Helper_String.isNullOrEmpty(dialog.filePathField.getText().trim())) {
				JOptionPane.showMessageDialog(null, "Please_Select_Update_File!", dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			File file = new File(dialog.filePathField.getText().trim());
			in = new FileInputStream(file);
			int fileLength = (int) file.length();
			byte[] fileData = new byte[fileLength];
			in.read(fileData, 0, fileLength);
			if (fileLength >= 104857600) {
				throw new Exception(dialog.bundle.getString("Update_File_Must_Be_Less_Then_100M") + "!");
			}
			byte[] packet = new byte[256];
			int packetCount = fileLength % 256 == 0 ? fileLength / 256 : fileLength / 256 + 1;
			dialog.progressBar.setMaximum(packetCount);
			int offset = 0;
			// 开始升级
			if (!Param_Set.UpdateBaseBand(SingleMainForm.connectedPort, 0L, new byte[0]).endsWith("0")) {
				throw new Exception(dialog.bundle.getString("Update_File_Error_Or_Timeout") + "!");
			}
			for (int index = 0; index < packetCount; index++) {
				if (offset + 256 <= fileLength) {
					System.arraycopy(fileData, offset, packet, 0, 256);
				} else {
					byte[] lastPacket = new byte[fileLength - offset];
					System.arraycopy(fileData, offset, lastPacket, 0, fileLength - offset);
					packet = lastPacket;
				}
				String response = Param_Set.UpdateBaseBand(SingleMainForm.connectedPort, index, packet);
				// A null or empty reply means timeout and a reply ending in "1" means failure;
				// both abort the remaining packets.
				if (Helper_String.isNullOrEmpty(response)) {
					throw new Exception(dialog.bundle.getString("Timeout"));
				}
				if (response.endsWith("1")) {
					throw new Exception(dialog.bundle.getString("Update_Failure"));
				}
				offset += 256;
				dialog.progressBar.setValue(index);
				dialog.percentLabel.setText(String.valueOf((int) ((double) index / packetCount * 100.0)) + "%");
			}
			// 结束升级并校验
			if (Param_Set.UpdateBaseBand(SingleMainForm.connectedPort, Long.MAX_VALUE, new byte[0]).endsWith("0")) {
				dialog.percentLabel.setText("100%");
				dialog.confirmButton.setEnabled(true);
				UIManager.put("OptionPane.yesButtonText", dialog.bundle.getString("Yes"));
				UIManager.put("OptionPane.noButtonText", dialog.bundle.getString("No"));
				if (JOptionPane.showConfirmDialog(null,
						dialog.bundle.getString("Upgrade_Success") + "!" + dialog.bundle.getString("Restart_Reader_Now") + "?",
						dialog.bundle.getString("Software_Update"), 0) == 0) {
					Param_Set.ReSetReader(SingleMainForm.connectedPort);
				}
			} else {
				JOptionPane.showMessageDialog(null, "CRC_Error!", dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			// Catches every failure here too, including a missing file, the size check and a bad
			// reply, and shows its message.
			JOptionPane.showMessageDialog(null, e.getMessage(), dialog.bundle.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
